/*
 * Lists articles from MovieDatabaseHelper.loadArticles after the first 100, in a vertical list
 * with banner ads. Tapping an entry opens ArticleDetailActivity for it. Loading hops threads in a
 * fixed order: a post to list1 starts a background thread, the thread reads the articles, and a
 * second post to list1 sets the adapter on the main thread.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.korean.dramas.ad.AdActivity;
import com.orange.korean.dramas.adapter.NewsAdapter;
import com.orange.korean.dramas.entity.DataModel;
import com.orange.korean.dramas.files.MovieDatabaseHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import sweet.orange.korean.dramas.R;

public class MoreArticleActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private NewsAdapter adapter;
    /**
     * Records the last tapped article.
     */
    private DataModel selectedModel;

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        DataModel model = adapter.getItem(position);
        selectedModel = model;
        ArticleDetailActivity.start2(activity, model);
    }

    private void showRemainingData(List list) {
        // Skips the first 100 entries; a list shorter than 100 leaves nothing to show.
        adapter.setList(list.subList(Math.min(100, list.size()), list.size()));
    }

    /**
     * Runs on the background thread; the post hands the result back to the main thread before the
     * adapter is touched.
     */
    private void fetchArticles() {
        List list = MovieDatabaseHelper.loadArticles();
        list1.post(() -> showRemainingData(list));
    }

    private void fetchArticlesInBackground() {
        new Thread(() -> fetchArticles()).start();
    }

    private void loadData() {
        // View.post queues the thread start on the main thread, where it runs after the list is
        // attached.
        list1.post(() -> fetchArticlesInBackground());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_article;
    }

    @Override
    protected void initViews() {
        getIntent().getIntExtra("type", -1);
        topBar.setTitle("影视集");
        topBar.addLeftBackImageButton().setOnClickListener(view1 -> onBackClick(view1));

        list1.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new NewsAdapter();
        list1.setAdapter(adapter);

        adapter.setOnItemClickListener((baseAdapter, view1, position) -> onItemClick(baseAdapter, view1, position));

        // Load banner ad
        ViewGroup bannerView2 = findViewById(R.id.bannerView2);
        // bannerView2 has no Butter Knife binding, so it is found directly; bannerView comes from
        // the binding.
        loadBanner(bannerView, bannerView2);

        loadData();
    }
}
