/*
 * Binds each data item to a row: Glide loads item.img with the empty-image placeholder, and the
 * title and description are set as text unchanged.
 */
package com.orange.korean.dramas.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.orange.korean.dramas.entity.DataModel;

import sweet.orange.korean.dramas.R;

/**
 * Article list: image, title and description.
 */
public class NewsAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_des, item.des);
    }
}
