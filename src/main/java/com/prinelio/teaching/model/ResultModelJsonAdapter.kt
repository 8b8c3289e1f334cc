/*
 * Reads and writes ResultModel JSON with Moshi. Keys are matched through a fixed Options table,
 * and each value goes to an adapter for its type; the record value uses the adapter for the single
 * type argument. fromJson keeps a bit mask of which defaulted fields appeared and, unless all four
 * did, builds the object through the constructor that fills in defaults. toJson writes all five
 * keys in a fixed order.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * Generated JSON adapter for [ResultModel]
 */
@Suppress(
  "WildcardImport",
  "LocalVariableName",
  "ClassName",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "MemberVisibilityCanBePrivate",
  "SpellCheckingInspection",
  "unused",
)
public class ResultModelJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ResultModel<T>>() {
  init {
    // Exactly one type argument is needed, because types[0] supplies the record adapter.
    if (types.size != 1) {
      throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
    }
  }

  /**
   * The order of names here fixes the branch numbers in fromJson's when, so reordering the names
   * without reordering the branches sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "message", "errorCode", "record", "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<ResultModel<T>>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResultModel").append(')') }

  public override fun fromJson(reader: JsonReader): ResultModel<T> {
    var error: String? = null
    var message: String? = null
    var errorCode: String? = null
    var data: T? = null
    var success: Boolean? = null
    // All bits start set. Each of the four defaulted fields clears its own bit, bits 0 to 3, when
    // its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // error
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // errorCode
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // data
          data = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // success
          success = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all four defaulted keys present, -1 with bits 0 to 3 cleared equals
    // 0xfffffff0, so the plain constructor is used. If record is missing, bit 3 stays set and the
    // mask differs.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every parameter with a default value was present
      @Suppress("UNCHECKED_CAST")
      return ResultModel<T>(
          error = error,
          msg = message,
          code = errorCode,
          data = data,
          success = success
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          (ResultModel::class.java as Class<ResultModel<T>>).getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Any::class.java, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their defaults,
      // and the trailing null fills the marker parameter.
      return constructor.newInstance(
          error,
          message,
          errorCode,
          data,
          success,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResultModel<T>?):
      Unit {
    // A null value is rejected rather than written; a nullSafe() wrapper is needed to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("record")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
