/*
 * Binds each picked media model to a grid cell: Glide loads the image file from its path into the
 * thumbnail, with the empty-image placeholder meanwhile, and the name is set as text.
 */
package com.orange.korean.dramas.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import sweet.orange.korean.dramas.R;

/**
 * Image grid: thumbnail and file name.
 */
public class LocalImageAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public LocalImageAdapter() {
        super(R.layout.item_local_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tv_name, item.getName());
    }
}
