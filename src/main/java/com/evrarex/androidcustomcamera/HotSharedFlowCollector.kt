package com.evrarex.androidcustomcamera

import com.evrarex.androidcustomcamera.entity.AdvertEntity
import com.evrarex.androidcustomcamera.entity.Results
import com.evrarex.androidcustomcamera.utils.Logx
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects SplashVM.hotSharedFlow for the splash screen; the value is only logged.
 */
class HotSharedFlowCollector(private val activity: SplashActivity) : FlowCollector<Results<AdvertEntity>> {
    override suspend fun emit(value: Results<AdvertEntity>) {
        // Only logged. Nothing on screen reacts to it, whether code is 200 or data is null.
        Logx.e("HotSharedFlowCollector", "${activity.localClassName}: $value")
    }
}
