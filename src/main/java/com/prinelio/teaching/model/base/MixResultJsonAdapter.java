/*
 * Reads and writes a three-field JSON envelope of "code", "msg" and a generic "data" value as a
 * MixResult. The constructor builds the adapter for the data payload from the single type argument
 * it receives. fromJson and toJson then pass each field to one of the two adapters built there.
 * Every field is nullable, so an absent key simply leaves null in the result.
 */
package com.prinelio.teaching.model.base;

import kotlinjvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlincollections.EmptySet;

public final class MixResultJsonAdapter<T> extends JsonAdapter<com.prinelio.teaching.model.base.MixResult<T>> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<T> nullableTNullableAnyAdapter;

  public MixResultJsonAdapter(Moshi moshi, Type[] types) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Intrinsics.checkNotNullParameter(types, "types");

    // Exactly one type argument is accepted because MixResult has one type parameter; a MixResult
    // of a list type, for example, arrives here as a one-element array.
    if (!(types.length == 1)) {
      throw new IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length);
    }
    // The option order fixes the indexes that selectName returns: 0 is code, 1 is msg, 2 is data.
    this.options = JsonReader.Options.of("code", "msg", "data");

    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");

    this.nullableTNullableAnyAdapter = moshi.adapter(types[0], EmptySet.INSTANCE, "data");
  }

  @Override
  public com.prinelio.teaching.model.base.MixResult<T> fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();

    String str = null;
    String str2 = null;

    T data = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown names are skipped together with their values, so extra keys are ignored; a
        // repeated known key overwrites the earlier value.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          str = this.nullableStringAdapter.fromJson(reader);
          break;
        }
        case 1: {
          str2 = this.nullableStringAdapter.fromJson(reader);
          break;
        }
        case 2: {
          data = this.nullableTNullableAnyAdapter.fromJson(reader);
          break;
        }
      }
    }

    reader.endObject();

    // No field is required, so an empty JSON object yields a MixResult whose three fields are all
    // null.
    return new com.prinelio.teaching.model.base.MixResult<>(str, str2, data);
  }

  @Override
  public void toJson(JsonWriter writer, com.prinelio.teaching.model.base.MixResult<T> mixResult) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    Objects.requireNonNull(mixResult, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("code");

    this.nullableStringAdapter.toJson(writer, mixResult.getCode());

    writer.name("msg");
    this.nullableStringAdapter.toJson(writer, mixResult.getMsg());

    writer.name("data");

    this.nullableTNullableAnyAdapter.toJson(writer, mixResult.getData());
    writer.endObject();
  }

  @Override
  public String toString() {

    return "GeneratedJsonAdapter(MixResult)";
  }
}
