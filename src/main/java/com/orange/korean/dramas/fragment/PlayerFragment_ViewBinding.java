/*
 * Butter Knife binding for PlayerFragment: the constructor assigns the four annotated view fields
 * and wires the folder, audio, image and video views to the fragment's onClick. It keeps each
 * clickable view in a field so unbind can detach it. The findRequired calls throw if a view is
 * missing, so the layout must contain all eight ids. unbind nulls the fragment's fields, then
 * removes each click listener, so no listener holds the fragment afterward.
 */
package com.orange.korean.dramas.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class PlayerFragment_ViewBinding implements Unbinder {
    private PlayerFragment target;

    /**
     * Kept only so unbind can clear their listeners; the fragment has no fields for these views.
     */
    private View viewFolder, viewAudio, viewImage, viewVideo;

    public PlayerFragment_ViewBinding(final PlayerFragment playerFragment, View view) {
        target = playerFragment;
        playerFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        playerFragment.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        playerFragment.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
        playerFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        viewFolder = Utils.findRequiredView(view, R.id.folder, "method 'onClick'");
        // doClick forwards to the fragment's onClick; all four listeners call that same method,
        // which tells the buttons apart by view id.
        viewFolder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                playerFragment.onClick(view);
            }
        });
        viewAudio = Utils.findRequiredView(view, R.id.audio, "method 'onClick'");
        viewAudio.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                playerFragment.onClick(view);
            }
        });
        viewImage = Utils.findRequiredView(view, R.id.image, "method 'onClick'");
        viewImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                playerFragment.onClick(view);
            }
        });
        viewVideo = Utils.findRequiredView(view, R.id.video, "method 'onClick'");
        viewVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                playerFragment.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list1 = null;
        target.list2 = null;
        target.flFeed = null;
        // target can be cleared before the listener teardown, since the remaining steps use only
        // the view fields.
        target = null;
        viewFolder.setOnClickListener(null);
        viewFolder = null;
        viewAudio.setOnClickListener(null);
        viewAudio = null;
        viewImage.setOnClickListener(null);
        viewImage = null;
        viewVideo.setOnClickListener(null);
        viewVideo = null;
    }
}
