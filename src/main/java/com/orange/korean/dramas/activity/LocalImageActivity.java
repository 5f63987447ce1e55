package com.orange.korean.dramas.activity;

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

/**
 * Grid of the device's images with a banner ad; tapping an image opens a preview.
 */
public final class LocalImageActivity extends AdActivity {
    private LocalImageAdapter adapter;
    private HashMap viewCache;

    /**
     * Static accessors let the anonymous listeners reach private members.
     */
    public static final BaseActivity getContext(LocalImageActivity $this) {
        return $this.activity;
    }

    public static final LocalImageAdapter getAdapter(LocalImageActivity $this) {
        LocalImageAdapter result = $this.adapter;
        // The adapter is assigned in initViews; calling this earlier throws.
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return result;
    }

    public static final void dismissLoading(LocalImageActivity $this) {
        $this.dismissLoadingDialog();
    }

    public static final void loadImagesAfterGrant(LocalImageActivity $this) {
        $this.loadImages();
    }

    public static final void onPreviewDismissed(LocalImageActivity $this) {
        $this.refreshAd();
    }

    /**
     * Shows loading state on the empty view, then fills the adapter once MediaUtils returns the
     * list.
     */
    private final void loadImages() {
        ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).hide();
        MediaUtils.loadMedia(activity, new MediaUtils.Callback() {
            @Override
            public final void onResult(ArrayList<MediaModel> it) {
                dismissLoading(LocalImageActivity.this);
                LocalImageActivity.getAdapter(LocalImageActivity.this).setList(it);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_image;
    }

    @Override
    protected void initViews() {
        int topBarId = ViewIds.topBar;
        ((QMUITopBarLayout) getCachedView(topBarId)).setTitle("我的图片");

        ((QMUITopBarLayout) getCachedView(topBarId)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });

        int listId = ViewIds.list;
        RecyclerView recyclerView = (RecyclerView) getCachedView(listId);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        // Converts 19 and 12 into pixel spacing between grid cells.
        int spacingHorizontal = QMUIDisplayHelper.dp2px(context, 19);
        int spacingVertical = QMUIDisplayHelper.dp2px(context, 12);
        ((RecyclerView) getCachedView(listId)).addItemDecoration(
                new GridSpacingItemDecoration(3, spacingHorizontal, spacingVertical)
        );

        adapter = new LocalImageAdapter();
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(listId);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        LocalImageAdapter adapterInstance = adapter;
        if (adapterInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(adapterInstance);

        BaseQuickAdapter baseAdapter = adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        baseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int pos) {
                Intrinsics.checkNotNullParameter(baseAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");

                ImagePreview builder = ImagePreview.getInstance();
                builder.setContext(LocalImageActivity.getContext(LocalImageActivity.this));
                Object item = LocalImageActivity.getAdapter(LocalImageActivity.this).getItem(pos);
                Intrinsics.checkNotNullExpressionValue(item, "adapter.getItem(position)");
                builder.setImage(((MediaModel) item).getPath());
                builder.setShowDownButton(true);
                builder.setShowCloseButton(false);
                builder.start();

                // Runs right after the preview is requested, not when it closes, so the ad
                // refreshes on each tap.
                onPreviewDismissed(LocalImageActivity.this);
            }
        });

        // Media is loaded only if either storage permission is held; otherwise the empty view
        // offers a button to grant it.
        if (!XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")
                && !XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).show(false,
                    "未授予访问存储权限，无法访问本地图片", "", "去授权",
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            PermissionUtils.requestPermissions(LocalImageActivity.this, new PermissionUtils.PermissionCallback() {
                                @Override
                                public final void onGranted() {
                                    ((QMUIEmptyView) getCachedView(ViewIds.emptyView)).show(true, "正在加载...", null, null, null);
                                    // After a grant the list loads without reopening the screen.
                                    loadImagesAfterGrant(LocalImageActivity.this);
                                }
                            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                        }
                    });
        } else {
            loadImages();
        }

        loadBanner((FrameLayout) getCachedView(ViewIds.bannerView),
                (FrameLayout) getCachedView(ViewIds.bannerView2));
    }

    /**
     * Caches findViewById results by id; a missing view is stored as null and looked up again next
     * time.
     */
    public View getCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
