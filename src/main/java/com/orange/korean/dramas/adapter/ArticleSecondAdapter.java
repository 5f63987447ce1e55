/*
 * Binds each data item to a cell of the strip: Glide loads the poster from item.img with the
 * empty-image placeholder until it arrives, and the title and place name are set as text
 * unchanged.
 */
package com.orange.korean.dramas.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.orange.korean.dramas.entity.DataModel;

import sweet.orange.korean.dramas.R;

/**
 * Horizontal movie strip: poster, title and place of origin.
 */
public class ArticleSecondAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleSecondAdapter() {
        super(R.layout.item_article_second);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_locationName, item.locationName);
    }
}
