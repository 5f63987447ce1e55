/*
 * Shows a vertical list of movies read from the database and opens a detail screen for the tapped
 * movie. onInitView attaches the adapter and its click listener. onInitData then loads the list
 * off the main thread and hands it to that same adapter on the main thread. The lifecycle
 * overrides stop the banner's loop whenever a banner is held.
 */
package com.evrarex.androidcustomcamera.page

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrarex.androidcustomcamera.databinding.FragmentHomeBinding
import com.evrarex.androidcustomcamera.db.DBManager
import com.evrarex.androidcustomcamera.entity.Movie
import com.evrarex.androidcustomcamera.frame.BaseFragment
import com.evrarex.androidcustomcamera.page.adapter.HomeAdapter
import com.evrarex.androidcustomcamera.utils.Logx
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Created lazily on first access in initHomeRv, and the same instance receives the data later
     * in onInitData.
     */
    private val homeAdapter: HomeAdapter by lazy { HomeAdapter() }

    private var vpBanner: BannerViewPager<Movie>? = null

    override fun setViewBinding(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun onInitView() {
        initHomeRv()
    }

    private fun initHomeRv() {
        mBinding.homeRv.adapter = homeAdapter
        mBinding.homeRv.layoutManager = LinearLayoutManager(mContext)
        // The tapped row's id and name go to MovieInfoActivity as the movieId and movieName
        // extras, which that activity reads; type is always 1 here.
        homeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = homeAdapter.getItem(position)
            val id = item.id
            val intent = Intent(mContext, MovieInfoActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("movieId", id)
            intent.putExtra("movieName", item.name)
            startActivity(intent)
        }
    }

    override fun onInitData() {
        // The database read runs on the IO dispatcher, so the query does not block the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val movies = DBManager.getMovieBy3(1, 20)
            // Switching back to Main is required because updating the adapter touches views.
            withContext(Dispatchers.Main) {
                Logx.e("list", movies.toString())
                // The adapter gets a new mutable copy that replaces whatever list it held before.
                homeAdapter.setNewInstance(movies.toMutableList())
            }
        }
    }

    override fun onPause() {
        vpBanner?.stopLoop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        vpBanner?.stopLoop()
    }

    override fun onDestroy() {
        super.onDestroy()
        vpBanner?.stopLoop()
        // The reference is dropped after stopping, so later lifecycle calls see null and skip the
        // banner.
        vpBanner = null
    }
}
