/*
 * Switches between fragment tabs in one container by hiding and showing them. Each fragment is
 * found by its tag, so none is re-created while the FragmentManager still holds it. Tabs are
 * registered with addTab, then initBottomBar stores the container id and shows either tab 0 or the
 * index saved in the Bundle. changeFragment tracks the visible tab in mCurrentPosition. It caps
 * hidden fragments at STARTED and the shown one at RESUMED, so only the visible tab is resumed.
 */
package com.evrarex.androidcustomcamera.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.evrarex.androidcustomcamera.entity.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class TabUtils {
    /**
     * View id that new fragments are added into; it is set by initBottomBar, which must run before
     * a new fragment is added.
     */
    private int container = 0;

    public void initBottomBar(FragmentActivity context, int container, Bundle savedInstanceState) {
        this.container = container;
        if (savedInstanceState != null) {
            // mCurrentPosition is set to the saved index before calling changeFragment with the
            // same index, so the call takes the refresh branch rather than the tab-switch branch.
            mCurrentPosition = savedInstanceState.getInt("index", 0);
            Log.e("savedInstanceState", mCurrentPosition + "");
            changeFragment(context, mCurrentPosition, context.getSupportFragmentManager(), true);
        } else {
            changeFragment(context, 0, context.getSupportFragmentManager(),false);
        }
    }

    /**
     * -1 means no tab shown yet, so the first switch has no previous fragment to hide.
     */
    private int mCurrentPosition = -1;
    private List<TabEntity> tabs = new ArrayList<>();

    /**
     * Positions follow call order: the first added tab is position 0.
     */
    public void addTab(Class<?> fragmentClass, String tag) {
        tabs.add(new TabEntity(fragmentClass, tag));
    }

    public void changeFragment(Context context, int position, FragmentManager fragmentManager, boolean refresh) {
        // Out-of-range positions are ignored: with 3 tabs, position 3 gives 3 < 4 and returns
        // without a transaction.
        if(tabs.size() < position + 1) return;
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();

        if (position != mCurrentPosition) {
            if (mCurrentPosition != -1) {
                TabEntity tab = tabs.get(mCurrentPosition);
                Fragment preFragment = fragmentManager.findFragmentByTag(tab.getTag());
                if (preFragment != null) {
                    mTransaction.hide(preFragment);
                    mTransaction.setMaxLifecycle(preFragment, Lifecycle.State.STARTED);
                }
            }
            TabEntity tabEntity = tabs.get(position);
            // Looking up by tag reuses a fragment the manager already holds, for example after
            // recreation, instead of adding a duplicate.
            Fragment currentFragment = fragmentManager.findFragmentByTag(tabEntity.getTag());
            if (currentFragment == null) {
                currentFragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), tabEntity.getFragmentClass().getName());
                mTransaction.add(this.container, currentFragment, tabEntity.getTag());
                mTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
            } else {
                mTransaction.show(currentFragment);
                mTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);

            }

            mCurrentPosition = position;
            // commitNow applies the transaction synchronously; executePendingTransactions then
            // flushes any other queued transactions on this manager.
            mTransaction.commitNow();
            fragmentManager.executePendingTransactions();

        } else if (refresh) {
            TabEntity tab = tabs.get(mCurrentPosition);

            Fragment prefragment = fragmentManager.findFragmentByTag(tab.getTag());
            if (prefragment != null) {
                mTransaction.show(prefragment);
                mTransaction.setMaxLifecycle(prefragment, Lifecycle.State.RESUMED);
                List<Fragment> list = fragmentManager.getFragments();
                for (Fragment fragment : list) {
                    if (fragment != prefragment) {
                        mTransaction.hide(fragment);
                        mTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);

                    }
                }
                mTransaction.commitNow();
                fragmentManager.executePendingTransactions();
            }
        }


    }

    /**
     * Resets only this helper's bookkeeping; fragments already added stay in the FragmentManager.
     */
    public void clear() {
        tabs.clear();
        mCurrentPosition = -1;
    }

}
