/*
 * Shows a list of file models and keeps its own list of ticked models beside it. Ticks add to or
 * remove from that list, and every bind re-reads it, so ticks survive recycling. remove() and
 * clearSelection() keep the two lists in step. Taps and long presses go to the listener with the
 * row's position at tap time.
 */
package com.orange.korean.dramas.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orange.korean.dramas.entity.HomeFileModel;

import java.util.ArrayList;
import java.util.List;

import sweet.orange.korean.dramas.R;

/**
 * File browser rows: icon, name, date and item count, with a tick that selects the row.
 */
public class HomeFileAdapter extends RecyclerView.Adapter<HomeFileAdapter.ViewHolder> {

    /**
     * Not final: setNewData() swaps it, while remove() changes the held list in place, so the list
     * object the caller passed in shrinks too.
     */
    private List<HomeFileModel> list;

    /**
     * contains(), remove() and indexOf() match models by equals(), not by position, so a tick
     * follows its model when rows move.
     */
    private final List<HomeFileModel> selectedItems = new ArrayList<>();

    private HomeFileListener listener;

    public HomeFileAdapter(List<HomeFileModel> list) {
        this.list = list;
    }

    public void setListener(HomeFileListener listener) {
        this.listener = listener;
    }

    /**
     * A copy, so the caller may remove rows while going through it.
     */
    public List<HomeFileModel> getSelectedItems() {
        return new ArrayList<>(selectedItems);
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void remove(HomeFileModel model) {
        // indexOf() finds the first equal model; -1 means it is not listed and nothing changes.
        int position = list.indexOf(model);
        if (position >= 0) {
            list.remove(position);
            selectedItems.remove(model);
            notifyItemRemoved(position);
        }
    }

    public void setNewData(List<HomeFileModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_file, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeFileModel model = list.get(position);
        // Pictures have no icon of their own (0) and show the picture itself.
        Glide.with(holder.icon).load(model.getIcon() == 0 ? model.getFile() : model.getIcon()).into(holder.icon);
        holder.name.setText(model.getFileName());
        holder.time.setText(model.getTime());
        holder.count.setText(model.getCount());
        // Set on every bind, before the listener is attached, because a recycled holder may still
        // show another row's tick.
        holder.tick.setChecked(selectedItems.contains(model));
        holder.tick.setOnClickListener(v -> {
            // The CheckBox has already toggled when its click listener runs, so isChecked() is the
            // new state.
            if (holder.tick.isChecked()) {
                selectedItems.add(model);
            } else {
                selectedItems.remove(model);
            }
        });
        // The position is read at tap time, so it is current after removals; it is -1 while the
        // row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(model, holder.getBindingAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onItemLongClick(model, holder.getBindingAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name, time, count;
        CheckBox tick;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            time = view.findViewById(R.id.tv_time);
            count = view.findViewById(R.id.tv_count);
            tick = view.findViewById(R.id.cb_tick);
        }
    }

    public interface HomeFileListener {
        void onItemClick(HomeFileModel model, int position);

        void onItemLongClick(HomeFileModel model, int position);
    }
}
