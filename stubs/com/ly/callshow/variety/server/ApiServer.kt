// Stand-in for the app's API server, which can't be had here. Arguments: port, latest version code.
package com.ly.callshow.variety.server

import com.google.gson.Gson
import com.ly.callshow.variety.bean.*
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

fun main(args: Array<String>) {
    startServer(args[0].toInt(), args[1].toInt())
}

fun startServer(port: Int, latest: Int): HttpServer {
    val gson = Gson()
    val feedbacks = mutableListOf<FeedbackBean>()
    val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    fun route(path: String, answer: (String) -> BaseResponse<*>) = server.createContext(path) {
        val body = gson.toJson(answer(it.requestBody.reader().readText())).toByteArray()
        it.sendResponseHeaders(200, body.size.toLong())
        it.responseBody.use { out -> out.write(body) }
    }
    route("/feedback") {
        val bean = gson.fromJson(it, FeedbackBean::class.java)
        if (bean.content.isBlank()) BaseResponse(400, "feedback is empty", null)
        else BaseResponse(200, "ok", "feedback ${feedbacks.apply { add(bean) }.size} kept")
    }
    route("/update") {
        BaseResponse(200, "ok", UpdateBean(gson.fromJson(it, UpdateRequest::class.java).versionCode < latest))
    }
    return server.apply { start() }
}
