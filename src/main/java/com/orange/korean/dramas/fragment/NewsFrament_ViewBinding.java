/*
 * Butter Knife binding for NewsFrament: the constructor assigns the five annotated views from the
 * inflated layout and throws if any id is absent or has the wrong type. unbind sets the fields
 * back to null before dropping the target.
 */
package com.orange.korean.dramas.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class NewsFrament_ViewBinding implements Unbinder {
    private NewsFrament target;

    public NewsFrament_ViewBinding(NewsFrament newsFrament, View view) {
        target = newsFrament;
        newsFrament.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        newsFrament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        newsFrament.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        // The title id is taken from the banner library's R class rather than the app's, and the
        // view is looked up under that id.
        newsFrament.title = Utils.findRequiredViewAsType(view, com.youth.banner.R.id.title, "field 'title'", TextView.class);
        newsFrament.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list1 = null;
        target.img = null;
        target.title = null;
        target.flFeed = null;
        // target is cleared last because the field writes above go through it.
        target = null;
    }
}
