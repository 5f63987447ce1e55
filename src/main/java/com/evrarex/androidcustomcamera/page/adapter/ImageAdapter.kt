/*
 * Shows each LocalSourceEntity as a single picture in adapter_image_item, with Glide loading the
 * entity's path and no text bound.
 */
package com.evrarex.androidcustomcamera.page.adapter

import android.widget.ImageView

import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import sweet.orange.korean.dramas.R

class ImageAdapter : BaseQuickAdapter<LocalSourceEntity, BaseViewHolder>(R.layout.adapter_image_item) {

    override fun convert(holder: BaseViewHolder, item: LocalSourceEntity) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)

        // Glide loads path directly, so it must be a file path or URI that Glide accepts.
        Glide.with(ivImage.context).load(item.path).into(ivImage)
    }
}
