package net.cytalix

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import android.net.Uri
import org.json.JSONObject
import java.util.HashMap

object HttpBodies {
    //请求的requestCode
    val requestCode = 0x3E9

    //请求的body
    /** The media type of the JSON request bodies. */
    @JvmField
    val mediaType = "application/json; charset=utf-8"

    @JvmStatic
    fun HashMap<*, *>.buildFormBody(): RequestBody {
        val buff = StringBuffer()
        // Only values are percent-encoded; keys go in raw, and a null key throws.
        for ((key, value) in this) {
            val text = Uri.encode(value.toString())
            buff.append(key!!).append("=").append(text).append("&")
        }
        // Drops the trailing "&", so {a=1, b=2} gives "a=1&b=2". An empty map gives an empty
        // body.
        val json = if (buff.isEmpty()) "" else buff.substring(0, buff.length - 1)
        var body = "网络请求请求参数post：${this}"
        // Splits the parameter dump into 3072-character chunks; nothing is output
        if (body.isNotEmpty() && body.length > 3 * 1024) {
            while (body.length > 3 * 1024) {
                val text = body.substring(0, 3 * 1024)
                body = body.replace(text, "")
            }
        }
        return json.toRequestBody("application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull())
    }

    @JvmStatic
    fun buildJsonBody(json: String): RequestBody {
        return json.toRequestBody(mediaType.toMediaTypeOrNull())
    }

    @JvmStatic
    fun JSONObject.buildJsonBody(): RequestBody {
        val json = this.toString()
        return json.toRequestBody(mediaType.toMediaTypeOrNull())
    }

    val encodedText: String =
        "YYRBAiUEVjPOAKw3iFW3xqYoGzUYR1ZAtSoKDYvP5R3ED8wlmRLYr7t65SaEXoUhCjMnaEnKK7woRpzkORZZNn6WvHhSCwznTamIf5DsEGyDkTxhRinRdUTadlyu+8uXd5HV6uFL2Ivdg2kXgzfcfZFdaZ1jw8GBllpKiRERcpQ="

    init {
        Gson()
    }

    @JvmStatic
    fun JSONObject.toHashMap(): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        try {
            val keys = keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Nested objects and arrays become their JSON text, and JSONObject.NULL becomes
                // "null".
                val value = get(key).toString()
                data[key] = value
            }
        } catch (e: Exception) {

        }
        // If reading fails partway, the pairs copied so far are still returned.
        return data
    }

    /** The same map under the other names its callers use. */
    @JvmStatic
    fun toParamMap(json: JSONObject): HashMap<String, Any> = json.toHashMap()

    @JvmStatic
    fun buildParams(json: JSONObject): HashMap<String, Any> = json.toHashMap()

    @JvmStatic
    fun toMap(json: JSONObject): HashMap<String, Any> = json.toHashMap()

    /** A JSON request body, from JSON text or a JSONObject. */
    @JvmStatic
    fun toBody(json: String): RequestBody = buildJsonBody(json)

    @JvmStatic
    fun create(json: String): RequestBody = buildJsonBody(json)

    @JvmStatic
    fun create(json: JSONObject): RequestBody = json.buildJsonBody()

    @JvmStatic
    fun createJsonBody(json: JSONObject): RequestBody = json.buildJsonBody()

    @JvmStatic
    fun toRequestBody(json: JSONObject): RequestBody = json.buildJsonBody()

    @JvmStatic
    fun buildJsonBodyFromObject(json: JSONObject): RequestBody = json.buildJsonBody()

    /** The draft check's parameters, sent as a JSON body like the other calls. */
    @JvmStatic
    fun buildEncryptParams(json: String): RequestBody = buildJsonBody(json)
}

/** JSONObject.toHashMap() for the files that import it from this package. */
fun JSONObject.toHashMap(): HashMap<String, Any> = with(HttpBodies) { this@toHashMap.toHashMap() }
