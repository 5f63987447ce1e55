/*
 * Binds LocalSourceEntity items to adapter_video_item rows, where Glide loads the entity's path as
 * the picture and name fills the caption.
 */
package com.evrarex.androidcustomcamera.page.adapter

import android.widget.ImageView
import android.widget.TextView

import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import sweet.orange.korean.dramas.R

class VideoAdapter : BaseQuickAdapter<LocalSourceEntity, BaseViewHolder>(R.layout.adapter_video_item) {
    override fun convert(holder: BaseViewHolder, item: LocalSourceEntity) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvName = holder.getView<TextView>(R.id.tvName)
        // Glide gets the video file path itself and decodes a frame from it, without a separate
        // thumbnail file.
        Glide.with(ivImage.context).load(item.path).into(ivImage)
        tvName.text = item.name
    }
}
