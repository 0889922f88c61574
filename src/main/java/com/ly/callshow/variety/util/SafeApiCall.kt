/*
 * Runs the call, turning any thrown Exception into ResultData.Error around an IOException that
 * keeps its message and cause.
 */
package com.ly.callshow.variety.util

import com.ly.callshow.variety.bean.ResultData
import java.io.IOException

suspend fun <T> safeApiCall(call: suspend () -> ResultData<T>): ResultData<T> = try {
    call()
} catch (e: Exception) {
    ResultData.Error(IOException(e.message, e))
}
