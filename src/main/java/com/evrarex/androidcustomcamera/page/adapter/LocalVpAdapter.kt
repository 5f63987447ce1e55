/*
 * Serves a fixed list of fragments to a ViewPager, taking the title for page i from title at the
 * same index, so title needs at least as many entries as list.
 */
package com.evrarex.androidcustomcamera.page.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LocalVpAdapter(private val list: List<Fragment>, private val title: List<String>, fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        if (list.size > 0) {
            return list.size
        }
        return 0
    }

    override fun getItem(i: Int): Fragment {
        return list[i]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }
}
