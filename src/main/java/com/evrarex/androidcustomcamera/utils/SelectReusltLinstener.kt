package com.evrarex.androidcustomcamera.utils

import com.luck.picture.lib.entity.LocalMedia

/**
 *
 * 选择后的回调
 */
interface SelectReusltLinstener {
    /*
     * 监听器
     * result:返回的结果
     */
    fun onSelectLinstener(result:List<LocalMedia>,isSuccess:Boolean)
}
