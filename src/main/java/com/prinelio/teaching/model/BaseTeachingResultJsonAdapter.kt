/*
 * Maps BaseTeachingResult to and from JSON, using the wire keys "record", "returnCode" and
 * "returnMessage" for data, code and msg. Reading makes a single pass over the object: it parses
 * each known key and skips unknown ones. A bitmask records whether returnCode and returnMessage
 * appeared, and it decides between the direct constructor and a cached reflective one that fills
 * in defaults. Writing emits all three keys on every call.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseTeachingResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseTeachingResult<T>>() {
    init {
        // Any number of type arguments other than one throws IllegalArgumentException when the
        // adapter is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("record", "returnCode", "returnMessage")
    private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")
    /**
     * Shared by returnCode and returnMessage.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<BaseTeachingResult<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaseTeachingResult)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BaseTeachingResult<T>? {
        reader.beginObject()
        var data: T? = null
        var code: String? = null
        var msg: String? = null
        // Bits of the fields with default values are cleared when the JSON contains them
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Reading record never changes the mask; if the key is absent, data stays null.
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    // From -1, clearing bit value 2 gives -3; if returnMessage is also read, bit
                    // value 4 is cleared too and the mask reaches -7.
                    mask = mask and 2.inv()
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any value other than -7 means at least one of returnCode or returnMessage was missing
        // from the object.
        if (mask == -7) {
            return BaseTeachingResult(
                data = data,
                code = code,
                msg = msg
            )
        }
        // Some fields are missing: use the synthetic constructor so they get their default values
        val localConstructor: Constructor<BaseTeachingResult<T>> = this.constructorRef
            ?: (BaseTeachingResult::class.java.getDeclaredConstructor(
                Any::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<BaseTeachingResult<T>>).also { this.constructorRef = it }
        // The mask tells that constructor which of code and msg to default; the final null fills
        // its marker parameter.
        return localConstructor.newInstance(data, code, msg, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BaseTeachingResult<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record")
        dataAdapter.toJson(writer, value.data)
        writer.name("returnCode")
        stringAdapter.toJson(writer, value.code)
        writer.name("returnMessage")
        stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
