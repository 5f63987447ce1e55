/*
 * Shows stored images in a two-column grid and lets the user add more. On setup, records with
 * source type 3 are read from DBManager on the IO dispatcher, and the result is applied on the
 * main thread. Tapping a cell opens a one-image preview through SelectImage. addNewImage runs the
 * multi-image picker, shows the picked images in the grid through the shared imageAdapter and then
 * stores them with the same source type.
 */
package com.evrarex.androidcustomcamera.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.evrarex.androidcustomcamera.databinding.FragmentImageBinding
import com.evrarex.androidcustomcamera.db.DBManager
import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.evrarex.androidcustomcamera.frame.BaseFragment
import com.evrarex.androidcustomcamera.page.adapter.ImageAdapter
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

class ImageFragment : BaseFragment<FragmentImageBinding>() {

    companion object {

        /**
         * Stores the given int under the "type" key of the arguments bundle.
         */
        fun instance(type: Int): ImageFragment {
            val imageFragment = ImageFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            imageFragment.arguments = bundle
            return imageFragment
        }
    }

    override fun setViewBinding(inflater: LayoutInflater): FragmentImageBinding {
        return FragmentImageBinding.inflate(layoutInflater)
    }

    override fun onInitView() {
        mBinding.rvImage.adapter = imageAdapter
        mBinding.rvImage.layoutManager = GridLayoutManager(mContext,2)
        // Two spans to match the grid's column count, with a 15dp gap converted to pixels for the
        // current screen density.
        mBinding.rvImage.addItemDecoration(GridSpacingItemDecoration(2,DensityUtil.dip2px(mContext, 15F),false))
        // The preview list holds only the tapped item, so preview index 0 always points at it. Its
        // stored path is used as both path and realPath.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val mediaList = ArrayList<LocalMedia>()
            val item = imageAdapter.data[position]
            val media = LocalMedia()
            media.path = item.path
            media.realPath = item.path
            media.chooseModel = SelectMimeType.ofImage()
            media.mimeType = item.mimeType
            mediaList.add(media)
            SelectImage.instance.preview(this@ImageFragment,0,mediaList)
        }


        mBinding.tvSelectImage.setOnClickListener {

        }

        // Load stored images (source type 3) off the main thread, then show them or the empty view
        lifecycleScope.launch(Dispatchers.IO) {
            // Type 3 is the same value that addNewImage writes, so images added there are found
            // here on the next load.
            val queryData: List<LocalSourceEntity> = DBManager.querySource(3)
            withContext(Dispatchers.Main) {
                if (queryData.isNotEmpty()){
                    imageAdapter.setList(queryData)
                }else {
                    mBinding.ivDefaultEmpty.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun onInitData() {

    }

    /**
     * Backing list handed to the adapter only when the grid was empty before a pick.
     */
    private val list = ArrayList<LocalSourceEntity>()

    /**
     * Created lazily on first access, which is the assignment in onInitView.
     */
    internal val imageAdapter by lazy {
        ImageAdapter()
    }

    fun addNewImage() {
        SelectImage.instance.with(this).selectMultipleImage (object : SelectReusltLinstener {
            override fun onSelectLinstener(path: List<LocalMedia>, success: Boolean) {
                // A cancelled or failed pick leaves both the grid and the database unchanged.
                if (!success) return
                mBinding.ivDefaultEmpty.visibility = View.GONE
                val newSources = ArrayList<LocalSourceEntity>()
                path.forEach {
                    val targetPath = it.realPath
                    val fileName = it.fileName
                    val mimeType = it.mimeType

                    Logx.e("onSelectPath",targetPath)
                    Logx.e("onSelectLinstener",  list.toString())
                    // The id is passed as null, and source type 3 ties the row to this grid.
                    newSources.add(LocalSourceEntity(null,targetPath, 3,fileName,mimeType))
                }
                // A non-empty grid gets the new items appended. For an empty grid, two picked
                // images replace the list's contents and become the whole data set.
                if (imageAdapter.data.size > 0) {
                    imageAdapter.addData(newSources)
                }else {
                    list.clear()
                    list.addAll(newSources)
                    imageAdapter.setList(list)
                }
                // Launched in lifecycleScope, so the insert is cancelled if the fragment's
                // lifecycle is destroyed before it finishes.
                lifecycleScope.launch {
                    val insertResult: Unit = DBManager.insertSource(newSources)
                    Logx.e("insertResult","insertResult${insertResult}")
                }
            }

        })
    }
}
