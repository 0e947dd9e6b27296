/*
 * Lets Retrofit turn enum arguments into request strings, using each constant's Gson
 * SerializedName value when present; for non-enum types it returns null so Retrofit tries other
 * converters.
 */
package data.impl.converterFactory

import com.google.gson.annotations.SerializedName
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<Enum<*>, String>? {

        return if (type is Class<*> && type.isEnum) {
            Converter { enum ->
                try {
                    /**
                     * Reads the public field behind the constant; any reflection failure falls
                     * back to toString() instead of failing the request.
                     */
                    val field = enum.javaClass.getField(enum.name)
                    val annotation = field.getAnnotation(SerializedName::class.java)

                    annotation?.value ?: enum.toString()
                } catch (e: Exception) {
                    enum.toString()
                }
            }
        } else {
            null
        }
    }
}
