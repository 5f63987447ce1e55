/*
 * Binds each data item to a home grid cell: Glide loads the poster from item.img with the
 * empty-image placeholder showing meanwhile, the title is set as is, and the rating follows a
 * fixed label.
 */
package com.orange.korean.dramas.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.orange.korean.dramas.entity.DataModel;

import sweet.orange.korean.dramas.R;

/**
 * Home grid: poster, title and rating.
 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tv_title, item.title);
        // String concatenation turns a null rating into the text null after the label.
        holder.setText(R.id.tv_rating, "评分：" + item.rating);
    }
}
