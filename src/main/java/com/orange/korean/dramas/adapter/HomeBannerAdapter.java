/*
 * Supplies the pages of a banner from a list of data items. Each holder inflates item_home_banner
 * and looks up its image and title views once, so binding a page does no view searches. Binding
 * only loads the poster with Glide and sets the title.
 */
package com.orange.korean.dramas.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orange.korean.dramas.entity.DataModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import sweet.orange.korean.dramas.R;

/**
 * Home banner pages: poster with the title over it.
 */
public class HomeBannerAdapter extends BannerAdapter<DataModel, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<DataModel> list) {
        super(list);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_home_banner));
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataModel data, int position, int size) {
        // Glide.with(itemView) ties the request to the screen that holds this page's view; the
        // empty-image placeholder shows until the poster arrives.
        Glide.with(holder.itemView).load(data.img).placeholder(R.mipmap.ic_empty).into(holder.img);
        holder.title.setText(data.title);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        BannerViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
