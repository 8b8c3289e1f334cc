/*
 * Converts HomeworkModel to and from a JSON object with twelve named fields, using delegate
 * adapters obtained from Moshi once in the constructor. fromJson accepts the names in any order,
 * matches each one to an index in options and skips unknown names. endDateTime and startDateTime
 * may be null or absent; the other ten must be present and non-null, or a Util exception is
 * thrown. toJson writes all twelve names in the same order as options.
 */
package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import internal.Util;

import java.util.Objects;

import collections.EmptySet;

public final class HomeworkModelJsonAdapter extends JsonAdapter<HomeworkModel> {
  /**
   * The twelve JSON names. selectName returns the index of the matched name, and that index is the
   * case label in fromJson, so reordering this list means renumbering the cases.
   */
  private final JsonReader.Options options;

  /**
   * Used only for endDateTime and startDateTime, where a JSON null is kept as null instead of
   * being rejected.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * One instance serves all eight required string fields; fromJson checks its result for null
   * after every read.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Built for Integer.TYPE, so each count is a primitive int in the model; fromJson still receives
   * a boxed Integer and checks it before unboxing.
   */
  private final JsonAdapter<Integer> intAdapter;

  public HomeworkModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    this.options = JsonReader.Options.of("endDateTime", "homeworkType", "id", "isExpire", "itemId",
        "questionCreateType", "startDateTime", "status", "subjectType", "title", "waitAuditCount",
        "questionCount");

    // EmptySet means no qualifier annotations, so each field of a given type shares the same plain
    // adapter.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "endDateTime");

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "homeworkType");

    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "waitAuditCount");
  }

  @Override
  public HomeworkModel fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    // Every local starts as null, and a field still null after the loop means its name never
    // appeared; this is how missing properties are detected below.
    String endDateTime = null;
    String homeworkType = null;
    String id = null;
    String isExpire = null;
    String itemId = null;
    String questionCreateType = null;
    String startDateTime = null;
    String status = null;
    String subjectType = null;
    String title = null;
    Integer waitAuditCount = null;
    Integer questionCount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // The name is unknown: skipName and then skipValue consume the whole pair, so the next
        // selectName reads a name and not the leftover value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A JSON null or a missing key both leave this field null, which the model accepts.
          endDateTime = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          // A present but null value fails here with unexpectedNull, while an absent key fails
          // after the loop with missingProperty; for example {"homeworkType":null} stops here and
          // {} stops at the first check after endObject. A repeated key simply overwrites the
          // earlier value.
          homeworkType = stringAdapter.fromJson(reader);
          if (homeworkType == null) {
            throw Util.unexpectedNull("homeworkType", "homeworkType",
                reader);
          }
          break;
        case 2:
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 3:
          isExpire = stringAdapter.fromJson(reader);
          if (isExpire == null) {
            throw Util.unexpectedNull("isExpire", "isExpire",
                reader);
          }
          break;
        case 4:
          itemId = stringAdapter.fromJson(reader);
          if (itemId == null) {
            throw Util.unexpectedNull("itemId", "itemId", reader);
          }
          break;
        case 5:
          questionCreateType = stringAdapter.fromJson(reader);
          if (questionCreateType == null) {
            throw Util.unexpectedNull("questionCreateType",
                "questionCreateType", reader);
          }
          break;
        case 6:
          startDateTime = nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          status = stringAdapter.fromJson(reader);
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader);
          }
          break;
        case 8:
          subjectType = stringAdapter.fromJson(reader);
          if (subjectType == null) {
            throw Util.unexpectedNull("subjectType", "subjectType",
                reader);
          }
          break;
        case 9:
          title = stringAdapter.fromJson(reader);
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
          break;
        case 10:
          waitAuditCount = intAdapter.fromJson(reader);
          if (waitAuditCount == null) {
            throw Util.unexpectedNull("waitAuditCount",
                "waitAuditCount", reader);
          }
          break;
        case 11:
          questionCount = intAdapter.fromJson(reader);
          if (questionCount == null) {
            throw Util.unexpectedNull("questionCount",
                "questionCount", reader);
          }
          break;
      }
    }
    // Required fields are checked only after the whole object is consumed, so one missing field is
    // reported even when unknown keys come after it.
    reader.endObject();
    // Checks run in this fixed order, so when several fields are missing, only the first of them
    // in this order is reported.
    if (homeworkType == null) {
      throw Util.missingProperty("homeworkType", "homeworkType", reader);
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (isExpire == null) {
      throw Util.missingProperty("isExpire", "isExpire", reader);
    }
    if (itemId == null) {
      throw Util.missingProperty("itemId", "itemId", reader);
    }
    if (questionCreateType == null) {
      throw Util.missingProperty("questionCreateType",
          "questionCreateType", reader);
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader);
    }
    if (subjectType == null) {
      throw Util.missingProperty("subjectType", "subjectType", reader);
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader);
    }
    if (waitAuditCount == null) {
      throw Util.missingProperty("waitAuditCount", "waitAuditCount",
          reader);
    }

    // The null check just above means this unboxing cannot throw a NullPointerException.
    int waitAuditCount_unboxed = waitAuditCount;
    if (questionCount == null) {
      throw Util.missingProperty("questionCount", "questionCount",
          reader);
    }

    int questionCount_unboxed = questionCount;
    // Arguments follow the model constructor's parameter order, which here matches the options
    // order.
    return new HomeworkModel(endDateTime, homeworkType, id, isExpire, itemId,
        questionCreateType, startDateTime, status, subjectType, title,
        waitAuditCount_unboxed, questionCount_unboxed);
  }

  @Override
  public void toJson(JsonWriter writer, HomeworkModel value_) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model is rejected rather than written as JSON null; the message points to nullSafe()
    // for callers that need that.
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();
    writer.name("endDateTime");
    nullableStringAdapter.toJson(writer, value_.getEndDateTime());
    writer.name("homeworkType");
    stringAdapter.toJson(writer, value_.getHomeworkType());
    writer.name("id");
    stringAdapter.toJson(writer, value_.getId());
    writer.name("isExpire");
    // The model exposes isExpire as a String getter, so it goes through the string adapter like
    // the other text fields.
    stringAdapter.toJson(writer, value_.isExpire());
    writer.name("itemId");
    stringAdapter.toJson(writer, value_.getItemId());
    writer.name("questionCreateType");
    stringAdapter.toJson(writer, value_.getQuestionCreateType());
    writer.name("startDateTime");
    nullableStringAdapter.toJson(writer, value_.getStartDateTime());
    writer.name("status");
    // The JSON key is "status", but the value comes from getStatusValue.
    stringAdapter.toJson(writer, value_.getStatusValue());
    writer.name("subjectType");
    stringAdapter.toJson(writer, value_.getSubjectType());
    writer.name("title");
    stringAdapter.toJson(writer, value_.getTitle());
    writer.name("waitAuditCount");
    intAdapter.toJson(writer, value_.getWaitAuditCount());
    writer.name("questionCount");
    intAdapter.toJson(writer, value_.getQuestionCount());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Fixed label that names the target type in logs and error messages.
    return "GeneratedJsonAdapter(HomeworkModel)";
  }
}
