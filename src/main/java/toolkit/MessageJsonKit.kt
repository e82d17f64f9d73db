package toolkit

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * JSON of the app's beans and messages (Gson). fromJson gives null for null, empty or malformed
 * text instead of throwing.
 */
object MessageJsonKit {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = fromJson(json, type as Type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    @JvmStatic
    fun <T> parseJson2Bean(json: String?, type: Class<T>): T? = fromJson(json, type)

    /** Reads the asset file name as text and hands it to block. */
    @JvmStatic
    fun readAsset(context: Context, name: String, block: (String) -> Unit) {
        block(context.assets.open(name).bufferedReader().use { it.readText() })
    }
}

/** This object as JSON. */
fun Any?.toJson(): String = MessageJsonKit.toJson(this)

/** This object as JSON. */
fun Any?.json(): String = MessageJsonKit.toJson(this)
