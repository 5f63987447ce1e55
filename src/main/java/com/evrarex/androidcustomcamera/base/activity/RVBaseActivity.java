/*
 * Base for list screens: a subclass fills mBaseRecyclerBeen in initGetData, and onCreate shows one
 * text row per bean in a vertical RecyclerView. Tapping a row first starts the bean's activity
 * class when it has one, then reports the tap through itemClickBack in every case. The adapter
 * reads the list only when it binds rows, so initGetData must fill it before the adapter is
 * attached.
 */
package com.evrarex.androidcustomcamera.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarex.androidcustomcamera.base.beans.BaseRecyclerBean;

import java.util.ArrayList;
import java.util.List;

import sweet.orange.korean.dramas.R;

public abstract class RVBaseActivity extends AppCompatActivity {
    /**
     * Row data in display order; the adapter reads it live by position and by size.
     */
    protected List<BaseRecyclerBean> mBaseRecyclerBeen = new ArrayList<>();

    protected abstract void initGetData();

    public abstract void itemClickBack(View view, int position, boolean isLongClick, int source);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rv_base_activity);
        // Runs before the adapter is set, so the first layout already sees the filled list.
        initGetData();
        RecyclerView list = findViewById(R.id.rv_base_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_base_item, parent, false);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the
                // cast in onBindViewHolder needs the root of rv_base_item to be a TextView.
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BaseRecyclerBean bean = mBaseRecyclerBeen.get(position);
                ((TextView) holder.itemView).setText(bean.title);
                holder.itemView.setOnClickListener(v -> {
                    if (bean.cls != null) {
                        startActivity(new Intent(RVBaseActivity.this, bean.cls));
                    }
                    // isLongClick is always false here and source is the clicked view's id; the
                    // position is read at tap time, so it follows later moves of the row.
                    itemClickBack(v, holder.getAdapterPosition(), false, v.getId());
                });
            }

            @Override
            public int getItemCount() {
                return mBaseRecyclerBeen.size();
            }
        });
    }
}
