/*
 * Binds each data item to a list row: Glide loads item.img into the poster with the empty-image
 * placeholder, and the title, the origin line and the story are set as text.
 */
package com.orange.korean.dramas.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.orange.korean.dramas.entity.DataModel;

import sweet.orange.korean.dramas.R;

/**
 * Movie list: poster, title, place of origin with rating, and the story.
 */
public class ArtsAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArtsAdapter() {
        super(R.layout.item_arts);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tv_title, item.title);
        // Place and rating share one line, two spaces apart; place Seoul with rating 8.5 reads
        // "Seoul  评分：8.5".
        holder.setText(R.id.tv_locationName, item.locationName + "  评分：" + item.rating);
        holder.setText(R.id.tv_des, item.des);
    }
}
