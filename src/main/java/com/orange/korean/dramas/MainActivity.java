/*
 * Main screen with four bottom tabs over a pager that cannot be swiped, plus a banner ad unless
 * ads are switched off. initView first builds the custom tab items, then creates the fragments and
 * adapter and links the tab segment to the pager, and last sets up the banner. Tab i selects
 * fragment i, so the order in initTabs must match the order in initFragments. The view fields are
 * filled by MainActivity_ViewBinding.
 */
package com.orange.korean.dramas;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.orange.korean.dramas.ad.AdActivity;
import com.orange.korean.dramas.ad.AdConfig;
import com.orange.korean.dramas.ad.AdManager;
import com.orange.korean.dramas.base.BaseFragment;
import com.orange.korean.dramas.fragment.ArticleFrament;
import com.orange.korean.dramas.fragment.NewsFrament;
import com.orange.korean.dramas.fragment.PlayerFragment;
import com.orange.korean.dramas.fragment.SettingFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sweet.orange.korean.dramas.R;

public class MainActivity extends AdActivity {


    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * List order decides which page each tab index opens: article, news, player, settings.
     */
    private ArrayList<BaseFragment> fragments;

    private Map<String, String> maps =  new HashMap<>();

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new ArticleFrament());
        fragments.add(new NewsFrament());
        fragments.add(new PlayerFragment());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Swiping is turned off, so pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        // The false flag keeps the tabs already added in initTabs instead of building them from
        // adapter page titles, and this adapter supplies none. That is why initTabs runs first.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // Converts 11sp to pixels for the current screen density. The same value is used for both
        // normal and selected text size, so the selected label does not grow.
        int padding = QMUIDisplayHelper.sp2px(this, 11);
        // Scale 1 keeps the selected icon the same size as the unselected one.
        tabBuilder.setSelectedIconScale(1f);
        tabBuilder.setTextSize(padding, padding);
        // The builder is reused for all four tabs, so settings made once carry over to every build
        // call. Each later block only swaps the drawables and the text.
        tabBuilder.setDynamicChangeIconColor(false);
// 修改 tabBuilder 的各属性
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
// 得到修改后的 item
        QMUITab tab1 = tabBuilder.build(this);
// 复用 tabBuilder 再创建一个 item
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("影视资讯");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("播放器");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);
// 将 tabItem 添加到 Tabsegment 中
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
// 让修改生效
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When ads are closed this returns before anything else, so the banner container stays
        // empty.
        if (AdConfig.closeAd) return;
        // For ad type 2 the activity is bound to the ad manager, which is then disabled before the
        // banner is requested.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.bindActivity(this);
            adManager.setEnabled(false);
        }
        showBanner(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }



    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs must exist before initFragments links the segment to the pager.
        initTabs();
        initFragments();
        initBanner();
    }



    /**
     * Pager adapter over a fixed list. It holds the same list instance that the activity built.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance created in initFragments. No new fragment is created per call.
            return fragments.get(i);
        }
    }
}
