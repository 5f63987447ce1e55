/*
 * Lists the device's audio files in a RecyclerView and plays a tapped one through a single shared
 * MediaPlayer. initView sets up the top bar, list and banner, then loads the list at once if a
 * storage permission is held; otherwise it shows an empty view whose button requests the
 * permission and loads on success. The adapter reports taps back through onItemSelect and
 * onOptionClick. The activity drives the playing-row highlight with setSelectedPosition, where -1
 * means no row.
 */
package com.orange.korean.dramas.activity

import android.Manifest
import android.media.MediaPlayer
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.XXPermissions
import com.orange.korean.dramas.ViewIds
import com.orange.korean.dramas.ad.AdActivity
import com.orange.korean.dramas.adapter.LocalAudioAdapter
import com.orange.korean.dramas.files.PermissionUtils
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.MediaItem
import com.quexin.pickmedialib.MediaLoader
import sweet.orange.korean.dramas.R

class LocalAudioActivity : AdActivity(), LocalAudioAdapter.LocalAudioListener {
    private lateinit var adapter: LocalAudioAdapter

    /**
     * One player serves every row, so starting a new row first stops whatever was playing.
     */
    private val player = MediaPlayer()


    override fun getLayoutId() = R.layout.activity_local_audio

    override fun initView() {
        intent.getIntExtra("type", 1)
        intent.getStringExtra("title")

        findViewById<QMUITopBarLayout>(ViewIds.topBar)
            .setTitle("我的音频")
        findViewById<QMUITopBarLayout>(ViewIds.topBar)
            .addLeftBackImageButton()
            .setOnClickListener { finish() }
        adapter = LocalAudioAdapter(arrayListOf())
        adapter.setListener(this)
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.list).layoutManager = manager
        findViewById<RecyclerView>(ViewIds.list).adapter = adapter
        (findViewById<RecyclerView>(ViewIds.list).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        loadBanner(findViewById<FrameLayout>(ViewIds.adContainer), findViewById<FrameLayout>(ViewIds.bannerContainer))

        // Loading starts right away only if the app holds either MANAGE_EXTERNAL_STORAGE or
        // WRITE_EXTERNAL_STORAGE.
        if (!XXPermissions.isGranted(
                this,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ) &&
            !XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            findViewById<QMUIEmptyView>(ViewIds.empty).show(
                false,
                "未授予访问存储权限，无法访问本地音频",
                "",
                "去授权",
                {
                    // Only MANAGE_EXTERNAL_STORAGE is requested here, and nothing happens unless
                    // it is granted.
                    PermissionUtils.requestPermissions(this,
                        object : PermissionUtils.PermissionCallback {
                            override fun onGranted() {
                                findViewById<QMUIEmptyView>(ViewIds.empty).show(
                                    true,
                                    "正在加载...",
                                    null,
                                    null,
                                    null
                                )
                                loadLocalAudios()
                            }
                        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                })
        } else {
            loadLocalAudios()
        }
    }


    private fun loadLocalAudios() {
        findViewById<QMUIEmptyView>(ViewIds.empty).hide()
        // MediaLoader returns the items through a callback, and that callback fills the adapter.
        MediaLoader.load(activity, object : MediaLoader.LoadCallback {
            override fun onLoaded(list: ArrayList<MediaItem>) {
                hideLoading()
                adapter.setData(list)
                adapter.setEmptyView(R.layout.empty_view)
            }
        })
    }

    override fun onOptionClick(model: MediaItem) {
        // Only audio up to three minutes long is supported
        if (model.duration > 3 * 60 * 1000) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("非常抱歉，暂时只支持3分钟以内的音频转文字！")
                .addAction(
                    "确定",DismissListener)
                .show()
        }
    }

    override fun onItemSelect(model: MediaItem, selectedPosition: Int, position: Int) {
        try {
            // Tapping the row that is already playing pauses it and clears the highlight, so the
            // tap works as a toggle. A tap on another row falls through and switches tracks.
            if (player.isPlaying) {
                player.pause()
                if (selectedPosition == position) {
                    adapter.setSelectedPosition(-1)
                    return
                }
            }
            // reset returns the player to the idle state, since setDataSource throws
            // IllegalStateException in any other state.
            player.reset()
            player.setDataSource(model.path)
            player.isLooping = false
            // This call prepares synchronously, and a bad path or format throws here and ends in
            // the failure toast.
            player.prepare()
            // This clears the highlight when the track ends on its own.
            player.setOnCompletionListener {
                adapter.setSelectedPosition(-1)
            }
            player.start()
            adapter.setSelectedPosition(position)
        } catch (e: Exception) {
            Toast.makeText(this, "播放失败！", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // After release the player cannot be used again, so this runs only when the activity is
        // destroyed.
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        if (player.isPlaying) {
            player.pause()
            // Resetting means the next tap after resuming prepares its track from scratch.
            player.reset()
            adapter.setSelectedPosition(-1)
        }
        super.onPause()
    }
}
