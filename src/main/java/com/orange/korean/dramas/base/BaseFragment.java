/*
 * Keeps the host context and activity from onAttach(), which runs before onCreateView(), so
 * initView() can already use both.
 */
package com.orange.korean.dramas.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab pages: inflates getLayoutId(), binds the views through the page's _ViewBinding
 * class, then runs initView(); unbinds when the page is destroyed.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;

    protected FragmentActivity activity;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity() throws without a host; in onAttach() a host is present.
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound to the freshly inflated view, since getView() is still null here; initView() then
        // runs with the fields set.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a page destroyed without its view ever being created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }
}
