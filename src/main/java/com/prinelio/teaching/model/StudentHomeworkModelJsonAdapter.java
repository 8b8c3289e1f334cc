/*
 * Converts the top-level homework response between JSON and StudentHomeworkModel with Moshi's
 * streaming reader and writer. The constructor asks Moshi once for an adapter per property type.
 * Both fromJson and toJson route each property through those cached adapters, so nested
 * homeworkObj, questionObj and userAnswerObject values are handled by whatever adapters Moshi
 * resolves for those types. No property is required: reading never rejects a missing key, and
 * writing asks for all six names in a fixed order.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.StudentHomeworkModel.HomeworkObj;
import com.prinelio.teaching.model.StudentHomeworkModel.QuestionObj;
import com.prinelio.teaching.model.StudentHomeworkModel.UserAnswerObject;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class StudentHomeworkModelJsonAdapter extends JsonAdapter<StudentHomeworkModel> {
  private final JsonAdapter<HomeworkObj> nullableHomeworkObjAdapter;

  private final JsonAdapter<QuestionObj> nullableQuestionObjAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<UserAnswerObject> nullableUserAnswerObjectAdapter;

  /**
   * Name table matched by selectName. A match returns the name's position in this array, so the
   * case numbers in fromJson depend on this order (returnMessage is 3, for example). Reordering
   * one without the other would store values in the wrong local.
   */
  private final JsonReader.Options options;

  public StudentHomeworkModelJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    nullableHomeworkObjAdapter = moshi.adapter(HomeworkObj.class, EmptySet.INSTANCE, "homeworkObj");
    nullableQuestionObjAdapter = moshi.adapter(QuestionObj.class, EmptySet.INSTANCE, "questionObj");
    nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "returnCode");
    nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "useUeditor");
    nullableUserAnswerObjectAdapter = moshi.adapter(UserAnswerObject.class, EmptySet.INSTANCE, "userAnswerObject");
    options = JsonReader.Options.of(new String[]{"homeworkObj", "questionObj", "returnCode", "returnMessage", "useUeditor", "userAnswerObject"});
  }

  @Override
  public StudentHomeworkModel fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    HomeworkObj homeworkObj = null;
    QuestionObj questionObj = null;
    String returnCode = null;
    String returnMessage = null;
    Boolean useUeditor = null;
    UserAnswerObject userAnswerObject = null;
    // Keys may arrive in any order. A repeated key overwrites the earlier value, so
    // {"returnCode":"a","returnCode":"b"} ends with "b".
    while (reader.hasNext())  {
      switch (reader.selectName(options)) {
        // Keys not in options are skipped together with their whole value, nested objects
        // included, so extra fields in the JSON are ignored rather than causing a failure.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          homeworkObj = nullableHomeworkObjAdapter.fromJson(reader);
          break;
        case 1:
          questionObj = nullableQuestionObjAdapter.fromJson(reader);
          break;
        case 2:
          returnCode = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          returnMessage = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          useUeditor = nullableBooleanAdapter.fromJson(reader);
          break;
        case 5:
          userAnswerObject = nullableUserAnswerObjectAdapter.fromJson(reader);
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // No presence checks follow the loop, so an empty object {} yields a model whose six
    // properties are all null.
    return new StudentHomeworkModel(homeworkObj, questionObj, returnCode, returnMessage, useUeditor, userAnswerObject);
  }

  @Override
  public void toJson(JsonWriter writer, StudentHomeworkModel value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model is rejected with NullPointerException instead of being written as JSON null;
    // callers that need null must wrap this adapter with nullSafe().
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("homeworkObj");
    nullableHomeworkObjAdapter.toJson(writer, value.getHomeworkObj());
    writer.name("questionObj");
    nullableQuestionObjAdapter.toJson(writer, value.getQuestionObj());
    writer.name("returnCode");
    nullableStringAdapter.toJson(writer, value.getReturnCode());
    writer.name("returnMessage");
    nullableStringAdapter.toJson(writer, value.getReturnMessage());
    writer.name("useUeditor");
    nullableBooleanAdapter.toJson(writer, value.getUseUeditor());
    writer.name("userAnswerObject");
    nullableUserAnswerObjectAdapter.toJson(writer, value.getUserAnswerObject());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(StudentHomeworkModel)";
  }
}
