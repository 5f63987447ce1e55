/*
 * Browses the local file system under a root directory. It lists the entries of currentFile in a
 * RecyclerView, opens a folder when it is tapped, and goes back up by cutting the last path
 * segment until currentFile equals rootPath. A listing runs buildFileModels, then createFileModel
 * for each entry, then sortFiles, and the result goes to HomeFileAdapter. scrollPositions keeps
 * one saved position for each level entered, so going back up restores it. initAdapter runs only
 * after storage access is granted, and it must run before anything that reads the lateinit adapter
 * or currentFile.
 */
package com.orange.korean.dramas.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.orange.korean.dramas.ViewIds
import com.orange.korean.dramas.ad.AdActivity
import com.orange.korean.dramas.adapter.HomeFileAdapter
import com.orange.korean.dramas.entity.Acfinish
import com.orange.korean.dramas.entity.HomeFileModel
import com.orange.korean.dramas.files.AssetReader
import com.orange.korean.dramas.files.FileDeleter
import com.orange.korean.dramas.files.FileOpenUtils
import com.orange.korean.dramas.files.PermissionUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sweet.orange.korean.dramas.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.Executors

class WenjActivity : AdActivity() {

    /**
     * Assigned only in initAdapter, after storage access is granted; code that can run earlier
     * checks ::adapter.isInitialized first.
     */
    private lateinit var adapter: HomeFileAdapter
    /**
     * The folder being listed; it is first set in initAdapter and is replaced each time a folder
     * is entered or left.
     */
    private lateinit var currentFile: File
    /**
     * Starts as the external storage directory and is replaced in initViews; a currentFile whose
     * absolutePath equals this string counts as the top, and navigation goes no higher.
     */
    private var rootPath: String? = AssetReader.externalStorageDir
    /**
     * The year-month-day pattern makes the time strings sort by date when compared as text, which
     * sort type 3 relies on; files changed on the same day compare equal.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * While this is true, navigateUp returns true without moving.
     */
    private var navigating = false
    /**
     * Works as a stack of tapped positions: onItemClick pushes one for each level entered, and
     * navigateUp pops one to scroll back to the folder just left.
     */
    private val scrollPositions = LinkedList<Int>()
    /**
     * Chooses the order in sortFiles: 2 sorts by flag, 3 by modified date, and any other value,
     * including the default 1, by lowercase file name.
     */
    private var sortType = 1
    /**
     * Holds a snapshot of the selection taken by the collect button; each use replaces the earlier
     * contents.
     */
    private var checkedModels: MutableList<HomeFileModel> = ArrayList()
    private var selectedModel: HomeFileModel = HomeFileModel()
    private lateinit var selectedPath: String

    /**
     * bindClickListeners gives this listener to the collect, operate and delete buttons. The
     * pressed view is matched by identity against findViewById results. An empty selection stops
     * here with a toast before any branch runs.
     */
    private val actionClickListener = View.OnClickListener { v ->
        val selectedModels = adapter.getSelectedItems()
        if (selectedModels.isEmpty()) {
            Toast.makeText(getActivityContext(this@WenjActivity), "您还未选择文件或文件夹！", Toast.LENGTH_LONG).show()
            return@OnClickListener
        }
        when (v) {
            findViewById<ImageView>(ViewIds.iv_collect) -> {//记录选中的文件（夹）
                // Clearing first makes the list hold exactly the current selection rather than
                // adding to earlier ones.
                checkedModels.clear()
                checkedModels.addAll(selectedModels)
            }
            findViewById<ImageView>(ViewIds.iv_delete) -> {//删除文件（夹）
                showDeleteDialog(this@WenjActivity, object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog, index: Int) {
                        // showConfirmDialog does not dismiss the dialog on confirm, so this
                        // listener closes it before showing the progress message.
                        dialog.dismiss()
                        showMessage(this@WenjActivity, "正在删除...")
                        // all() stops at the first deletion that fails, so later models are
                        // neither deleted nor removed from the list. With three selected and the
                        // second failing, the first is gone, the third is untouched, and
                        // deletedAll is false.
                        val deletedAll = selectedModels.all { model ->
                            val result: Boolean = if (model.getFile()!!.isFile) {
                                FileDeleter.deleteFile(model.getFile()!!.absolutePath)
                            } else {
                                FileDeleter.deleteDirectory(model.getFile()!!.absolutePath)
                            }
                            // Only entries actually deleted from disk leave the list, and the
                            // empty view is checked again after each one so a folder emptied by
                            // the delete shows its empty state.
                            if (result) {
                                adapter.remove(model)
                                refreshEmptyView(this@WenjActivity)
                            }
                            result
                        }
                        Toast.makeText(getActivityContext(this@WenjActivity),
                            if (deletedAll)
                                "删除成功！"
                            else
                                "删除失败（部分或全部）！", Toast.LENGTH_LONG).show()
                        // Closes the progress dialog that showMessage opened.
                        refreshList(this@WenjActivity)
                    }
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wenj
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("我的文件")
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftBackImageButton().setOnClickListener { v -> onBackPressed() }
        // A flag of 0 or 1, including a missing extra, browses external storage; any other value
        // takes the root from the path extra.
        val flag = intent.getIntExtra("flag", 0)
        rootPath = if (flag == 0 || flag == 1) {
            AssetReader.externalStorageDir
        } else {
            intent.getStringExtra("path")
        }
        findViewById<TextView>(ViewIds.tv_home_folder).setText(rootPath)
        Executors.newSingleThreadExecutor()
        // Either the all-files permission or the legacy write permission counts as access. With
        // neither, the list is not built, and the empty view offers a button that requests
        // MANAGE_EXTERNAL_STORAGE.
        if (XXPermissions.isGranted(this@WenjActivity, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE) || XXPermissions.isGranted(this@WenjActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initAdapter()
        } else {
            findViewById<QMUIEmptyView>(ViewIds.empty_view).show(false, "未授予访问存储权限，无法访问本地文件", "", "去授权", { v ->
                PermissionUtils.requestPermissions(this@WenjActivity,
                    object : PermissionUtils.PermissionCallback {
                        override fun onGranted() {
                            // Shows a loading state until initAdapter hides the empty view and
                            // fills the list.
                            findViewById<QMUIEmptyView>(ViewIds.empty_view).show(true, "正在加载...", null, null, null)
                            initAdapterAfterPermission(this@WenjActivity)
                        }
                    },
                    android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            })
        }
        findViewById<QMUIAlphaTextView>(ViewIds.tv_confirm).setOnClickListener { v ->
            // Without storage access there is no list yet, so nothing can be selected.
            val selectedItems = if (::adapter.isInitialized) adapter.getSelectedItems() else null
            if (selectedItems == null || selectedItems.size == 0) {
                val toast = Toast.makeText(this@WenjActivity, "请先选择", Toast.LENGTH_SHORT)
                toast.show()
            } else {
                // Joins the folder paths of the selected items with ' ' between them, so /a and /b
                // give /a' '/b.
                var folder = ""
                for (fm in selectedItems) {
                    if (TextUtils.isEmpty(folder)) {
                        folder = fm.getFolderPath()!!
                    } else {
                        folder += "' '" + fm.getFolderPath()
                    }
                }
            }
        }
        loadBanner(findViewById<FrameLayout>(ViewIds.fl_ad), findViewById<FrameLayout>(ViewIds.fl_ad_extra))
    }

    /**
     * Runs on the main thread whenever an Acfinish event is delivered, and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun acClose(acClose: Acfinish) {
        finish()
    }

    /**
     * These helpers take the activity as a parameter and forward to its members; every call site
     * passes this@WenjActivity, so they all act on this same instance.
     */
    private fun initAdapterAfterPermission(activity: WenjActivity) {
        activity.initAdapter()
    }

    private fun refreshList(activity: WenjActivity) {
        activity.dismissLoadingDialog()
    }

    private fun refreshEmptyView(activity: WenjActivity) {
        activity.updateEmptyView()
    }

    private fun openFileModel(activity: WenjActivity, model: HomeFileModel) {
        activity.openFile(model)
    }

    private fun setCurrentFile(activity: WenjActivity, file: File) {
        activity.currentFile = file
    }

    private fun getAdapter(activity: WenjActivity): HomeFileAdapter {
        return activity.adapter
    }

    private fun getActivityContext(activity: WenjActivity): Context {
        return activity.activity
    }

    private fun getScrollPositions(activity: WenjActivity): LinkedList<Int> {
        return activity.scrollPositions
    }

    private fun loadFileModels(activity: WenjActivity): List<HomeFileModel> {
        return activity.buildFileModels()
    }

    private fun showMessage(activity: WenjActivity, message: String) {
        activity.showLoadingDialog(message)
    }

    private fun showDeleteDialog(activity: WenjActivity, listener: QMUIDialogAction.ActionListener) {
        activity.showConfirmDialog(listener)
    }

    private fun getSortType(activity: WenjActivity): Int {
        return activity.sortType
    }

    /**
     * Cancel only dismisses the dialog; confirm runs the given listener, which has to dismiss the
     * dialog itself.
     */
    private fun showConfirmDialog(listener: QMUIDialogAction.ActionListener) {
        val builder = QMUIDialog.MessageDialogBuilder(activity)
        builder.setMessage("确定删除选中文件或文件夹（包含文件夹里的内容）吗？")
        builder.addAction("取消", CancelDialogListener)
        builder.addAction("确定", listener)
        builder.show()
    }

    /**
     * Returns an empty list when currentFile is missing, is not a directory, or cannot be listed
     * because list() returned null. Otherwise it builds one model for each visible entry and
     * returns them sorted.
     */
    private fun buildFileModels(): List<HomeFileModel> {
        val fileModels = mutableListOf<HomeFileModel>()
        if (!currentFile.exists()) {
            return fileModels
        }
        if (!currentFile.isDirectory) {
            return fileModels
        }
        val files = currentFile.list() ?: return fileModels
        for (i in files.indices) {
            // 过滤掉隐藏文件（文件名以.开头的）
            if (files[i].startsWith(".")) {
                continue
            }

            // 过滤掉文件名为Android的文件夹
            if ("Android" == files[i]) {
                continue
            }
            // Each entry is checked again with exists(), so one removed between listing and this
            // point is dropped instead of becoming a model.
            val file = File("${currentFile.absolutePath}/${files[i]}")
            if (file.exists()) {
                fileModels.add(createFileModel(files[i], file))
            }
        }
        return sortFiles(fileModels)
    }

    /**
     * Folders get flag 0 and the folder icon, which onItemClick uses to tell folders from files;
     * files take their flag and icon from setFlagAndIcon. folderPath holds the entry's own
     * absolute path, not its parent's.
     */
    private fun createFileModel(name: String, file: File): HomeFileModel {
        val model = HomeFileModel()
        model.setFileName(name)
        model.setFile(file)
        model.setFolderPath(model.getFile()!!.absolutePath)
        model.setTime(dateFormat.format(model.getFile()!!.lastModified()))
        if (model.getFile()!!.isFile) {
            model.setFlagAndIcon()
        } else {
            val list = model.getFile()!!.list()
            // The count covers every entry that list() returns, hidden ones included, and falls
            // back to 0 when the folder cannot be read. A folder holding a.txt and .nomedia shows
            // 2项, though only one entry is listed inside it.
            model.setCount((if (list != null) list.size.toString() else "0") + "项")
            model.flag = 0
            model.icon = R.mipmap.ic_wjj
        }
        return model
    }

    /**
     * currentFile must be set before buildFileModels reads it, and the click listeners are bound
     * last because they read adapter, which is assigned here.
     */
    private fun initAdapter() {
        findViewById<QMUIEmptyView>(ViewIds.empty_view).hide()
        currentFile = File(rootPath)
        adapter = HomeFileAdapter(buildFileModels())
        adapter.setListener(object : HomeFileAdapter.HomeFileListener {
            // 单击
            @SuppressLint("SetTextI18n")
            override fun onItemClick(model: HomeFileModel, position: Int) {
                if (model.flag == 0) {
                    // Saves the tapped position so navigateUp can bring the list back to this
                    // folder's row.
                    getScrollPositions(this@WenjActivity).addLast(position)
                    findViewById<TextView>(ViewIds.tv_home_folder).text = "返回上一级\n${model.getFolderPath()}"
                    setCurrentFile(this@WenjActivity, model.getFile()!!)
                    getAdapter(this@WenjActivity).setNewData(loadFileModels(this@WenjActivity))
                    getAdapter(this@WenjActivity).clearSelection()
                    // Scrolling to the top is skipped for an empty folder, which has no position
                    // 0.
                    if (getAdapter(this@WenjActivity).itemCount > 0) {
                        findViewById<RecyclerView>(ViewIds.recycler_home).scrollToPosition(0)
                    }
                    refreshEmptyView(this@WenjActivity)
                } else {
                    // Any flag other than 0 is treated as a file and passed to openFile.
                    openFileModel(this@WenjActivity, model)
                }
            }
            // 长安事件，暂不实现
            override fun onItemLongClick(model: HomeFileModel, position: Int) {

            }
        })
        val layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(ViewIds.recycler_home).layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.recycler_home).adapter = adapter
        updateEmptyView()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<TextView>(ViewIds.tv_home_folder).setOnClickListener { navigateUp() }
        findViewById<ImageView>(ViewIds.iv_collect).setOnClickListener(actionClickListener)
        findViewById<ImageView>(ViewIds.iv_operate).setOnClickListener(actionClickListener)
        findViewById<ImageView>(ViewIds.iv_delete).setOnClickListener(actionClickListener)
    }

    /**
     * At the root an empty folder shows only a message; below the root, the empty view also offers
     * a button that calls navigateUp.
     */
    private fun updateEmptyView() {
        if (adapter.itemCount > 0) {
            findViewById<QMUIEmptyView>(ViewIds.empty_view).hide()
        } else {
            if (currentFile.absolutePath == rootPath) {
                findViewById<QMUIEmptyView>(ViewIds.empty_view).show("空文件夹", null)
            } else {
                findViewById<QMUIEmptyView>(ViewIds.empty_view).show(false, "空文件夹", null, "返回上级目录", View.OnClickListener { v -> navigateUp() })
            }
        }
    }

    /**
     * 打开文件
     */
    private fun openFile(model: HomeFileModel) {
        // Nothing happens if the file was removed after the list was built.
        if (model.getFile()!!.exists()) {
            try {
                // Flag 1 asks whether to extract the file instead of opening it. Flags 2 to 9 each
                // pick a specific opener, and any other value falls back to the generic one.
                when (model.flag) {
                    1 -> showExtractDialog(model)
                    2 -> FileOpenUtils.openPdf(activity, model.getFile())
                    3 -> FileOpenUtils.openWord(activity, model.getFile())
                    4 -> FileOpenUtils.openPowerPoint(activity, model.getFile())
                    5 -> FileOpenUtils.openExcel(activity, model.getFile())
                    6 -> FileOpenUtils.openVideo(activity, model.getFile())
                    7 -> FileOpenUtils.openAudio(activity, model.getFile())
                    8 -> FileOpenUtils.openText(activity, model.getFile())
                    9 -> FileOpenUtils.openImage(activity, model.getFile())
                    else -> FileOpenUtils.openFile(activity, model.getFile())
                }
            } catch (e: Exception) {
                // Any exception thrown while opening is printed and reported in a tip dialog,
                // which is given the folder header view.
                e.printStackTrace()
                showTipDialog(findViewById(ViewIds.tv_home_folder), "未找到能打开当前文件的程序！")
            }

        }
    }

    // 按类型、修改日期或文件名对文件列表排序
    private fun sortFiles(listFile: MutableList<HomeFileModel>): List<HomeFileModel> {
        // Collections.sort is stable, so items that compare equal, such as two entries with the
        // same flag or the same date, keep the order that File.list() returned.
        Collections.sort(listFile, object : Comparator<HomeFileModel> {
            override fun compare(p1: HomeFileModel, p2: HomeFileModel): Int {
                var s1: String = ""
                var s2: String = ""
                val result: Int

                when (getSortType(this@WenjActivity)) {
                    2 -> {
                        result = p1.flag.compareTo(p2.flag)
                    }
                    3 -> {
                        s1 = p1.getTime()
                        s2 = p2.getTime()
                        result = s1.compareTo(s2)
                    }
                    else -> {
                        s1 = p1.getFileName().lowercase(Locale.getDefault())
                        s2 = p2.getFileName().lowercase(Locale.getDefault())
                        result = s1.compareTo(s2)
                    }
                }
                // Reduces the comparison to -1, 0 or 1; with names, apple against banana gives a
                // negative result and so -1, which puts apple first.
                if (result > 0) {
                    return 1
                } else if (result < 0) {
                    return -1
                }
                return 0
            }
        })

        return listFile
    }

    /**
     * 显示提取框
     */
    private fun showExtractDialog(model: HomeFileModel) {
        val builder = QMUIDialog.MessageDialogBuilder(activity)
        builder.setMessage("是否需要解压此文件？")
        builder.addAction("否", NegativeDialogListener)
        // Yes closes the dialog and records the model and its folder path in selectedModel and
        // selectedPath; No only dismisses it.
        builder.addAction("是", object : QMUIDialogAction.ActionListener {
            override fun onClick(qmuiDialog: QMUIDialog, i: Int) {
                setSelectedModel(model)
                qmuiDialog.dismiss()
                setSelectedPath(model.getFolderPath()!!)

            }
        })
        builder.show()
    }

    fun setSelectedModel(model: HomeFileModel) {
        selectedModel = model
    }

    fun setSelectedPath(path: String) {
        selectedPath = path
    }

    /**
     * Moves up one level by cutting currentFile's path at its last slash, so
     * /storage/emulated/0/Movies/K becomes /storage/emulated/0/Movies. It then reloads the list
     * and restores the scroll position saved when that level was entered. Returns true when it
     * moved or when navigating blocks it, and false when currentFile is already rootPath.
     */
    @SuppressLint("SetTextI18n")
    fun navigateUp(): Boolean {
        if (navigating) {
            return true
        }
        val folderPath = currentFile.absolutePath
        if (folderPath != rootPath) {
            val index = folderPath.lastIndexOf("/")
            val currentPath = folderPath.substring(0, index)
            // Back at the root the header shows the bare path; deeper levels put the go-up label
            // in front of it.
            findViewById<TextView>(ViewIds.tv_home_folder).text = if (currentPath == rootPath) rootPath else "返回上一级\n$currentPath"
            currentFile = File(currentPath)
            adapter.setNewData(buildFileModels())
            updateEmptyView()
            // The check keeps an empty stack from being read, since LinkedList's last throws when
            // the list is empty.
            if (scrollPositions.size > 0) {
                findViewById<RecyclerView>(ViewIds.recycler_home).scrollToPosition(scrollPositions.last)
                scrollPositions.removeLast()
            }
            return true
        }
        return false
    }
}
