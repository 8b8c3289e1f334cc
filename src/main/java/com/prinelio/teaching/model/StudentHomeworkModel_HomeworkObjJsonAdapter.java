/*
 * Reads and writes a homework record whose JSON carries sixteen properties, fourteen of them
 * required. While streaming through the object, fromJson collects each recognised key into a
 * nullable local and rejects JSON null for required keys as it meets them. Only after the closing
 * brace does it check that every required key appeared, and then it builds HomeworkObj. Three
 * required values are ints and one is a boolean, so they stay boxed during the loop to tell an
 * absent key from a real value, and are unboxed once known present. toJson writes the same sixteen
 * names back in the order of the options table.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.StudentHomeworkModel.HomeworkObj;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class StudentHomeworkModel_HomeworkObjJsonAdapter extends JsonAdapter<HomeworkObj> {
  /**
   * Used for the ten required String properties. A null it returns is turned into an error by
   * fromJson, not by this adapter.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Used only for endDate and startDate, the two properties allowed to be null or absent.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Shared by homeworkStatus, isExpire and redoNumber. Its boxed result is null-checked and
   * unboxed in fromJson.
   */
  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonReader.Options options;

  public StudentHomeworkModel_HomeworkObjJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "answerShowType");
    nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "endDate");
    intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "homeworkStatus");
    booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isOnlineSubmit");
    // selectName returns the index of a matched name in this array, and the switch in fromJson
    // numbers its cases by it: "id" is 6 and "title" is 15. Changing the order here means
    // renumbering those cases.
    options = JsonReader.Options.of(new String[]{"answerShowType", "endDate", "explainContent", "homeworkCategory", "homeworkStatus", "homeworkType", "id", "isExpire", "isOnlineSubmit", "lastScore", "questionCreateType", "redoNumber", "score", "startDate", "stuDocumentURL", "title"});
  }

  @Override
  public HomeworkObj fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Locals start null, so after the loop a null means the key never appeared; a JSON null on a
    // required key has already thrown by then.
    Integer homeworkStatus = null;
    Integer isExpire = null;
    String answerShowType = null;
    String endDate = null;
    String explainContent = null;
    String homeworkCategory = null;
    String homeworkType = null;
    String id = null;
    Boolean isOnlineSubmit = null;
    String lastScore = null;
    String questionCreateType = null;
    Integer redoNumber = null;
    String score = null;
    String startDate = null;
    String stuDocumentURL = null;
    String title = null;
    while (reader.hasNext())  {
      switch (reader.selectName(options)) {
        // Unrecognised keys and their values are skipped, so extra fields do not break parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          answerShowType = stringAdapter.fromJson(reader);
          // A required key that is present with JSON null fails here with a JsonDataException
          // naming the property, before the rest of the object is read.
          if (answerShowType == null) {
            throw Util.unexpectedNull("answerShowType", "answerShowType", reader);
          }
          break;
        case 1:
          // endDate accepts both an absent key and JSON null, and the local stays null either way.
          endDate = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          explainContent = stringAdapter.fromJson(reader);
          if (explainContent == null) {
            throw Util.unexpectedNull("explainContent", "explainContent", reader);
          }
          break;
        case 3:
          homeworkCategory = stringAdapter.fromJson(reader);
          if (homeworkCategory == null) {
            throw Util.unexpectedNull("homeworkCategory", "homeworkCategory", reader);
          }
          break;
        case 4:
          // A value that cannot be held exactly as an int, such as 1.5, is rejected by the int
          // adapter itself before this null check.
          homeworkStatus = intAdapter.fromJson(reader);
          if (homeworkStatus == null) {
            throw Util.unexpectedNull("homeworkStatus", "homeworkStatus", reader);
          }
          break;
        case 5:
          homeworkType = stringAdapter.fromJson(reader);
          if (homeworkType == null) {
            throw Util.unexpectedNull("homeworkType", "homeworkType", reader);
          }
          break;
        case 6:
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 7:
          isExpire = intAdapter.fromJson(reader);
          if (isExpire == null) {
            throw Util.unexpectedNull("isExpire", "isExpire", reader);
          }
          break;
        case 8:
          isOnlineSubmit = booleanAdapter.fromJson(reader);
          if (isOnlineSubmit == null) {
            throw Util.unexpectedNull("isOnlineSubmit", "isOnlineSubmit", reader);
          }
          break;
        case 9:
          lastScore = stringAdapter.fromJson(reader);
          if (lastScore == null) {
            throw Util.unexpectedNull("lastScore", "lastScore", reader);
          }
          break;
        case 10:
          questionCreateType = stringAdapter.fromJson(reader);
          if (questionCreateType == null) {
            throw Util.unexpectedNull("questionCreateType", "questionCreateType", reader);
          }
          break;
        case 11:
          redoNumber = intAdapter.fromJson(reader);
          if (redoNumber == null) {
            throw Util.unexpectedNull("redoNumber", "redoNumber", reader);
          }
          break;
        case 12:
          score = stringAdapter.fromJson(reader);
          if (score == null) {
            throw Util.unexpectedNull("score", "score", reader);
          }
          break;
        case 13:
          startDate = nullableStringAdapter.fromJson(reader);
          break;
        case 14:
          stuDocumentURL = stringAdapter.fromJson(reader);
          if (stuDocumentURL == null) {
            throw Util.unexpectedNull("stuDocumentURL", "stuDocumentURL", reader);
          }
          break;
        case 15:
          title = stringAdapter.fromJson(reader);
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
          break;
        default:
          break;
      }
    }
    // Presence is checked only after the whole object is consumed, in the fixed order below. If
    // both id and title are missing, the error names id because it is checked first.
    reader.endObject();
    if (answerShowType == null) {
      throw Util.missingProperty("answerShowType", "answerShowType", reader);
    }
    if (explainContent == null) {
      throw Util.missingProperty("explainContent", "explainContent", reader);
    }
    if (homeworkCategory == null) {
      throw Util.missingProperty("homeworkCategory", "homeworkCategory", reader);
    }
    if (homeworkStatus == null) {
      throw Util.missingProperty("homeworkStatus", "homeworkStatus", reader);
    }
    // Each unboxing comes right after its null check, so intValue() here cannot throw
    // NullPointerException.
    int homeworkStatusValue = homeworkStatus.intValue();
    if (homeworkType == null) {
      throw Util.missingProperty("homeworkType", "homeworkType", reader);
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (isExpire == null) {
      throw Util.missingProperty("isExpire", "isExpire", reader);
    }
    int isExpireValue = isExpire.intValue();
    if (isOnlineSubmit == null) {
      throw Util.missingProperty("isOnlineSubmit", "isOnlineSubmit", reader);
    }
    boolean isOnlineSubmit_ = isOnlineSubmit.booleanValue();
    if (lastScore == null) {
      throw Util.missingProperty("lastScore", "lastScore", reader);
    }
    if (questionCreateType == null) {
      throw Util.missingProperty("questionCreateType", "questionCreateType", reader);
    }
    if (redoNumber == null) {
      throw Util.missingProperty("redoNumber", "redoNumber", reader);
    }
    int redoNumberValue = redoNumber.intValue();
    if (score == null) {
      throw Util.missingProperty("score", "score", reader);
    }
    if (stuDocumentURL == null) {
      throw Util.missingProperty("stuDocumentURL", "stuDocumentURL", reader);
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader);
    }
    // Constructor arguments follow the options order. The optional endDate and startDate are
    // passed through and may be null.
    return new HomeworkObj(answerShowType, endDate, explainContent, homeworkCategory, homeworkStatusValue, homeworkType, id, isExpireValue, isOnlineSubmit_, lastScore, questionCreateType, redoNumberValue, score, startDate, stuDocumentURL, title);
  }

  @Override
  public void toJson(JsonWriter writer, HomeworkObj value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null record throws NullPointerException; wrap the adapter with nullSafe() to write JSON
    // null instead.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("answerShowType");
    stringAdapter.toJson(writer, value.getAnswerShowType());
    writer.name("endDate");
    // endDate may be null here. The nullable adapter passes it on as a null value, and the writer
    // emits or drops it along with its name depending on its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.getEndDate());
    writer.name("explainContent");
    stringAdapter.toJson(writer, value.getExplainContent());
    writer.name("homeworkCategory");
    stringAdapter.toJson(writer, value.getHomeworkCategory());
    writer.name("homeworkStatus");
    // Primitive getters are boxed for the Integer adapter, so a redoNumber of 2 is written as the
    // JSON number 2.
    intAdapter.toJson(writer, Integer.valueOf(value.getHomeworkStatus()));
    writer.name("homeworkType");
    stringAdapter.toJson(writer, value.getHomeworkType());
    writer.name("id");
    stringAdapter.toJson(writer, value.getId());
    writer.name("isExpire");
    intAdapter.toJson(writer, Integer.valueOf(value.isExpire()));
    writer.name("isOnlineSubmit");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.isOnlineSubmit()));
    writer.name("lastScore");
    stringAdapter.toJson(writer, value.getLastScore());
    writer.name("questionCreateType");
    stringAdapter.toJson(writer, value.getQuestionCreateType());
    writer.name("redoNumber");
    intAdapter.toJson(writer, Integer.valueOf(value.getRedoNumber()));
    writer.name("score");
    stringAdapter.toJson(writer, value.getScore());
    writer.name("startDate");
    nullableStringAdapter.toJson(writer, value.getStartDate());
    writer.name("stuDocumentURL");
    stringAdapter.toJson(writer, value.getStuDocumentURL());
    writer.name("title");
    stringAdapter.toJson(writer, value.getTitle());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(StudentHomeworkModel.HomeworkObj)";
  }
}
