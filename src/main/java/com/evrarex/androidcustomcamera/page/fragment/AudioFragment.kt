/*
 * Shows saved audio files in a two-column grid, previews one when it is tapped, and adds more
 * through a picker. onInitView wires AudioAdapter to the RecyclerView and loads type 2 rows from
 * DBManager. The public addNewAudio opens SelectImage's multi-audio picker, puts the picks into
 * the adapter and stores them with DBManager.insertSource.
 */
package com.evrarex.androidcustomcamera.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.evrarex.androidcustomcamera.databinding.FragmentAudioBinding
import com.evrarex.androidcustomcamera.db.DBManager
import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.evrarex.androidcustomcamera.frame.BaseFragment
import com.evrarex.androidcustomcamera.page.adapter.AudioAdapter
import com.evrarex.androidcustomcamera.utils.DensityUtil
import com.evrarex.androidcustomcamera.utils.GridSpacingItemDecoration
import com.evrarex.androidcustomcamera.utils.Logx
import com.evrarex.androidcustomcamera.utils.SelectImage
import com.evrarex.androidcustomcamera.utils.SelectReusltLinstener
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioFragment : BaseFragment<FragmentAudioBinding>() {

    companion object {
        /**
         * Stores the given type under the "type" key of the fragment's arguments, which survive
         * recreation of the fragment.
         */
        fun instance(type: Int): AudioFragment {
            val fragment = AudioFragment()

            var bundle = Bundle()
            bundle.putInt("type", type)

            fragment.arguments = bundle
            return fragment
        }
    }
    private val list: MutableList<LocalSourceEntity> = ArrayList()
    internal val audioAdapter: AudioAdapter by lazy { AudioAdapter() }

    override fun setViewBinding(inflater: LayoutInflater): FragmentAudioBinding = FragmentAudioBinding.inflate(layoutInflater)

    override fun onInitView() {

        mBinding.rvVideo.adapter = audioAdapter
        mBinding.rvVideo.layoutManager = GridLayoutManager(mContext, 2)
        // The decoration's span count must match the grid's 2 columns, and 15dp is converted to
        // pixels for the current screen density.
        mBinding.rvVideo.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dip2px(mContext, 15F), false))
        audioAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: LocalSourceEntity = audioAdapter.data[position]
            val selectlist = ArrayList<LocalMedia>()
            val media = LocalMedia()
            media.path = bean.path
            media.realPath = bean.path
            media.chooseModel = SelectMimeType.ofAudio()
            media.mimeType = bean.mimeType
            selectlist.add(media)
            SelectImage.instance.preview(this@AudioFragment, 0, selectlist)
        }

        // Load saved audio (type 2) off the main thread, then show it or the empty view
        lifecycleScope.launch(Dispatchers.IO) {
            val selectSource = DBManager.querySource(2)
            withContext(Dispatchers.Main) {
                if (selectSource.isNotEmpty()) {
                    audioAdapter.setList(selectSource)
                } else {
                    mBinding.ivDefaultEmpty.visibility = View.VISIBLE
                }
            }

        }
    }

    fun addNewAudio() {
        SelectImage.instance.with(this).selectMultipleAudio(
            object : SelectReusltLinstener {
                override fun onSelectLinstener(path: List<LocalMedia>, selected: Boolean) {
                    // Nothing changes when the listener reports selected as false.
                    if (!selected) return
                    mBinding.ivDefaultEmpty.visibility = View.GONE
                    val listSource = ArrayList<LocalSourceEntity>()
                    path.forEach() {
                        val result = it.realPath
                        // Each pick becomes a LocalSourceEntity of type 2, the same type that
                        // onInitView queries, built from realPath rather than path.
                        val audio = LocalSourceEntity(path = result, type = 2, name = it.fileName, mimeType = it.mimeType)
                        Logx.e("onSelectPath", result)
                        Logx.e("onSelectLinstener", list.toString())
                        listSource.add(audio)
                    }
                    // When rows are already shown, the new picks are appended. Otherwise the
                    // private list is refilled and set as the adapter's data, so picking 3 files
                    // into an empty grid shows exactly those 3.
                    if (audioAdapter.data.size > 0) {
                        audioAdapter.addData(listSource)

                    } else {
                        list.clear()
                        list.addAll(listSource)
                        audioAdapter.setList(list)
                    }
                    // Only listSource, the new picks, is inserted, and the job is tied to the
                    // fragment's lifecycle and is cancelled with it.
                    lifecycleScope.launch {
                        val insertResult = DBManager.insertSource(listSource)
                        Logx.e("insertResult", "insertResult$insertResult")


                    }
                }
            })

    }

    override fun onInitData() {
    }

}
