/*
 * Renders each Movie into an adapter_home_item row, loading img through Glide and filling the name
 * and content text views.
 */
package com.evrarex.androidcustomcamera.page.adapter

import android.widget.ImageView
import android.widget.TextView

import com.evrarex.androidcustomcamera.entity.Movie
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import sweet.orange.korean.dramas.R

class HomeAdapter : BaseQuickAdapter<Movie, BaseViewHolder>(R.layout.adapter_home_item) {

    override fun convert(holder: BaseViewHolder, item: Movie) {

        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvContent = holder.getView<TextView>(R.id.tv_content)

        // ps_image_placeholder stays in the view until Glide delivers img, and it also covers the
        // previous row's picture when a view is recycled.
        Glide.with(ivImage.context).load(item.img).placeholder(R.drawable.ps_image_placeholder).into(ivImage)

        tvName.text = item.name

        tvContent.text = item.content
    }
}
