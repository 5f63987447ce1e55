/*
 * Hosts three pages (video, audio, images) in a tabbed ViewPager, and the add button adds a new
 * item to whichever page is current once storage access is in place. selectIndexed is shared
 * state: both the tab listener and the page listener update it, and goPage reads it after
 * permission succeeds. On Android 11 and later, all-files access is checked first, and when it is
 * missing an explanation dialog leads to the system settings screen. Otherwise, and on older
 * versions, read and write permissions are checked, requested through launcher if needed, and
 * goPage runs once both are granted.
 */
package com.evrarex.androidcustomcamera.page

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.evrarex.androidcustomcamera.databinding.FragmentLocalBinding
import com.evrarex.androidcustomcamera.frame.BaseFragment
import com.evrarex.androidcustomcamera.page.adapter.LocalVpAdapter
import com.evrarex.androidcustomcamera.page.fragment.AudioFragment
import com.evrarex.androidcustomcamera.page.fragment.ImageFragment
import com.evrarex.androidcustomcamera.page.fragment.VideoFragment
import com.evrarex.androidcustomcamera.utils.PermissionExplainDialog
import com.flyco.tablayout.listener.OnTabSelectListener

class LocalFragment : BaseFragment<FragmentLocalBinding>() {
    /**
     * The list order fixes the page index (0 video, 1 audio, 2 image), which goPage's when
     * branches depend on.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Tab titles in the same order as the fragments list.
     */
    private val title: List<String> by lazy { listOf("视频", "音频", "图片") }
    private var videoFragment: VideoFragment? = null
    private var audioFragment: AudioFragment? = null
    private var imageFragment: ImageFragment? = null

    /**
     * Holds the same fragments list, which is filled in onInitView before the adapter is first
     * accessed; childFragmentManager is used because the pages are nested inside this fragment.
     */
    private val adapter: LocalVpAdapter by lazy {
        LocalVpAdapter(fragments, title, childFragmentManager)
    }

    override fun setViewBinding(inflater: LayoutInflater): FragmentLocalBinding {
        return FragmentLocalBinding.inflate(layoutInflater)
    }

    override fun onInitData() {
    }

    override fun onInitView() {
        videoFragment = VideoFragment.instance(1)
        audioFragment = AudioFragment.instance(2)
        imageFragment = ImageFragment.instance(3)
        // These are non-null here because they were assigned on the lines just above.
        fragments.add(videoFragment!!)
        fragments.add(audioFragment!!)
        fragments.add(imageFragment!!)
        mBinding.vpWallPaper.adapter = adapter
        mBinding.paperTab.setViewPager(mBinding.vpWallPaper)
        // Tab taps update selectIndexed, so the add button acts on the tab chosen last.
        mBinding.paperTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectIndexed = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Swipes also update selectIndexed, keeping it in step with the page actually shown.
        mBinding.vpWallPaper.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectIndexed = position
            }

        })
        // Keeps one neighbouring page on each side alive.
        mBinding.vpWallPaper.offscreenPageLimit = 1
        // Starts on page 0, matching selectIndexed's initial value.
        mBinding.vpWallPaper.currentItem = 0
        mBinding.ivAddNew.setOnClickListener {
            applyPermissions()
        }
    }

    private fun applyPermissions() {
        // API 30 and later use all-files access in place of the plain storage permissions alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //已经获得了所有文件访问权限，直接读写文件即可
                putongPermissions()
            } else { //请求获取所有文件访问权限

                val explainDialog = PermissionExplainDialog(mContext, object : PermissionExplainDialog.OnClickBottomListener {
                    override fun onYesClick() {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:" + "sweet.orange.korean.dramas")
                        // The result comes back to launcher2, which checks the access again.
                        launcher2.launch(intent)
                    }

                    override fun onNoClick() {
                    }
                })
                explainDialog.show()
            }
        } else {
            putongPermissions()
        }
    }

    //检查普通读写权限，已授权则执行当前页的添加操作
    private fun putongPermissions() {
        // Both permissions must be granted; if either is missing, the explanation dialog is shown
        // before any request is made.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            goPage(selectIndexed)
        } else {
            val explainDialog = PermissionExplainDialog(mContext, object : PermissionExplainDialog.OnClickBottomListener {
                override fun onYesClick() {
                    // Requests both permissions in one system prompt, and the answer arrives in
                    // launcher's callback.
                    launcher.launch(permissions)
                }

                override fun onNoClick() {
                }
            })
            explainDialog.show()
        }
    }

    private var selectIndexed = 0
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, //写权限
        Manifest.permission.READ_EXTERNAL_STORAGE //读权限
    )

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { permissions ->
        var writePermission: Boolean? = false
        var readPermission: Boolean? = false
        for (entry in permissions.entries) {
            val key = entry.key
            if (key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                writePermission = entry.value
            } else if (key == Manifest.permission.READ_EXTERNAL_STORAGE) {
                readPermission = entry.value
            }

            // A denial with no rationale to show sends the user to the app's settings page. For
            // example, WRITE granted but READ denied with rationale false opens settings, and
            // goPage is not reached.
            if (entry.value != true && !ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.key)) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.data = Uri.parse("package:" + activity.packageName)
                startActivity(intent)
            }
        }
        // The add action runs only when both flags are true.
        if (writePermission == true && readPermission == true) {
            goPage(selectIndexed)
        }
    }

    /**
     * An index outside 0..2, or a null fragment, does nothing.
     */
    private fun goPage(i: Int) {
        when (i) {
            0 -> {
                videoFragment?.addNewVideo()
            }
            1 -> {
                audioFragment?.addNewAudio()
            }
            2 -> {
                imageFragment?.addNewImage()
            }
        }
    }

    /**
     * The settings screen sets no result code, so all-files access is checked again on return,
     * because the user may leave settings without granting it.
     */
    private val launcher2 = registerForActivityResult(
        StartActivityForResult()
    ) { _ ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            // On this path goPage runs directly, without the read and write runtime check that
            // putongPermissions does.
            goPage(selectIndexed)
        }
    }
}
