/*
 * Shows the locally stored videos in a two-column grid, opens a tapped one in the local video
 * screen, and adds newly picked videos. On view setup a coroutine reads the stored sources of type
 * 1 off the main thread, then on the main thread either fills the adapter or shows the empty
 * placeholder. addNewVideo turns the picker result into entities, updates the adapter first and
 * only then saves the same entities to the database.
 */
package com.evrarex.androidcustomcamera.page.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.evrarex.androidcustomcamera.databinding.FragmentVideoBinding
import com.evrarex.androidcustomcamera.db.DBManager
import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.evrarex.androidcustomcamera.frame.BaseFragment
import com.evrarex.androidcustomcamera.page.adapter.VideoAdapter
import com.evrarex.androidcustomcamera.utils.DensityUtil
import com.evrarex.androidcustomcamera.utils.GridSpacingItemDecoration
import com.evrarex.androidcustomcamera.utils.Logx
import com.evrarex.androidcustomcamera.utils.SelectImage
import com.evrarex.androidcustomcamera.utils.SelectReusltLinstener
import com.evrarex.androidcustomcamera.whole.createVideoByVoice.localEdit.LocalVideoActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFragment : BaseFragment<FragmentVideoBinding>() {
    private val videoAdapter by lazy { VideoAdapter() }
    private val list = mutableListOf<LocalSourceEntity>()

    override fun setViewBinding(inflater: LayoutInflater): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(layoutInflater)
    }

    override fun onInitView() {
        mBinding.rvVideo.adapter = videoAdapter
        mBinding.rvVideo.layoutManager = GridLayoutManager(mContext, 2)
        // Clicks read the adapter's current data by position, so videos appended by addNewVideo
        // open too; the path and a 0 flag travel inside a nested Bundle stored under the extra
        // "bundle".
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val data = videoAdapter.data[position]
            val intent = Intent(activity, LocalVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putString("VideoFilePath", data.path)
            bundle.putInt("mIsNotComeLocal", 0)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        // The span count of 2 matches the GridLayoutManager, and the 15dp gap is converted to
        // pixels for the current screen density.
        mBinding.rvVideo.addItemDecoration(
            GridSpacingItemDecoration(
                2, DensityUtil.dip2px(mContext, 15f), false
            )
        )
        // The query runs on the IO dispatcher, and views are touched only after switching to Main;
        // the lifecycleScope job is cancelled when the fragment's lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO){
            val querySource = DBManager.querySource(1)
            withContext(Dispatchers.Main) {
                if (querySource.isNotEmpty()) {
                    videoAdapter.setList(querySource)
                } else {
                    mBinding.ivDefaultEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onInitData() {

    }

    companion object {
        /**
         * Stores partType in the arguments under the key "type".
         */
        fun instance(partType: Int): VideoFragment {
            val videoFragment = VideoFragment()
            val bundle = Bundle()
            bundle.putInt("type", partType)
            videoFragment.arguments = bundle
            return videoFragment
        }
    }

    fun addNewVideo() {
        SelectImage.instance.with(this).selectMultipleVideo(object : SelectReusltLinstener{
            override fun onSelectLinstener(path: List<LocalMedia>, success: Boolean) {
                // A failed or cancelled pick changes nothing.
                if (!success) return
                mBinding.ivDefaultEmpty.visibility = View.GONE
                val localList = mutableListOf<LocalSourceEntity>()
                path.forEach {
                    val realPath = it.realPath
                    val fileName = it.fileName
                    val mimeType = it.mimeType
                    Logx.e("onSelectPath", realPath)
                    Logx.e("onSelectLinstener", list.toString())
                    // Each new entity uses type 1, the same value onInitView queries, so saved
                    // videos appear again on the next load.
                    val localSourceEntity = LocalSourceEntity(
                        null,
                        realPath,
                        1,
                        fileName,
                        mimeType,
                        1,
                        null
                    )
                    localList.add(localSourceEntity)
                }
                // With items already shown, the new ones are appended; otherwise they replace the
                // backing list, which then becomes the adapter's data.
                if (videoAdapter.data.size > 0) {
                    videoAdapter.addData(localList)
                } else {
                    this@VideoFragment.list.clear()
                    list.addAll(localList)
                    videoAdapter.setList(list)
                }
                // Saving runs after the UI update, in lifecycleScope with no dispatcher given, so
                // it starts on the main dispatcher.
                lifecycleScope.launch {
                    val insertResult = DBManager.insertSource(localList)
                    Logx.e("insertResult", "insertResult$insertResult")
                }
            }
        })
    }
}
