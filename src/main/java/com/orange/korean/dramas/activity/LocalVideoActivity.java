/*
 * Lists the media returned by MediaUtils.loadMedia in a vertical list, with banner ads loaded
 * first. Tapping an item passes its name and path to SimplePlayer.start. As in the image screen,
 * loading starts at once with either storage permission held. Otherwise the empty view offers a
 * request and loads after a grant. The static helpers give the anonymous listeners access to
 * private state, and views are looked up once through getCachedView.
 */
package com.orange.korean.dramas.activity;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.XXPermissions;
import com.orange.korean.dramas.ViewIds;
import com.orange.korean.dramas.ad.AdActivity;
import com.orange.korean.dramas.adapter.LocalVideoAdapter;
import com.orange.korean.dramas.base.BaseActivity;
import com.orange.korean.dramas.files.PermissionUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import sweet.orange.korean.dramas.R;

public final class LocalVideoActivity extends AdActivity {
    private LocalVideoAdapter adapter;
    private HashMap<Integer, View> viewCache;

    public static final BaseActivity getContext(LocalVideoActivity target) {
        return target.activity;
    }

    /**
     * Throws if called before initViews has assigned the adapter.
     */
    public static final LocalVideoAdapter getAdapter(LocalVideoActivity target) {
        LocalVideoAdapter result = target.adapter;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return result;
    }

    public static final void dismissLoading(LocalVideoActivity target) {
        target.dismissLoadingDialog();
    }

    public static final void loadVideosAfterPermission(LocalVideoActivity target) {
        target.loadVideos();
    }

    /**
     * Hides the empty view and fetches the media list. The callback dismisses the loading dialog,
     * replaces the list and only then attaches the empty layout, so that layout does not show
     * before the first result.
     */
    private final void loadVideos() {
        ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).hide();
        MediaUtils.loadMedia(activity, new MediaUtils.Callback() {
            @Override
            public final void onResult(ArrayList<MediaModel> list) {
                dismissLoading(LocalVideoActivity.this);
                getAdapter(LocalVideoActivity.this).setList(list);
                getAdapter(LocalVideoActivity.this).setEmptyView(R.layout.empty_view);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_video;
    }

    @Override
    protected void initViews() {
        int topBarId = ViewIds.topBar;
        ((QMUITopBarLayout) getCachedView(topBarId)).setTitle("我的视频");

        ((QMUITopBarLayout) getCachedView(topBarId)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        // Banners are requested before the list is set up.
        loadBanner((FrameLayout) getCachedView(ViewIds.bannerView),
                   (FrameLayout) getCachedView(ViewIds.bannerView2));

        // Assigned before setAdapter and before the click listener, which reads it through
        // getAdapter.
        adapter = new LocalVideoAdapter();

        int listId = ViewIds.list;
        ((RecyclerView) getCachedView(listId)).setLayoutManager(new LinearLayoutManager(activity));

        ((RecyclerView) getCachedView(listId)).setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                MediaModel item = getAdapter(LocalVideoActivity.this).getItem(pos);
                // Opens the player with the tapped item's name and file path, using the activity
                // kept by BaseActivity as the context.
                SimplePlayer.start(getContext(LocalVideoActivity.this), item.getName(), item.getPath());
            }
        });

        // Loading starts only with one of the two storage permissions; otherwise the user is
        // offered a permission request.
        if (!XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).show(false,
                    "未授予访问存储权限，无法访问本地视频", "", "去授权",
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Asks for MANAGE_EXTERNAL_STORAGE. On a grant, the empty view shows a
                            // loading state and then loadVideos runs.
                            PermissionUtils.requestPermissions(LocalVideoActivity.this, new PermissionUtils.PermissionCallback() {
                                @Override
                                public final void onGranted() {
                                    ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).show(true, "正在加载...", null, null, null);
                                    loadVideosAfterPermission(LocalVideoActivity.this);
                                }
                            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        }
                    });
        } else {
            loadVideos();
        }
    }

    /**
     * Caches views by id; a null lookup is stored but treated as a miss, so an absent id is
     * searched again each time.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View v = viewCache.get(id);
        if (v == null) {
            v = findViewById(id);
            viewCache.put(id, v);
        }
        return v;
    }
}
