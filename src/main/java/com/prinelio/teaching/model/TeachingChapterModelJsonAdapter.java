/*
 * Converts between a three-key JSON envelope and TeachingChapterModel, renaming keys on the way:
 * record maps to data, returnCode to code and returnMessage to msg. Every property is optional and
 * nullable. fromJson therefore never fails on a missing key or a JSON null; it passes null to the
 * constructor instead.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class TeachingChapterModelJsonAdapter extends JsonAdapter<TeachingChapterModel> {
  private final JsonReader.Options options;

  /**
   * The nested ChapterObj is decoded by whatever adapter the Moshi instance supplies for that
   * type.
   */
  private final JsonAdapter<ChapterObj> nullableChapterObjAdapter;

  /**
   * Shared by code and msg; no null check follows its use in fromJson.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public TeachingChapterModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("record", "returnCode", "returnMessage");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    this.nullableChapterObjAdapter = moshi.adapter(ChapterObj.class, noAnnotations, "data");
    this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "code");
  }

  @Override
  public TeachingChapterModel fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String code = null;
    ChapterObj data = null;
    String msg = null;
    while (reader.hasNext()) {
      // Indexes follow the order of options, not the constructor's: 0 is record, 1 is returnCode
      // and 2 is returnMessage.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          data = this.nullableChapterObjAdapter.fromJson(reader);
          continue;
        case 1:
          code = this.nullableStringAdapter.fromJson(reader);
          continue;
        case 2:
          msg = this.nullableStringAdapter.fromJson(reader);
          continue;
      } 
    } 
    reader.endObject();
    // An empty object {} yields a model whose three fields are all null.
    return new TeachingChapterModel(data, code, msg);
  }

  @Override
  public void toJson(JsonWriter writer, TeachingChapterModel value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Null fields are handed to the adapters rather than skipped, so whether a null key appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("record");
    this.nullableChapterObjAdapter.toJson(writer, value_.getData());
    writer.name("returnCode");
    this.nullableStringAdapter.toJson(writer, value_.getCode());
    writer.name("returnMessage");
    this.nullableStringAdapter.toJson(writer, value_.getMsg());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(TeachingChapterModel)";
  }
}
