/*
 * Converts the question container between JSON and QuestionObj, whose four question lists share
 * one adapter for List<Question>. fromJson stores each recognised key into a local, skips the
 * rest, and builds QuestionObj from whatever arrived, so every property may be absent or null.
 * toJson writes the seven names back in the same order as the options table.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.StudentHomeworkModel.QuestionObj;
import com.prinelio.teaching.model.StudentHomeworkModel.QuestionObj.Question;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class StudentHomeworkModel_QuestionObjJsonAdapter extends JsonAdapter<QuestionObj> {
  /**
   * One adapter serves danxuanList, duoxuanList, panduanList and wendaList. Moshi builds it from
   * the List<Question> type assembled in the constructor and delegates each element to the adapter
   * it resolves for Question.
   */
  private final JsonAdapter<List<Question>> nullableListOfQuestionAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonReader.Options options;

  public StudentHomeworkModel_QuestionObjJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // A plain List.class would lose the element type, so the parameterized type is built
    // explicitly to give Moshi List<Question>.
    ParameterizedType type = Types.newParameterizedType(List.class, Question.class);
    nullableListOfQuestionAdapter = moshi.adapter(type, EmptySet.INSTANCE, "danxuanList");
    nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isTranscodeFile");
    nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "stuSwfUrl");
    // Case numbers in fromJson are positions in this array. The four lists are 0, 1, 3 and 6, with
    // isTranscodeFile, stuSwfUrl and swfUrl between them at 2, 4 and 5.
    options = JsonReader.Options.of(new String[]{"danxuanList", "duoxuanList", "isTranscodeFile", "panduanList", "stuSwfUrl", "swfUrl", "wendaList"});
  }

  @Override
  public QuestionObj fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<Question> danxuanList = null;
    List<Question> duoxuanList = null;
    Boolean isTranscodeFile = null;
    List<Question> panduanList = null;
    String stuSwfUrl = null;
    String swfUrl = null;
    List<Question> wendaList = null;
    while (reader.hasNext())  {
      switch (reader.selectName(options)) {
        // Unknown keys are skipped together with their values, however deeply nested.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          danxuanList = nullableListOfQuestionAdapter.fromJson(reader);
          break;
        case 1:
          duoxuanList = nullableListOfQuestionAdapter.fromJson(reader);
          break;
        case 2:
          isTranscodeFile = nullableBooleanAdapter.fromJson(reader);
          break;
        case 3:
          panduanList = nullableListOfQuestionAdapter.fromJson(reader);
          break;
        case 4:
          stuSwfUrl = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          swfUrl = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          wendaList = nullableListOfQuestionAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // No key is required, so an empty object {} gives a QuestionObj with all seven properties
    // null. A repeated key keeps its last value.
    return new QuestionObj(danxuanList, duoxuanList, isTranscodeFile, panduanList, stuSwfUrl, swfUrl, wendaList);
  }

  @Override
  public void toJson(JsonWriter writer, QuestionObj value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Rejects a null QuestionObj with NullPointerException; nullSafe() is needed to write JSON
    // null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("danxuanList");
    nullableListOfQuestionAdapter.toJson(writer, value.getDanxuanList());
    writer.name("duoxuanList");
    nullableListOfQuestionAdapter.toJson(writer, value.getDuoxuanList());
    writer.name("isTranscodeFile");
    nullableBooleanAdapter.toJson(writer, value.isTranscodeFile());
    writer.name("panduanList");
    nullableListOfQuestionAdapter.toJson(writer, value.getPanduanList());
    writer.name("stuSwfUrl");
    nullableStringAdapter.toJson(writer, value.getStuSwfUrl());
    writer.name("swfUrl");
    nullableStringAdapter.toJson(writer, value.getSwfUrl());
    writer.name("wendaList");
    nullableListOfQuestionAdapter.toJson(writer, value.getWendaList());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(StudentHomeworkModel.QuestionObj)";
  }
}
