/*
 * Butter Knife binding for ArticleFrament: the constructor looks up the four annotated views in
 * the inflated layout and assigns them to the fragment's fields, and unbind clears them again.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * and the fields must match.
 */
package com.orange.korean.dramas.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

import sweet.orange.korean.dramas.R;

public class ArticleFrament_ViewBinding implements Unbinder {
    private ArticleFrament target;

    public ArticleFrament_ViewBinding(ArticleFrament articleFrament, View view) {
        target = articleFrament;
        articleFrament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        articleFrament.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        articleFrament.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        articleFrament.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.list1 = null;
        target.topBar = null;
        target.banner = null;
        target.flFeed = null;
        // target is cleared last because the field writes above go through it.
        target = null;
    }
}
