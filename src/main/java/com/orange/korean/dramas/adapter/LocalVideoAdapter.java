/*
 * Binds each media model to a list row: Glide is given the video's path and shows the video-file
 * icon as placeholder until a frame is ready, and the name is set as text.
 */
package com.orange.korean.dramas.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import sweet.orange.korean.dramas.R;

/**
 * Video list: a frame of the video as thumbnail and the file name.
 */
public class LocalVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public LocalVideoAdapter() {
        super(R.layout.item_local_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.ic_file_video).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tv_name, item.getName());
    }
}
