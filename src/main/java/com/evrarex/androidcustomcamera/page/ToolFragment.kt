/*
 * Lets the user pick a tool action, makes sure storage access is in place, then has them choose
 * one local video and opens an editing or player screen for it. A click stores the action number
 * in function and calls applyPermissions. On Android 11 and later, all-files access is asked for
 * first through a settings screen whose return is handled by launcher2; putongPermissions then
 * checks the write permission and, if needed, requests read and write through launcher. Once
 * access is granted, goPage maps the action number to a selectVideo type, and the picker callback
 * starts the matching activity. Both result callbacks read function rather than receiving the
 * number, so it must be set before the permission flow starts.
 */
package com.evrarex.androidcustomcamera.page

import android.Manifest
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evrarex.androidcustomcamera.databinding.FragmentToolBinding
import com.evrarex.androidcustomcamera.frame.BaseFragment
import com.evrarex.androidcustomcamera.utils.Logx
import com.evrarex.androidcustomcamera.utils.PermissionExplainDialog
import com.evrarex.androidcustomcamera.utils.SelectImage
import com.evrarex.androidcustomcamera.utils.SelectReusltLinstener
import com.evrarex.androidcustomcamera.whole.createVideoByVoice.localEdit.LocalVideoActivity
import com.evrarex.androidcustomcamera.whole.record.RecorderActivity
import com.evrarex.androidcustomcamera.whole.videoPlayer.VideoPlayerActivity2
import com.luck.picture.lib.entity.LocalMedia

class ToolFragment : BaseFragment<FragmentToolBinding>() {


    override fun setViewBinding(inflater: LayoutInflater): FragmentToolBinding {
        return FragmentToolBinding.inflate(layoutInflater)
    }

    /**
     * Action number of the last tapped tool. It defaults to 1, which goPage maps to
     * RecorderActivity, and it is read again after the asynchronous permission results arrive.
     */
    private var function: Int = 1


    override fun onInitView() {
        // Each listener records its number before asking for permissions, because the later result
        // callbacks only see the field.
        mBinding.ivTwo.setOnClickListener {
            function = 2
            applyPermissions(2)
        }
        mBinding.ivThree.setOnClickListener {
            function = 3
            applyPermissions(3)
        }
        mBinding.ivFour.setOnClickListener {
            function = 4
            applyPermissions(4)
        }
        mBinding.ivFour.setOnClickListener {
            function = 4
            applyPermissions(4)
        }

        mBinding.ivFive.setOnClickListener {
            function = 5
            applyPermissions(5)
        }
    }

    override fun onInitData() {

    }

    /**
     * Handles the answer to the read and write storage request. goPage runs only when both entries
     * in this result are granted; if either key is missing from the map, its flag stays false and
     * nothing opens.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { it ->
        var writeGranted = false
        var readGranted = false
        it.entries.forEach { (permission, granted) ->
            run {
                // 权限被授予不做处理
                when (permission) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                        writeGranted = granted

                    Manifest.permission.READ_EXTERNAL_STORAGE ->
                        readGranted = granted
                }
            }
            // A refused permission with no rationale left to show is treated as permanently
            // denied, so the app details settings page is opened for the user to grant it by hand.
            // This check runs once for each refused entry.
            if (!granted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                //   开启应用权限配置界面
                val intent = Intent()
                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                // NEW_TASK and CLEAR_TOP open the settings page as its own task.
                intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP
                intent.data = Uri.parse("package:" + activity.packageName)
                startActivity(intent)
            }

        }
        // If this condition fails after a refusal, the user has to tap the tool again once access
        // is granted.
        if (writeGranted && readGranted) {
            goPage(function)
        }

    }


    // 申请多个权限
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    // SDK 30 所有文件访问权限申请结果
    // The settings screen sets no result code, so the access itself is checked on return.
    private val launcher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        if (SDK_INT >= Build.VERSION_CODES.R) {
            // If access was not granted in settings, nothing further happens.
            if (Environment.isExternalStorageManager()) {
                //  已经获取到了
                putongPermissions()
            }
        }

    }


    /**
     * Opens the single-video picker and routes the first chosen item by type: 1 and 4 open
     * LocalVideoActivity with type extra 1 or 2, while 2 and 3 open VideoPlayerActivity2 with mode
     * 1 or 2.
     */
    private fun selectVideo(type: Int) {
        SelectImage.instance.with(this).selectSingleVideo(object : SelectReusltLinstener {
            override fun onSelectLinstener(path: List<LocalMedia>, success: Boolean) {
                // A cancelled or failed pick is ignored.
                if (!success) return
                // Reads only the first entry, so a successful result must contain at least one
                // item.
                val videoPath = path[0].realPath


                val realpathName = path[0].fileName
                val mimeType = path[0].mimeType
                Logx.e("onSelectPath", videoPath)
                when (type) {
                    1 -> {
                        val intent = Intent(activity, LocalVideoActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("VideoFilePath", videoPath)
                        bundle.putInt("mIsNotComeLocal", 0)
                        // The path and the mIsNotComeLocal flag are nested inside a Bundle under
                        // the key "bundle"; only type is a top-level extra, so the receiving
                        // screen has to read both places.
                        intent.putExtra("bundle", bundle)
                        intent.putExtra("type", 1)
                        startActivity(intent)

                    }
                    2 -> {
                        VideoPlayerActivity2.launch(activity, videoPath, 1)


                    }

                    3 -> {
                        VideoPlayerActivity2.launch(activity, videoPath, 2)

                    }

                    4 -> {
                        val intent = Intent(activity, LocalVideoActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("VideoFilePath", videoPath)
                        bundle.putInt("mIsNotComeLocal", 0)
                        intent.putExtra("bundle", bundle)
                        intent.putExtra("type", 2)
                        startActivity(intent)

                    }
                }


            }

        })
    }


    /**
     * Shifts the action number down by one for the picker. For example, tapping ivThree sets
     * function to 3, which becomes selectVideo(2) and ends in VideoPlayerActivity2 with mode 2.
     * Numbers outside 1 to 5 do nothing.
     */
    private fun goPage(i: Int) {
        when (i) {
            1 -> {
                startActivity(Intent(mContext, RecorderActivity::class.java))
            }

            2 -> {

                selectVideo(1)

            }

            3 -> {
                selectVideo(2)
            }

            4 -> {
                selectVideo(3)

            }

            5 -> {
                selectVideo(4)

            }
        }


    }


    private fun applyPermissions(i: Int) {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //  已经获取到了
                putongPermissions()
            } else {
                // An explain dialog comes first. Yes opens the all-files access settings for the
                // package in the URI, and launcher2 rechecks access on return. No leaves the flow
                // stopped.
                val dialog = PermissionExplainDialog(mContext, object : PermissionExplainDialog.OnClickBottomListener {
                    override fun onYesClick() {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:sweet.orange.korean.dramas")
                        launcher2.launch(intent)
                    }

                    override fun onNoClick() {
                    }

                })
                dialog.show()

            }
        } else {
            putongPermissions()
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked here. If it is already granted, the page opens at
     * once; otherwise the explain dialog's Yes requests both storage permissions through launcher.
     */
    private fun putongPermissions() {
        if (ContextCompat.checkSelfPermission(
                mContext,

                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            val dialog = PermissionExplainDialog(mContext, object : PermissionExplainDialog.OnClickBottomListener {
                override fun onYesClick() {
                    launcher.launch(permissions)
                }

                override fun onNoClick() {
                }

            })
            dialog.show()


        } else {
            goPage(function)
        }
    }
}
