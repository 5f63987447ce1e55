/*
 * Shows the list returned by MediaUtils.loadMedia in a three-column grid, with banner ads.
 * initViews sets up the top bar, grid, spacing and adapter. It then loads at once if either
 * storage permission is held; otherwise it shows an empty view whose button requests permission
 * and loads after a grant. Tapping an item opens a full-screen preview of its path and then calls
 * refreshAd. The public static helpers let the anonymous listeners reach the activity's own state,
 * and views are looked up once through getCachedView.
 */
package com.orange.korean.dramas.activity;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.XXPermissions;
import com.orange.korean.dramas.ViewIds;
import com.orange.korean.dramas.ad.AdActivity;
import com.orange.korean.dramas.adapter.LocalImageAdapter;
import com.orange.korean.dramas.base.BaseActivity;
import com.orange.korean.dramas.decoration.GridSpacingItemDecoration;
import com.orange.korean.dramas.files.PermissionUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import sweet.orange.korean.dramas.R;

public final class LocalImageActivity extends AdActivity {
    /**
     * Assigned in initViews before it is attached to the list or given a click listener.
     */
    private LocalImageAdapter adapter;
    /**
     * Created on first use by getCachedView and keyed by view id.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Returns the activity reference kept by BaseActivity, used as the preview context.
     */
    public static final BaseActivity getContext(LocalImageActivity target) {
        return target.activity;
    }

    public static final LocalImageAdapter getAdapter(LocalImageActivity target) {
        LocalImageAdapter result = target.adapter;
        // The adapter is assigned in initViews; calling this earlier throws.
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return result;
    }

    public static final void dismissLoading(LocalImageActivity target) {
        target.dismissLoadingDialog();
    }

    public static final void loadImagesAfterGrant(LocalImageActivity target) {
        target.loadImages();
    }

    public static final void onPreviewDismissed(LocalImageActivity target) {
        target.refreshAd();
    }

    /**
     * Hides the empty view and asks MediaUtils for the media list. The callback dismisses the
     * loading dialog and replaces the adapter's whole list.
     */
    private final void loadImages() {
        ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).hide();
        MediaUtils.loadMedia(activity, new MediaUtils.Callback() {
            @Override
            public final void onResult(ArrayList<MediaModel> list) {
                dismissLoading(LocalImageActivity.this);
                LocalImageActivity.getAdapter(LocalImageActivity.this).setList(list);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_image;
    }

    @Override
    protected void initViews() {
        // View ids come from ViewIds rather than R, and every lookup goes through getCachedView.
        int topBarId = ViewIds.topBar;
        ((QMUITopBarLayout) getCachedView(topBarId)).setTitle("我的图片");

        ((QMUITopBarLayout) getCachedView(topBarId)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        int listId = ViewIds.list;
        ((RecyclerView) getCachedView(listId)).setLayoutManager(new GridLayoutManager(activity, 3));

        // dp are converted to pixels by screen density; at density 3 the 19 dp top gap is 57 px
        // and the 12 dp gap is 36 px.
        int topSpacing = QMUIDisplayHelper.dp2px(context, 19);
        int spacing = QMUIDisplayHelper.dp2px(context, 12);
        ((RecyclerView) getCachedView(listId)).addItemDecoration(
                new GridSpacingItemDecoration(3, topSpacing, spacing)
        );

        adapter = new LocalImageAdapter();
        ((RecyclerView) getCachedView(listId)).setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int pos) {
                // The shared ImagePreview instance is set up again on each tap, with only the
                // tapped item's path, a download button and no close button.
                ImagePreview builder = ImagePreview.getInstance();
                builder.setContext(LocalImageActivity.getContext(LocalImageActivity.this));
                MediaModel item = LocalImageActivity.getAdapter(LocalImageActivity.this).getItem(pos);
                builder.setImage(item.getPath());
                builder.setShowDownButton(true);
                builder.setShowCloseButton(false);
                builder.start();

                // Called right after start returns, without waiting for the preview to close.
                onPreviewDismissed(LocalImageActivity.this);
            }
        });

        // Either permission is enough to load; the request button asks only for
        // MANAGE_EXTERNAL_STORAGE.
        if (!XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).show(false,
                    "未授予访问存储权限，无法访问本地图片", "", "去授权",
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // After a grant, the empty view switches to a loading state, and
                            // loadImages hides it again before the list arrives.
                            PermissionUtils.requestPermissions(LocalImageActivity.this, new PermissionUtils.PermissionCallback() {
                                @Override
                                public final void onGranted() {
                                    ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).show(true, "正在加载...", null, null, null);
                                    loadImagesAfterGrant(LocalImageActivity.this);
                                }
                            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        }
                    });
        } else {
            loadImages();
        }

        // The banner loads on both the permission and no-permission paths.
        loadBanner((FrameLayout) getCachedView(ViewIds.bannerView),
                (FrameLayout) getCachedView(ViewIds.bannerView2));
    }

    /**
     * A null findViewById result is stored, but the lookup treats it the same as a miss, so an
     * absent id is searched again on each call.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
