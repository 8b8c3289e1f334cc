/*
 * Converts one question between JSON and Question. id, score, title and type are required, while
 * topicItemList and questionContent are optional. The JSON key "title" maps to the questionTitle
 * property in both directions. fromJson rejects JSON null on a required key as soon as it is read,
 * checks for absent required keys once the object is closed, and then calls the Kotlin
 * default-argument constructor so the seventh constructor parameter takes its declared default.
 * toJson writes only the six JSON properties, so that seventh parameter's value is not carried
 * through a write and re-read.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.StudentHomeworkModel.QuestionObj.Question;
import com.prinelio.teaching.model.StudentHomeworkModel.QuestionObj.TopicItem;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class StudentHomeworkModel_QuestionObj_QuestionJsonAdapter extends JsonAdapter<Question> {
  private final JsonAdapter<String> stringAdapter;

  /**
   * Reads the nested topicItemList through an adapter Moshi builds for List<TopicItem>, which
   * delegates each element to the adapter resolved for TopicItem.
   */
  private final JsonAdapter<List<TopicItem>> nullableListOfTopicItemAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonReader.Options options;

  private volatile Constructor<Question> constructorRef;

  public StudentHomeworkModel_QuestionObj_QuestionJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    ParameterizedType type = Types.newParameterizedType(List.class, TopicItem.class);
    nullableListOfTopicItemAdapter = moshi.adapter(type, EmptySet.INSTANCE, "topicItemList");
    nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "questionContent");
    // Switch cases in fromJson are positions in this array: "title" at 2 feeds questionTitle, and
    // questionContent is last at 5.
    options = JsonReader.Options.of(new String[]{"id", "score", "title", "topicItemList", "type", "questionContent"});
  }

  @Override
  public Question fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    String score = null;
    // Holds the value of the JSON key "title". Errors about it name both the property
    // questionTitle and the key title.
    String questionTitle = null;
    List<TopicItem> topicItemList = null;
    String type = null;
    String questionContent = null;
    while (reader.hasNext())  {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = stringAdapter.fromJson(reader);
          if (id == null)
            throw Util.unexpectedNull("id", "id", reader);
          break;
        case 1:
          score = stringAdapter.fromJson(reader);
          if (score == null)
            throw Util.unexpectedNull("score", "score", reader);
          break;
        case 2:
          questionTitle = stringAdapter.fromJson(reader);
          if (questionTitle == null)
            throw Util.unexpectedNull("questionTitle", "title", reader);
          break;
        case 3:
          topicItemList = nullableListOfTopicItemAdapter.fromJson(reader);
          break;
        case 4:
          type = stringAdapter.fromJson(reader);
          if (type == null)
            throw Util.unexpectedNull("type", "type", reader);
          break;
        case 5:
          questionContent = nullableStringAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Absence is checked only after endObject, so a question missing both id and type reports id,
    // the first check.
    if (id == null)
      throw Util.missingProperty("id", "id", reader);
    if (score == null)
      throw Util.missingProperty("score", "score", reader);
    if (questionTitle == null)
      throw Util.missingProperty("questionTitle", "title", reader);
    if (type == null)
      throw Util.missingProperty("type", "type", reader);
    // mask 64 leaves the seventh constructor parameter at its default value
    return new Question(id, score, questionTitle, topicItemList, type, questionContent, null, 64, null);
  }

  @Override
  public void toJson(JsonWriter writer, Question value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Question throws NullPointerException rather than being written as JSON null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value.getId());
    writer.name("score");
    stringAdapter.toJson(writer, value.getScore());
    // The property is written under the JSON key "title", matching what fromJson reads.
    writer.name("title");
    stringAdapter.toJson(writer, value.getQuestionTitle());
    writer.name("topicItemList");
    nullableListOfTopicItemAdapter.toJson(writer, value.getTopicItemList());
    writer.name("type");
    stringAdapter.toJson(writer, value.getType());
    writer.name("questionContent");
    nullableStringAdapter.toJson(writer, value.getQuestionContent());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(StudentHomeworkModel.QuestionObj.Question)";
  }
}
