/*
 * Shows the titles of one category in a two-column grid and opens a detail screen when an item is
 * tapped. The intent's "type" value chooses the adapter, the detail screen and the database query.
 * Rows are read on an IO coroutine tied to the activity's lifecycle, then handed to the adapter on
 * the main thread.
 */
package com.evrarex.androidcustomcamera.page

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.evrarex.androidcustomcamera.databinding.ActivityCategoryDetailsBinding
import com.evrarex.androidcustomcamera.db.DBManager
import com.evrarex.androidcustomcamera.entity.Movie
import com.evrarex.androidcustomcamera.entity.VarietyEntity
import com.evrarex.androidcustomcamera.frame.BaseActivity
import com.evrarex.androidcustomcamera.page.adapter.Category2Adapter
import com.evrarex.androidcustomcamera.page.adapter.CategoryAdapter
import com.evrarex.androidcustomcamera.utils.DensityUtil
import com.evrarex.androidcustomcamera.utils.GridSpaceItemDecoration2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sweet.orange.korean.dramas.R

/**
 * 说明: 分类详情页面
 */
class CategoryDetailsActivity : BaseActivity<ActivityCategoryDetailsBinding>() {

    private val categoryAdapter by lazy { CategoryAdapter() }
    private val varietyAdapter by lazy { Category2Adapter() }

    /**
     * Black title bar and status bar; with statusBarDarkFont false, the status-bar icons are
     * light.
     */
    override fun initParamConfig() {
        super.initParamConfig()
        setTitleBarBackgroundColor(R.color.black)
        setStatusViewColor(R.color.black)
        statusBarDarkFont = false
    }

    override fun setViewBinding(): ActivityCategoryDetailsBinding = ActivityCategoryDetailsBinding.inflate(layoutInflater)

    override fun onInitView(savedInstanceState: Bundle?) {
        // Defaults to 1 when the intent has no "type".
        val type = intent.getIntExtra("type", 1)
        // If the extra is missing, calling toString on null gives the text "null", which then
        // becomes both the title and the query key.
        val category = intent.getStringExtra("movieCategory").toString()
        setCenterMainTitle(category, R.color.white)
        setLeftImage(R.drawable.ic_image_return)
        // Type 3 uses Category2Adapter and opens VarietyInfoActivity, passing the item's title.
        // Every other type uses CategoryAdapter and opens MovieInfoActivity, passing the item's
        // name.
        if (type == 3) {
            mBinding.categoryRv.adapter = varietyAdapter
            varietyAdapter.setOnItemClickListener { adapter, view, position ->
                val item = varietyAdapter.getItem(position)
                val id = item.id
                val intent = Intent(mContext, VarietyInfoActivity::class.java)
                intent.putExtra("movieId", id)
                intent.putExtra("movieName", item.title)
                startActivity(intent)
            }
        } else {
            mBinding.categoryRv.adapter = categoryAdapter
            categoryAdapter.setOnItemClickListener { adapter, view, position ->
                val item = categoryAdapter.getItem(position)
                val id = item.id
                val intent = Intent(mContext, MovieInfoActivity::class.java)
                intent.putExtra("movieId", id)
                intent.putExtra("movieName", item.name)
                startActivity(intent)
            }
        }

        val layoutManager = GridLayoutManager(mContext, 2)
        mBinding.categoryRv.layoutManager = layoutManager
        // The 15dp gap is converted to pixels for the current screen density before it is given to
        // the decoration.
        mBinding.categoryRv.addItemDecoration(GridSpaceItemDecoration2(DensityUtil.dip2px(mContext, 15f)))

        // The database is read off the main thread, and each adapter update is moved back to Main
        // because RecyclerView adapters must be changed on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            when (type) {
                1 -> {
                    val dataList = DBManager.queryCategory1(category)
                    withContext(Dispatchers.Main) {
                        dataList?.let { categoryAdapter.setNewInstance(it.toMutableList()) }
                    }
                }
                // Type 2 runs the same queryCategory1 lookup as type 1.
                2 -> {
                    val dataList2 = DBManager.queryCategory1(category)
                    withContext(Dispatchers.Main) {
                        dataList2?.let { categoryAdapter.setNewInstance(it.toMutableList()) }
                    }
                }
                3 -> {
                    // 综艺
                }
                // Type 4 reads through queryCategory2 but still fills categoryAdapter. Any type
                // not listed here runs no query, so the grid stays empty.
                4 -> {
                    val dataList3 = DBManager.queryCategory2(category)
                    withContext(Dispatchers.Main) {
                        categoryAdapter.setNewInstance(dataList3.toMutableList())
                    }
                }
            }
        }
    }

    override fun onInitData() {

    }
}
