/*
 * Lists media items with name and duration, wires row and option taps when constructed, and paints
 * the row at selectedPosition with a highlight colour. A row tap passes the currently selected
 * index together with the tapped one, so the listener can decide and then call
 * setSelectedPosition().
 */
package com.orange.korean.dramas.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaItem;

import java.util.List;
import java.util.Locale;

import sweet.orange.korean.dramas.R;

/**
 * Audio list: name, duration and an option button; the row that plays is highlighted.
 */
public class LocalAudioAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    private LocalAudioListener listener;

    private int selectedPosition = -1;

    public LocalAudioAdapter(List<MediaItem> list) {
        super(R.layout.item_local_audio, list);
        addChildClickViewIds(R.id.option);
        // Both handlers call the listener unchecked, so setListener() must come before the first
        // tap.
        setOnItemClickListener((adapter, view, position) -> listener.onItemSelect(getItem(position), selectedPosition, position));
        setOnItemChildClickListener((adapter, view, position) -> listener.onOptionClick(getItem(position)));
    }

    public void setListener(LocalAudioListener listener) {
        this.listener = listener;
    }

    public void setData(List<MediaItem> list) {
        setList(list);
    }

    /**
     * -1 highlights no row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaItem item) {
        long seconds = item.getDuration() / 1000;
        holder.setText(R.id.tv_name, item.getName());
        // The duration is taken as milliseconds: 125300 gives 125 s, shown as 02:05; minutes are
        // never split into hours.
        holder.setText(R.id.tv_duration, String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        // setSelectedPosition() redraws every row, so only the matching row keeps the highlight
        // and the rest get opaque white.
        holder.itemView.setBackgroundColor(getItemPosition(item) == selectedPosition ? 0xFFFFE0B2 : 0xFFFFFFFF);
    }

    public interface LocalAudioListener {
        void onOptionClick(MediaItem model);

        void onItemSelect(MediaItem model, int selectedPosition, int position);
    }
}
