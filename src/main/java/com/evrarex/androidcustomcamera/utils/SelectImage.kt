/*
 * Opens a third-party media picker for images, video or audio, then passes the picked items to a
 * SelectReusltLinstener. Each select call builds a PictureSelector from the stored host, applies a
 * fixed configuration chosen by media type, and registers a result callback. On success,
 * callbackResult fills in any missing width or height, logs each item and forwards the list; on
 * cancel, an empty list goes out with isSuccess false. preview opens a preview page with a custom
 * layout, and the host is picked in this order: the given activity, the given fragment, then the
 * stored fields. The host, listener and selector persist on the shared instance between calls, so
 * with(fragment) must run before a select method.
 */
package com.evrarex.androidcustomcamera.utils

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelectionPreviewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectLimitType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.ToastUtils
import com.orange.korean.dramas.App

import sweet.orange.korean.dramas.R

class SelectImage {
    /**
     * select uses this host when it is set and otherwise falls back to fragment, so a non-null
     * activity takes priority over any fragment given to with.
     */
    private var activity: FragmentActivity? = null
    private var fragment: Fragment? = null
    private var selectorStyle: PictureSelectorStyle? = null
    private var imageEngine: ImageEngine
    /**
     * Kept from the last select call so that previewAudio can reuse it when it is given neither an
     * activity nor a fragment.
     */
    private var pictureSelector:PictureSelector? = null
    private var pictureSelectionModel:PictureSelectionModel? =null

    /**
     * Replaced on every select call, so only the most recent caller receives results; both the
     * result and cancel paths report through it.
     */
    private var selectReusltLinstener: SelectReusltLinstener? = null
    /**
     * Returns this so the host and selection can be chained, for example
     * instance.with(fragment).selectMultipleImage(listener); the fragment stays referenced until
     * another call replaces it.
     */
    fun with(fragment: Fragment): SelectImage {
        this.fragment = fragment
        return this
    }

    /**
     * The style and the Glide engine are created once here and reused by every later selection on
     * this instance.
     */
    constructor() {
        setStyle()
        imageEngine = GlideEngine.createGlideEngine()
    }

    /**
     * 选择多个图片
     */
    fun selectMultipleImage(listener:SelectReusltLinstener) {
        // Type 1 is image: multi-select with at most 9 items.
        select(1, SelectModeConfig.MULTIPLE, 9,listener)
    }
    /**
     * 选择单个视频
     */
    fun selectSingleVideo(listener:SelectReusltLinstener) {
        // Type 2 is video in single mode, so at most one item can be picked.
        select(2, SelectModeConfig.SINGLE, 1,listener)
    }
    /**
     * 选择多个视频
     */
    fun selectMultipleVideo(listener:SelectReusltLinstener) {
        select(2, SelectModeConfig.MULTIPLE, 9,listener)
    }
    /**
     * 选择多个音频
     */
    fun selectMultipleAudio(listener:SelectReusltLinstener) {
        select(3, SelectModeConfig.MULTIPLE, 9,listener)
    }

    /**
     * 执行选择
     * @param selectType: 1 图片，2 视频，3 音频
     */
    private fun select(selectType:Int, selectionMode: Int, maxSelectNum: Int,listener:SelectReusltLinstener) {
        // Stored before the picker opens so that the anonymous callback below, which reads the
        // field, reaches this call's listener.
        selectReusltLinstener = listener
        pictureSelector = if (activity != null) {
            PictureSelector.create(activity)
        } else {
            PictureSelector.create(fragment)
        }
        val mimeType: Int
        val isGif: Boolean
        val isOriginal:Boolean
        val isPreviewImage:Boolean
        val isPreviewVideo:Boolean
        // Maps the numeric type to the picker's mime type and flags; for example, type 2 gives
        // ofVideo with video preview on and original-image control and image preview off.
        when (selectType) {
            1 -> {
                mimeType = SelectMimeType.ofImage()
                isGif = false
                isOriginal = true
                isPreviewImage = true
                isPreviewVideo = false
            }
            2 -> {
                mimeType = SelectMimeType.ofVideo()
                isGif = false
                isOriginal = false
                isPreviewImage = false
                isPreviewVideo = true
            }
            3 -> {
                mimeType = SelectMimeType.ofAudio()
                isGif = false
                isOriginal = false
                isPreviewImage = false
                isPreviewVideo = false
            }
            else -> {
                // Any other selectType lands here with mime type -1 and every flag off.
                mimeType = -1
                isGif = false
                isOriginal = false
                isPreviewImage = false
                isPreviewVideo = false
            }
        }

        // The safe call yields null when no selector exists, and the configuration chain below
        // runs only when a model came back.
        pictureSelectionModel = pictureSelector?.openGallery(mimeType)
        if (pictureSelectionModel != null){
            pictureSelectionModel!!.setSelectorUIStyle(selectorStyle) // 主题样式设置
                .setImageEngine(imageEngine) // 外部传入图片加载引擎，必传项
                .setVideoPlayerEngine(null) // 外部传入视频播放器，非必传
                .setLanguage(LanguageConfig.CHINESE) // 主要处理国际化问题
                .setSandboxFileEngine(MeSandboxFileEngine()) // 外部文件获取引擎，拷贝Uri文件到自己需要的地方，非必传
                .setSelectLimitTipsListener(MeOnSelectLimitTipsListener()) // 选择条件达到阈值拦截事件监听，非必传
                .isAutoVideoPlay(false) // 预览视频是否自动播放，默认不自动播放
                .isLoopAutoVideoPlay(false) // 预览视频是否循环播放
                .setSelectionMode(selectionMode) // 多选 SelectModeConfig.MULTIPLE || 单选 SelectModeConfig.SINGLE
                .isPageStrategy(true) // 是否开启分页模式 // 一般开启
                .isOriginalControl(isOriginal) // 是否开启原图控制
                .isDisplayCamera(false) // 是否显示拍照按钮
                .isOpenClickSound(false) // 是否开启点击声音
                .isFastSlidingSelect(false) // 是否支持滑动多选
                .isWithSelectVideoImage(false) // 是否支持图片视频混选
                .isPreviewFullScreenMode(true) // 预览图片显示是否根据图片大小自适应
                .isPreviewZoomEffect(true) // 预览图片时 是否增强左右滑动图片体验
                .isPreviewImage(isPreviewImage) // 是否可预览图片
                .isPreviewVideo(isPreviewVideo) // 是否可预览视频
                .isMaxSelectEnabledMask(true) // 选择数到了时，第N+1项是否显示一个蒙层防止可单击
                .isDirectReturnSingle(false) // 单选时是否立即返回
                .setMaxSelectNum(maxSelectNum) // 最大选择数量
                .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                .isGif(isGif) // 是否显示gif图片
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    /**
                     * 结果回调
                     *
                     * @param result 存放目标文件的数据集合
                     */
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Successful picks go through callbackResult, which forwards the list only
                        // when it is non-empty.
                        callbackResult(result)
                    }
                    /**
                     * 取消
                     */
                    override fun onCancel() {
                        // Cancel sends a new empty list with isSuccess false, so the listener must
                        // check the flag rather than the list size to tell cancel from success.
                        val result = ArrayList<LocalMedia>()
                        selectReusltLinstener?.onSelectLinstener(result,false)
                    }
                })
        }

    }
    /**
     * 预览音频
     */
    fun preview(fragment:Fragment,position: Int,data:ArrayList<LocalMedia>){
        // Only a fragment is passed, so previewAudio takes its fragment branch and calls
        // startFragmentPreview.
        previewAudio(null,fragment,position,data)
    }

    private fun previewAudio(activity: FragmentActivity? = null,fragment: Fragment? = null,position: Int,data: java.util.ArrayList<LocalMedia>) {
        // Host priority here is the activity argument, then the fragment argument, then the
        // selector kept from the last select; without a prior select, that last fallback is null
        // and nothing opens.
        val pictureSelector:PictureSelector? = if (activity != null){
            PictureSelector.create(activity)
        }else if (fragment != null) {
            PictureSelector.create(fragment)
        } else {
            this.pictureSelector
        }
        val pictureSelectionPreviewModel:PictureSelectionPreviewModel? = pictureSelector?.openPreview()
        if (pictureSelectionPreviewModel != null){
            pictureSelectionPreviewModel
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(null)
                .setSelectorUIStyle(selectorStyle)
                .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                .isAutoVideoPlay(true)
                .isLoopAutoVideoPlay(true)
                .isPreviewFullScreenMode(true)
                .isVideoPauseResumePlay(true)
                .isUseSystemVideoPlayer(true)
                .setCustomLoadingListener(null)
                .setInjectLayoutResourceListener(object : OnInjectLayoutResourceListener{
                    // Only the preview page gets the custom layout; returning 0 for every other
                    // source keeps the picker's own layouts.
                    override fun getLayoutResourceId(context: Context?, resourceSource: Int): Int {
                        // 2 为预览页布局，替换为自定义布局
                        return when(resourceSource){
                            // Only the preview layout is replaced; returning 0 for the rest keeps
                            // the picker's own layouts.
                            InjectResourceSource.PREVIEW_LAYOUT_RESOURCE->{R.layout.ps_custom_fragment_preview}
                            else-> 0
                        }
                    }
                })
        }
        // The start call mirrors the host choice above; when both arguments are null it follows
        // the stored fields, and if those are null too, no preview starts.
        if (activity != null) {
            // 外部Activity预览
            pictureSelectionPreviewModel?.startActivityPreview(position,false,data)
        } else if (fragment != null) {
            // 外部Fragment预览
            pictureSelectionPreviewModel?.startFragmentPreview(position,false,data)
        } else {
            if (this.activity != null) {
                // 内部Activity预览
                pictureSelectionPreviewModel?.startActivityPreview(position,false,data)
            } else if (this.fragment != null) {
                // 内部Fragment预览
                pictureSelectionPreviewModel?.startFragmentPreview(position,false,data)
            }
        }
    }




    private fun callbackResult(result:List<LocalMedia>?) {
        if (result != null)
        // Null entries are skipped, so the list can still reach the listener with nulls left in
        // it.
        for (media:LocalMedia? in result) {
            if (media == null) {
                continue
            }
            val w = media.width
            val h = media.height
            // Size is re-read only when either side is zero; for example, an image reported as
            // 0x1080 gets both values from the file via getImageSize, while audio matches neither
            // branch and keeps its zeros.
            if (w == 0 || h == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo =
                        MediaUtils.getImageSize(App.getContext(), media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo =
                        MediaUtils.getVideoSize(App.getContext(), media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            // Every path and flag of each item is written to the log; this has no effect on the
            // result list.
            Logx.e("fileName", "文件名: " + media.fileName)
            Logx.e("isCompressed", "是否压缩:" + media.isCompressed)
            Logx.e("compressPath", "压缩:" + media.compressPath)
            Logx.e("path", "初始路径:" + media.path)
            Logx.e("realPath", "绝对路径:" + media.realPath)
            Logx.e("isCut", "是否裁剪:" + media.isCut)
            Logx.e("cutPath", "裁剪路径:" + media.cutPath)
            Logx.e("isOriginal", "是否开启原图:" + media.isOriginal)
            Logx.e("originalPath", "原图路径:" + media.originalPath)
            Logx.e("sandboxPath", "沙盒路径:" + media.sandboxPath)
            Logx.e("watermarkPath", "水印路径:" + media.watermarkPath)
            Logx.e("videoThumbnailPath", "视频缩略图:" + media.videoThumbnailPath)
            Logx.e("width * height", "原始宽高: " + media.width + "x" + media.height)
            Logx.e(
                "cropImageWidth * cropImageHeight",
                "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight
            )
            // Logs the size as a human-readable unit string built from the byte count in
            // media.size.
            Log.i(
                "size",
                "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size)
            )
        }
        // A null or empty result sends no callback at all, unlike cancel, which always calls the
        // listener.
        if (result != null && result.isNotEmpty()) {
            selectReusltLinstener?.onSelectLinstener(result,true)
        }
    }

    private fun setStyle() {
        // A default PictureSelectorStyle is shared by both the selection and preview screens.
        selectorStyle = PictureSelectorStyle()
    }



    /**
     * 自定义处理沙盒文件
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        /**
         * Copies the source into the app sandbox and reports the copied path keyed by srcPath;
         * this runs synchronously on the calling thread before onCallback fires.
         */
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
    }

    /**
     * 自定义外部处理选择资源文件回调监听器
     */
    private class MeOnSelectLimitTipsListener :
        OnSelectLimitTipsListener {
        /**
         * Returning true means the tip was handled here: a toast is shown only for the
         * unsupported-type limit, and every other limit type returns false so the picker handles
         * it.
         */
        override fun onSelectLimitTips(
            context: Context?,
            media: LocalMedia?,
            selectConfig: SelectorConfig?,
            limitType: Int
        ): Boolean {
            // 不支持的选择类型时给出提示并拦截
            if (limitType == SelectLimitType.SELECT_NOT_SUPPORT_SELECT_LIMIT) {
                ToastUtils.showToast(context, "暂不支持的选择类型")
                return true
            }
            return false
        }
    }
    /**
     * 单例
     *
     */
    companion object {
        /**
         * Created on first access without locking; every caller shares this one instance and
         * therefore its host, listener and selector fields.
         */
        val instance: SelectImage by lazy(LazyThreadSafetyMode.NONE) {
            SelectImage()
        }
    }
}
