/*
 * Fills adapter_category_item rows from VarietyEntity items. Glide loads the img field into the
 * picture, and title and type fill the two text lines. BaseQuickAdapter calls convert once for
 * each row it binds.
 */
package com.evrarex.androidcustomcamera.page.adapter

import android.widget.ImageView
import android.widget.TextView

import com.evrarex.androidcustomcamera.entity.VarietyEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import sweet.orange.korean.dramas.R

class Category2Adapter : BaseQuickAdapter<VarietyEntity, BaseViewHolder>(R.layout.adapter_category_item) {

    override fun convert(holder: BaseViewHolder, item: VarietyEntity) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvDes = holder.getView<TextView>(R.id.tvDes)

        // No placeholder or error image is set for this load.
        Glide.with(ivImage.context).load(item.img).into(ivImage)

        tvName.text = item.title

        tvDes.text = item.type
    }
}
