// Stand-in for Retrofit's Response under its renamed name: the real OkHttp response with its converted body or its unread error body.
package unnamed

import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody

typealias ResponseContent = ResponseBody

class ApiResult<T>(private val raw: Response, private val body: T?, private val errorBody: ResponseBody?) {
    fun raw(): Response = raw

    fun body(): T? = body

    fun errorBody(): ResponseBody? = errorBody

    fun headers(): Headers = raw.headers

    fun code(): Int = raw.code

    fun isSuccessful(): Boolean = raw.isSuccessful
}
