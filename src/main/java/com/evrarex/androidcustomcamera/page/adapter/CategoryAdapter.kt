/*
 * Binds Movie items to the adapter_category_item layout that Category2Adapter also uses. Glide
 * loads the poster from img, name fills the title, and the second line picks between two Movie
 * fields.
 */
package com.evrarex.androidcustomcamera.page.adapter

import android.widget.ImageView
import android.widget.TextView

import com.evrarex.androidcustomcamera.entity.Movie
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import sweet.orange.korean.dramas.R

class CategoryAdapter : BaseQuickAdapter<Movie, BaseViewHolder>(R.layout.adapter_category_item) {

    override fun convert(holder: BaseViewHolder, item: Movie) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvDes = holder.getView<TextView>(R.id.tvDes)

        Glide.with(ivImage.context).load(item.img).into(ivImage)

        tvName.text = item.name

        // Text in otherTitles takes priority, and when it is null or empty, movieType is shown
        // instead.
        if(item.otherTitles!= null && item.otherTitles != "") {
            tvDes.text = item.otherTitles
        } else {
            tvDes.text = item.movieType
        }
    }
}
