/*
 * Base for fragments built from a view binding. onCreateView caches the context and host activity,
 * inflates the subclass's binding and returns its root; onViewCreated then calls onInitView before
 * onInitData.
 */
package com.evrarex.androidcustomcamera.frame;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB mBinding;
    protected Context mContext;
    protected FragmentActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext and requireActivity throw when the fragment is not attached, so these
        // fields are set only while the view is created.
        mContext = requireContext();
        activity = requireActivity();
        mBinding = setViewBinding(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
        // Data setup comes after view setup so it can write into views that already exist.
        onInitData();
    }

    protected abstract VB setViewBinding(LayoutInflater inflater);

    protected abstract void onInitView();

    protected abstract void onInitData();
}
