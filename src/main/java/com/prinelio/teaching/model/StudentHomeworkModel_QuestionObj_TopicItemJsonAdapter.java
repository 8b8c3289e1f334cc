/*
 * Converts an answer option between JSON and TopicItem, whose content, index and isAnswer
 * properties are all nullable strings sharing one adapter. fromJson accepts any subset of the
 * three keys, skips unknown ones, and never throws for missing values. toJson writes all three
 * back.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.StudentHomeworkModel.QuestionObj.TopicItem;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class StudentHomeworkModel_QuestionObj_TopicItemJsonAdapter extends JsonAdapter<TopicItem> {
  /**
   * Shared by all three properties. Moshi's String adapter reads with nextString, so a JSON number
   * such as 1 for index is read as the string "1".
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonReader.Options options;

  public StudentHomeworkModel_QuestionObj_TopicItemJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "content");
    options = JsonReader.Options.of(new String[]{"content", "index", "isAnswer"});
  }

  @Override
  public TopicItem fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String content = null;
    String index = null;
    String isAnswer = null;
    // A repeated key overwrites its earlier value, and an empty object {} yields a TopicItem with
    // three nulls.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          content = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          index = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          isAnswer = nullableStringAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    return new TopicItem(content, index, isAnswer);
  }

  @Override
  public void toJson(JsonWriter writer, TopicItem value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null TopicItem is refused with NullPointerException; nullSafe() is needed to write JSON
    // null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("content");
    nullableStringAdapter.toJson(writer, value.getContent());
    writer.name("index");
    nullableStringAdapter.toJson(writer, value.getIndex());
    writer.name("isAnswer");
    nullableStringAdapter.toJson(writer, value.isAnswer());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(StudentHomeworkModel.QuestionObj.TopicItem)";
  }
}
