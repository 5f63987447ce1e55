/*
 * Butter Knife binding for MoreArticleActivity: the constructor fills the top bar, list and banner
 * fields from the inflated view, and unbind sets all three fields and the target to null.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class MoreArticleActivity_ViewBinding implements Unbinder {
    private MoreArticleActivity target;

    /**
     * findRequiredViewAsType throws when an id is missing or its view has the wrong type, so
     * layout changes must keep all three ids.
     */
    public MoreArticleActivity_ViewBinding(MoreArticleActivity target, View v) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(v, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(v, R.id.list1, "field 'list1'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(v, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list1 = null;
        target.bannerView = null;
        target = null;
    }
}
