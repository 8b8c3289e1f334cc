/*
 * Converts BaseRespModel to and from a JSON object keyed "data", "code" and "msg" through Moshi.
 * The data value goes to an adapter for the single type argument, and both strings go to one
 * String adapter. fromJson records in a bitmask which of code and msg appeared. If both did, it
 * calls the plain constructor; otherwise it calls a reflectively found constructor, cached in a
 * volatile field, that takes the mask and supplies defaults.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseRespModelJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseRespModel<T>>() {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Key order fixes the indices selectName returns below: 0 for data, 1 for code, 2 for msg, and
     * -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg")
    private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<BaseRespModel<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaseRespModel)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BaseRespModel<T>? {
        reader.beginObject()
        var data: T? = null
        var code: String? = null
        var msg: String? = null
        // Bits of the fields with default values are cleared when the JSON contains them
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit values 2 and 4 cleared is -7, so this path needs both code and msg keys; an
        // explicit JSON null still counts as present and yields null rather than the default.
        if (mask == -7) {
            return BaseRespModel(
                data = data as T,
                code = code,
                msg = msg
            )
        }
        // Some fields are missing: use the synthetic constructor so they get their default values
        val localConstructor: Constructor<BaseRespModel<T>> = this.constructorRef
            ?: (BaseRespModel::class.java.getDeclaredConstructor(
                Any::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<BaseRespModel<T>>).also { this.constructorRef = it }
        // Example: with only "msg" present the mask is -5, whose bit value 2 is still set, so code
        // takes its default while msg keeps the parsed value.
        return localConstructor.newInstance(data, code, msg, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BaseRespModel<T>?) {
        if (value == null) {
            // Callers must wrap this adapter with nullSafe() to write a null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
