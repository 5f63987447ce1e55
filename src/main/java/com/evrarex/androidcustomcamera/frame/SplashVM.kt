/*
 * Requests advert settings from the API and hands the result to the shared flows below.
 * getAdvertControl builds a cold flow and runs it through launchForResult2 on an IO coroutine in
 * viewModelScope. Inside that flow, a non-200 code becomes an exception, and a null data field is
 * filled with a default AdvertEntity before the result is emitted.
 */
package com.evrarex.androidcustomcamera.frame

import androidx.lifecycle.viewModelScope
import com.evrarex.androidcustomcamera.Constants
import com.evrarex.androidcustomcamera.api.ComicsApiService
import com.evrarex.androidcustomcamera.entity.AdvertEntity
import com.evrarex.androidcustomcamera.entity.Results
import com.evrarex.androidcustomcamera.frame.net.exception.ServerException
import com.orange.korean.dramas.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import kotlin.reflect.full.isSubclassOf

/**
 * Loads advert settings through the shared launchForResult2 helper, which emits the result on
 * advertControlFlow and a failure on advCodeIdError.
 */
class SplashVM: BaseViewModel() {
    val apiService: ComicsApiService = App.getInstance().apiService

    val hotSharedFlow = MutableSharedFlow<Results<AdvertEntity>>()

    // replay = 1 keeps the last value for SplashActivity, whose collectors start only at STARTED
    val advCodeIdError = MutableSharedFlow<String>(replay = 1)
    val advertControlFlow = MutableSharedFlow<Results<AdvertEntity>>(replay = 1)


    // 1: query by the fixed package id, otherwise by Constants.APP_ID
     fun getAdvertControl(current:Int) {
        // Cold flow: no request is sent until the flow is collected, and every call to
        // getAdvertControl builds a new one.
        val searchFlow = flow {
            val result: Results<AdvertEntity>
            if (current == 1) {
                result = apiService.getAdvertCode2("sweet.orange.korean.dramas")
            } else {
                result = apiService.getAdvertCode2(Constants.APP_ID)
            }
            // Any code other than 200 is thrown as a ServerException with the server's code and
            // message, so nothing is emitted for it.
            if (result.code == HttpURLConnection.HTTP_OK) {
                val realType = AdvertEntity::class
                val isList = realType.isSubclassOf(List::class)
                // When AdvertEntity is not a List type, null data is replaced through reflection
                // by calling the first constructor whose parameters all have defaults, with no
                // arguments given. If no such constructor exists, data stays null.
                if (result.data == null) {
                    result.data = if (!isList) {
                        realType.constructors.firstOrNull { it.parameters.all { it.isOptional } }
                            ?.callBy(emptyMap())
                    } else {
                        emptyList<Any>() as AdvertEntity
                    }
                }
                emit(result)
            } else {
                throw ServerException(
                    result.code,
                    result.msg
                )
            }
        }
        viewModelScope.launch(Dispatchers.IO) { launchForResult2(searchFlow, Dispatchers.IO, advertControlFlow, advCodeIdError) }
    }

}
