/*
 * Sends feedback and update-status requests to a remote service and turns each response into a
 * ResultData; feedback and getUpdateStatu run the request methods inside safeApiCall.
 */
package app.repository.datasource

import com.ly.callshow.variety.bean.FeedbackBean
import com.ly.callshow.variety.bean.ResultData
import com.ly.callshow.variety.bean.UpdateBean
import com.ly.callshow.variety.bean.UpdateRequest
import com.ly.callshow.variety.http.CommonRetrofitClient
import com.ly.callshow.variety.util.safeApiCall
import java.io.IOException

class RemoteDataSource {

    suspend fun requestFeedback(bean: FeedbackBean): ResultData<String> {
        // A new client is built on each call, with the argument 1.
        val service = CommonRetrofitClient(1).service
        val response = service.getFeedResult(bean)
        // Only code 200 counts as success; any other code gives an Error wrapping an IOException
        // with the response message.
        if (response.code == 200) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.Error(IOException("Failed to get feedback" + response.message))
        }
    }

    suspend fun feedback(bean: FeedbackBean): ResultData<String> {
        return safeApiCall { requestFeedback(bean) }
    }

    /**
     * Same shape as requestFeedback: code 200 returns the update data as Success.
     */
    suspend fun updateStatu(request: UpdateRequest): ResultData<UpdateBean> {
        val service = CommonRetrofitClient(1).service
        val response = service.getUpdate(request)
        if (response.code == 200) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.Error(IOException("Failed to " + response.message))
        }
    }

    suspend fun getUpdateStatu(request: UpdateRequest): ResultData<UpdateBean> {
        return safeApiCall { updateStatu(request) }
    }

}
