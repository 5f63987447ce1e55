package com.evrarex.androidcustomcamera

import com.evrarex.androidcustomcamera.utils.Logx
import kotlinx.coroutines.flow.FlowCollector

/**
 * The advert settings could not be loaded: the splash screen moves on to the main screen.
 */
class AdvCodeIdErrorCollector(private val activity: SplashActivity) : FlowCollector<String> {
    /**
     * Every emitted value, empty text included, is logged and then ends the splash.
     */
    override suspend fun emit(value: String) {
        Logx.e("AdvCodeIdErrorCollector", value)
        activity.goMain()
    }
}
