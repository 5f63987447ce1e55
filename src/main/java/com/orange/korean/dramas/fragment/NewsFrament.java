/*
 * News fragment that shows one headline article (image and title) above a vertical list of further
 * articles from MovieDatabaseHelper.loadArticles. Loading follows the same path as the home
 * screen: a task posted to the list starts a thread, and the result is posted back to the list for
 * display. A tap on the headline or a list row stores the article in selectedModel and calls
 * showAd. onPageVisible later opens it with ArticleDetailActivity.start2 and clears the selection.
 */
package com.orange.korean.dramas.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.korean.dramas.activity.ArticleDetailActivity;
import com.orange.korean.dramas.ad.AdFragment;
import com.orange.korean.dramas.adapter.NewsAdapter;
import com.orange.korean.dramas.files.MovieDatabaseHelper;
import com.orange.korean.dramas.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import sweet.orange.korean.dramas.R;

public class NewsFrament extends AdFragment {
    private NewsAdapter adapter;
    private List<DataModel> data1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.list1)
    RecyclerView list1;
    private DataModel selectedModel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private void startLoading() {
        new Thread(new Runnable() {
            public final void run() {
                loadData1();
            }
        }).start();
    }

    private void postLoading() {
        list1.post(new Runnable() {
            public final void run() {
                startLoading();
            }
        });
    }

    /**
     * Opens at most once per tap, because the selection is cleared whether or not one was set.
     */
    private void openSelectedDetail() {
        DataModel dataModel = this.selectedModel;
        if (dataModel != null) {
            ArticleDetailActivity.start2(this.context, dataModel);
        }
        this.selectedModel = null;
    }

    private void onItemClick(BaseQuickAdapter itemAdapter, View view, int position) {
        this.selectedModel = this.adapter.getItem(position);
        showAd();
    }

    /**
     * A tap before loading finishes does nothing.
     */
    private void onImageClick(View view) {
        if (this.data1 == null) {
            return;
        }
        this.selectedModel = this.data1.get(0);
        showAd();
    }

    /**
     * Lists at most 99 articles after the headline; an empty list fails on get(0).
     */
    private void showData1() {
        // the first entry is the headline, the rest fill the list
        Glide.with(this.context).load(this.data1.get(0).img).placeholder(R.mipmap.ic_empty).into(this.img);
        this.title.setText(this.data1.get(0).title);
        // Example: with 250 articles this lists entries 1 to 99; with 30 it lists entries 1 to 29.
        this.adapter.setList(this.data1.subList(1, Math.min(100, this.data1.size())));
    }

    private void loadData1() {
        this.data1 = MovieDatabaseHelper.loadArticles();
        // list1.post runs showData1 on the UI thread, where the Glide load and setList have to
        // happen.
        this.list1.post(new Runnable() {
            public final void run() {
                showData1();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("影视资讯");
        showFeedAd(this.flFeed);
        this.list1.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter = new NewsAdapter();
        this.list1.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(itemAdapter, view, position));
        postLoading();
        // The listener is in place before the posted load even starts, and onImageClick's null
        // check covers taps that come before the data arrives.
        this.img.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onImageClick(view);
            }
        });
    }

    @Override
    protected void onPageVisible() {
        // Posted to the top bar so the detail screen opens after the current visibility callback
        // has returned.
        this.topBar.post(new Runnable() {
            public final void run() {
                openSelectedDetail();
            }
        });
    }
}
