/*
 * Binds each LocalSourceEntity to an adapter_audio_item row for a BaseQuickAdapter list, showing
 * only the entity's name next to a fixed drawable.
 */
package com.evrarex.androidcustomcamera.page.adapter

import android.widget.ImageView
import android.widget.TextView

import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import sweet.orange.korean.dramas.R

class AudioAdapter : BaseQuickAdapter<LocalSourceEntity, BaseViewHolder>(R.layout.adapter_audio_item) {

    override fun convert(holder: BaseViewHolder, item: LocalSourceEntity) {

        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvName = holder.getView<TextView>(R.id.tvName)


        // Every row shows the same bundled drawable, and nothing from the item is loaded into the
        // image.
        ivImage.setImageResource(R.drawable.ic_default_audio_image)

        tvName.text = item.name
    }
}
