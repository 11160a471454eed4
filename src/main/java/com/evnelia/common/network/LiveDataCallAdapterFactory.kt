/*
 * get decides per service method whether this factory applies and, if so, creates a ResultAdapter.
 * ResultAdapter wraps each Retrofit call in a ResultCall, which turns HTTP error codes, empty
 * bodies and thrown exceptions into ResponseResult values through toResult and failure. For the
 * LiveData form, that wrapped call is enqueued from onActive and its result is posted to
 * observers.
 */
package com.evnelia.common.network

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Turns service methods returning LiveData<ResponseResult<T>> into calls that start when the
 * LiveData gets its first observer, and suspend methods returning ResponseResult<T> into calls that
 * always complete. Every failure becomes a ResponseResult with success false.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Returning null lets Retrofit try the next factory; a bare LiveData or Call without a type
     * argument is declined too.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        if ((raw != LiveData::class.java && raw != Call::class.java) || returnType !is ParameterizedType) return null
        val inner = getParameterUpperBound(0, returnType)
        // Only ResponseResult payloads are adapted, e.g. LiveData<String> returns null here.
        if (getRawType(inner) != ResponseResult::class.java) return null
        return ResultAdapter(inner, raw == LiveData::class.java)
    }

    private class ResultAdapter(private val type: Type, private val liveData: Boolean) :
        CallAdapter<ResponseResult<Any?>, Any> {
        /**
         * The converter parses the body as the full ResponseResult<T>, not just T.
         */
        override fun responseType(): Type = type

        override fun adapt(call: Call<ResponseResult<Any?>>): Any {
            val resultCall = ResultCall(call)
            if (!liveData) return resultCall
            return object : LiveData<ResponseResult<Any?>>() {
                /**
                 * onActive runs again whenever observers return after all of them left, so the
                 * flag keeps the request to one send per LiveData.
                 */
                private val started = AtomicBoolean(false)
                override fun onActive() {
                    if (started.compareAndSet(false, true)) {
                        resultCall.enqueue(object : Callback<ResponseResult<Any?>> {
                            override fun onResponse(c: Call<ResponseResult<Any?>>, r: Response<ResponseResult<Any?>>) {
                                // postValue because the callback may run off the main thread; the
                                // body is never null, since ResultCall always wraps a result in
                                // Response.success.
                                postValue(r.body())
                            }

                            override fun onFailure(c: Call<ResponseResult<Any?>>, t: Throwable) {
                                postValue(failure(t))
                            }
                        })
                    }
                }
            }
        }
    }

    /** Delivers every outcome as a successful Response whose body is the ResponseResult. */
    private class ResultCall<T>(private val delegate: Call<ResponseResult<T>>) : Call<ResponseResult<T>> {
        override fun enqueue(callback: Callback<ResponseResult<T>>) {
            delegate.enqueue(object : Callback<ResponseResult<T>> {
                override fun onResponse(call: Call<ResponseResult<T>>, response: Response<ResponseResult<T>>) {
                    // HTTP errors keep their status: a 500 reply gives code 500, httpCode 500 and
                    // a message naming 500.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<ResponseResult<T>>, t: Throwable) {
                    // Connection failures and timeouts also come back through onResponse, so
                    // callers have a single path to handle.
                    callback.onResponse(this@ResultCall, Response.success(failure(t)))
                }
            })
        }

        override fun execute(): Response<ResponseResult<T>> = Response.success(
            try {
                // Exceptions from the synchronous call become the same failure result instead of
                // propagating.
                toResult(delegate.execute())
            } catch (e: Exception) {
                failure(e)
            }
        )

        /**
         * The clone is wrapped again, so it keeps the same conversion.
         */
        override fun clone(): Call<ResponseResult<T>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    private companion object {
        fun <T> toResult(response: Response<ResponseResult<T>>): ResponseResult<T> {
            val body = response.body()
            // A 2xx reply with no body counts as an error too, e.g. a 204 gives code 204.
            val result = if (response.isSuccessful && body != null) body
            else ResponseResult.error(response.code(), response.code(), "请求失败(${response.code()})")
            // Set on both branches, so a parsed body also reports the real HTTP status.
            result.setHttpCode(response.code())
            return result
        }

        /**
         * httpCode 0 and code -1 mark failures that had no HTTP reply; the throwable itself is not
         * kept.
         */
        fun <T> failure(t: Throwable): ResponseResult<T> = ResponseResult.error(0, -1, "网络异常，请稍后重试")
    }
}
