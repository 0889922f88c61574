/*
 * Request and response shapes for the API, plus ResultData, which carries either a successful
 * value or the Exception that ended a call.
 */
package com.ly.callshow.variety.bean

data class FeedbackBean(val content: String)

data class UpdateRequest(val versionCode: Int)

data class UpdateBean(val hasUpdate: Boolean)

class BaseResponse<T>(val code: Int, val message: String, val data: T)

sealed class ResultData<out T> {
    data class Success<out T>(val data: T) : ResultData<T>()
    data class Error(val exception: Exception) : ResultData<Nothing>()
}
