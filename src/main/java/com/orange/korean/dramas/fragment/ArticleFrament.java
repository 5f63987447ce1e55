/*
 * Home fragment that shows a banner and a three-column grid of movies from MovieDatabaseHelper.
 * initView sets up both views, then posts a load to the list's queue. The load runs loadMovies on
 * a new thread and hands the result back to the UI thread, where entries 0 to 39 go to the banner
 * and entries 40 to 99 to the grid. A tap on either stores the movie in selectedModel and calls
 * showAd; the detail screen opens only later, when onPageVisible posts openSelectedDetail.
 */
package com.orange.korean.dramas.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.korean.dramas.activity.ShowDetailActivity;
import com.orange.korean.dramas.ad.AdFragment;
import com.orange.korean.dramas.adapter.ArticleAdapter;
import com.orange.korean.dramas.adapter.HomeBannerAdapter;
import com.orange.korean.dramas.decoration.GridSpacingItemDecoration;
import com.orange.korean.dramas.files.MovieDatabaseHelper;
import com.orange.korean.dramas.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import sweet.orange.korean.dramas.R;

public class ArticleFrament extends AdFragment {
    private ArticleAdapter adapter;
    private HomeBannerAdapter bannerAdapter;
    @BindView(R.id.banner)
    Banner banner;
    private List<DataModel> data1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.list1)
    RecyclerView list1;
    private DataModel selectedModel;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * The database read runs on a plain new thread to keep it off the UI thread; no reference to
     * that thread is kept.
     */
    private void startLoading() {
        new Thread(new Runnable() {
            public final void run() {
                loadData1();
            }
        }).start();
    }

    /**
     * Posting defers the start until the list's message queue runs the task, which is after
     * initView has returned.
     */
    private void postLoading() {
        list1.post(new Runnable() {
            public final void run() {
                startLoading();
            }
        });
    }

    /**
     * Consumes the pending selection: it opens the selection if one is set and clears it either
     * way, so one tap opens at most one detail screen even if onPageVisible fires again.
     */
    private void openSelectedDetail() {
        DataModel dataModel = this.selectedModel;
        if (dataModel != null) {
            ShowDetailActivity.start(this.context, dataModel);
        }
        this.selectedModel = null;
    }

    private void onItemClick(BaseQuickAdapter itemAdapter, View view, int position) {
        this.selectedModel = this.adapter.getItem(position);
        showAd();
    }

    private void showData1() {
        // first 40 entries feed the banner, the next 60 the grid
        this.adapter.setList(this.data1.subList(40, 100));
        this.bannerAdapter.setDatas(this.data1.subList(0, 40));
    }

    private void loadData1() {
        this.data1 = MovieDatabaseHelper.loadMovies();
        // setList and setDatas change views, so the result is handed back through runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            public final void run() {
                showData1();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("首页");
        showFeedAd(this.flFeed);
        this.bannerAdapter = new HomeBannerAdapter(new ArrayList<>());
        this.banner.setAdapter(this.bannerAdapter);
        // The banner moves to its next page every 5000 ms.
        this.banner.setLoopTime(5000);
        this.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                ArticleFrament.this.selectedModel = (DataModel) data;
                ArticleFrament.this.showAd();
            }
        });
        this.list1.setLayoutManager(new GridLayoutManager(this.context, 3));
        // Three columns, with spacings of 17 dp and 12 dp converted to pixels for the screen's
        // density.
        this.list1.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(this.context, 17), QMUIDisplayHelper.dp2px(this.context, 12)));
        this.adapter = new ArticleAdapter();
        this.list1.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(itemAdapter, view, position));
        postLoading();
    }

    @Override
    protected void onPageVisible() {
        this.list1.post(new Runnable() {
            public final void run() {
                openSelectedDetail();
            }
        });
    }
}
