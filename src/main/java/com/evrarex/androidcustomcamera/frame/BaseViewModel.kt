package com.evrarex.androidcustomcamera.frame

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

open class BaseViewModel : ViewModel() {

    /**
     * Collects [flow] on [dispatcher]: each value goes to [result]; a failure (ServerException,
     * HttpException, no network) goes to [error] as its text.
     */
    suspend fun <T> launchForResult2(flow: Flow<T>, dispatcher: CoroutineDispatcher, result: FlowCollector<T>, error: FlowCollector<String>) {
        // catch sees only upstream failures. An exception thrown inside result is not passed to
        // error and propagates.
        flow.flowOn(dispatcher).catch { error.emit(it.toString()) }.collect(result)
    }
}
