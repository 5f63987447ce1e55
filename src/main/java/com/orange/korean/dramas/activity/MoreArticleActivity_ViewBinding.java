package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

/**
 * Binds the three fields by id; the second banner is looked up in initViews instead.
 */
public class MoreArticleActivity_ViewBinding implements Unbinder {
    public MoreArticleActivity_ViewBinding(MoreArticleActivity target, View v) {
        super();
        target.topBar = c.c(v, R.id.topBar, "field \'topBar\'", QMUITopBarLayout.class);
        target.list1 = c.c(v, R.id.list1, "field \'list1\'", RecyclerView.class);
        target.bannerView = c.c(v, R.id.bannerView, "field \'bannerView\'", FrameLayout.class);
    }
}
