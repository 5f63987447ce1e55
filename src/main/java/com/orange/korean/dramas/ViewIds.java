/*
 * Copies these view ids from the generated R class into public constants of this class; each
 * constant equals its R.id value, so a lookup by either name finds the same view.
 */
package com.orange.korean.dramas;

import sweet.orange.korean.dramas.R;

/**
 * View ids looked up with findViewById by the Kotlin screens and the cached-view screens.
 */
public final class ViewIds {
    public static final int adContainer = R.id.adContainer;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
    /**
     * empty, emptyView and empty_view are three separate ids; a layout matches only the one it
     * declares.
     */
    public static final int empty = R.id.empty;
    public static final int emptyView = R.id.emptyView;
    public static final int empty_view = R.id.empty_view;
    public static final int fl_ad = R.id.fl_ad;
    public static final int fl_ad_extra = R.id.fl_ad_extra;
    public static final int iv_collect = R.id.iv_collect;
    public static final int iv_delete = R.id.iv_delete;
    public static final int iv_operate = R.id.iv_operate;
    public static final int list = R.id.list;
    public static final int recycler_home = R.id.recycler_home;
    /**
     * topBar and topbar differ only in case but are distinct ids.
     */
    public static final int topBar = R.id.topBar;
    public static final int topbar = R.id.topbar;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_home_folder = R.id.tv_home_folder;
}
