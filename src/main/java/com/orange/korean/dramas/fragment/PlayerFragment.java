/*
 * Fragment with a horizontal strip and a vertical list of movies filtered by the location "中国",
 * plus four buttons for local video, images, audio and a folder screen. Data loads as in the other
 * tabs: a posted task starts a thread, loadMoviesByLocation runs there, and showData is posted
 * back to the list. A tap records what to open, either a movie in selectedModel or a button code
 * in selectedType, then calls showAd. openSelected acts on that record when onPageVisible fires
 * and then resets both fields.
 */
package com.orange.korean.dramas.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.korean.dramas.activity.LocalAudioActivity;
import com.orange.korean.dramas.activity.LocalImageActivity;
import com.orange.korean.dramas.activity.LocalVideoActivity;
import com.orange.korean.dramas.activity.ShowDetailActivity;
import com.orange.korean.dramas.activity.WenjActivity;
import com.orange.korean.dramas.ad.AdFragment;
import com.orange.korean.dramas.adapter.ArticleSecondAdapter;
import com.orange.korean.dramas.adapter.ArtsAdapter;
import com.orange.korean.dramas.files.MovieDatabaseHelper;
import com.orange.korean.dramas.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import sweet.orange.korean.dramas.R;

public class PlayerFragment extends AdFragment {
    private ArticleSecondAdapter adapter1;
    private ArtsAdapter adapter2;
    private List<DataModel> data;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    /**
     * Movie picked from either list; openSelected checks it before selectedType.
     */
    private DataModel selectedModel;
    // -1 none, 0 video, 1 image, 2 audio, 3 folder
    private int selectedType = -1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private void startLoading() {
        new Thread(new Runnable() {
            public final void run() {
                loadData();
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
     * A movie selection wins over a button type; otherwise types 0 to 3 open LocalVideoActivity,
     * LocalImageActivity, LocalAudioActivity or WenjActivity. Example: the image button sets type
     * 1, which passes type != 0, fails type != 1 and reaches LocalImageActivity.
     */
    private void openSelected() {
        DataModel dataModel = this.selectedModel;
        if (dataModel != null) {
            ShowDetailActivity.start(this.context, dataModel);
        } else {
            int type = this.selectedType;
            // Nothing opens when no type is set.
            if (type != -1) {
                Intent intent = null;
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3) {
                                intent = new Intent(this.context, WenjActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            intent = new Intent(this.context, LocalAudioActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(this.context, LocalImageActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(this.context, LocalVideoActivity.class);
                    startActivity(intent);
                }
            }
        }
        // Both fields reset even when nothing opened, so a later visibility change does not replay
        // an old tap.
        this.selectedModel = null;
        this.selectedType = -1;
    }

    private void onStripItemClick(BaseQuickAdapter itemAdapter, View view, int position) {
        this.selectedModel = this.adapter1.getItem(position);
        showAd();
    }

    private void onListItemClick(BaseQuickAdapter itemAdapter, View view, int position) {
        this.selectedModel = this.adapter2.getItem(position);
        showAd();
    }

    private void showData() {
        // The strip gets entries 100 to 149 and the list gets 150 to 249, so the first 100 are
        // skipped. Fewer than 250 results make subList throw IndexOutOfBoundsException.
        this.adapter1.setList(this.data.subList(100, 150));
        this.adapter2.setList(this.data.subList(150, 250));
    }

    private void loadData() {
        this.data = MovieDatabaseHelper.loadMoviesByLocation("中国");
        // Posting to list1 moves the setList calls back onto the UI thread.
        this.list1.post(new Runnable() {
            public final void run() {
                showData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("视频播放器");
        showFeedAd(this.flFeed);
        // false keeps the normal item order.
        this.list1.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        this.adapter1 = new ArticleSecondAdapter();
        this.list1.setAdapter(this.adapter1);
        this.adapter1.setOnItemClickListener((itemAdapter, view, position) -> onStripItemClick(itemAdapter, view, position));
        // list2 uses the default vertical orientation.
        this.list2.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter2 = new ArtsAdapter();
        this.list2.setAdapter(this.adapter2);
        this.adapter2.setOnItemClickListener((itemAdapter, view, position) -> onListItemClick(itemAdapter, view, position));
        postLoading();
    }

    @Override
    protected void onPageVisible() {
        this.topBar.post(new Runnable() {
            public final void run() {
                openSelected();
            }
        });
    }

    @OnClick({R.id.folder, R.id.audio, R.id.image, R.id.video})
    public void onClick(View view) {
        int type;
        // Maps the view id to a type: audio 2, folder 3, image 1, video 0. Any other id calls
        // showAd without changing selectedType.
        int id = view.getId();
        if (id != R.id.audio) {
            if (id == R.id.folder) {
                type = 3;
            } else if (id != R.id.image) {
                if (id == R.id.video) {
                    this.selectedType = 0;
                }
                showAd();
                return;
            } else {
                type = 1;
            }
        } else {
            type = 2;
        }
        this.selectedType = type;
        showAd();
    }
}
