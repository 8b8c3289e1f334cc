/*
 * Converts between a JSON object of twelve string properties and SystemMessageModel, using one
 * Moshi String adapter for every property. The constructor builds the key table and gets the
 * adapter once. fromJson walks the object's keys and matches each against the table by position.
 * Only after the whole object is consumed does it check that all twelve were seen, and then it
 * calls the model constructor. toJson writes the same twelve keys in the fixed order of the key
 * table.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SystemMessageModelJsonAdapter extends JsonAdapter<SystemMessageModel> {
  /**
   * Key table whose positions 0 to 11 are the case numbers in fromJson; reordering these names
   * without reordering the switch would store values in the wrong variables.
   */
  private final JsonReader.Options options;

  /**
   * One String adapter, reused for all twelve properties and resolved once here rather than on
   * each call.
   */
  private final JsonAdapter<String> stringAdapter;

  public SystemMessageModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("className", "courseCode", "courseId", "createDate", "flagRead", "id", "opId", "titlePrefix", "titleSuffix", "titleText", "type", "userId");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    // Every property has the same type and no annotations, so one lookup serves all twelve; the
    // name passed is just the first property's.
    this.stringAdapter = moshi.adapter(String.class, noAnnotations, "className");
  }

  @Override
  public SystemMessageModel fromJson(JsonReader reader) throws IOException {
    String flagRead = null;
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Locals start null so that null means the key has not been seen yet, because a present null
    // value is rejected before it can be stored.
    String className = null, courseCode = null, courseId = null, createDate = null;
    String id = null, opId = null, titlePrefix = null, titleSuffix = null, titleText = null;
    String type = null, userId = null;
    // Reads key/value pairs until the object closes; a key that appears twice overwrites the
    // earlier value, since each case simply reassigns.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table, so cases
      // -1 through 11 cover every possible return.
      switch (reader.selectName(this.options)) {
        case -1:
          // An unknown key is dropped together with its whole value, nested or not, so extra
          // properties do not make parsing fail.
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          className = this.stringAdapter.fromJson(reader);
          // A key that is present but decodes to null fails here, naming the property, rather than
          // being treated as absent.
          if (className == null)
            throw Util.unexpectedNull("className", "className", reader); 
          continue;
        case 1:
          courseCode = this.stringAdapter.fromJson(reader);
          if (courseCode == null)
            throw Util.unexpectedNull("courseCode", "courseCode", reader); 
          continue;
        case 2:
          courseId = this.stringAdapter.fromJson(reader);
          if (courseId == null)
            throw Util.unexpectedNull("courseId", "courseId", reader); 
          continue;
        case 3:
          createDate = this.stringAdapter.fromJson(reader);
          if (createDate == null)
            throw Util.unexpectedNull("createDate", "createDate", reader); 
          continue;
        case 4:
          flagRead = this.stringAdapter.fromJson(reader);
          if (flagRead == null)
            throw Util.unexpectedNull("flagRead", "flagRead", reader); 
          continue;
        case 5:
          id = this.stringAdapter.fromJson(reader);
          if (id == null)
            throw Util.unexpectedNull("id", "id", reader); 
          continue;
        case 6:
          opId = this.stringAdapter.fromJson(reader);
          if (opId == null)
            throw Util.unexpectedNull("opId", "opId", reader); 
          continue;
        case 7:
          titlePrefix = this.stringAdapter.fromJson(reader);
          if (titlePrefix == null)
            throw Util.unexpectedNull("titlePrefix", "titlePrefix", reader); 
          continue;
        case 8:
          titleSuffix = this.stringAdapter.fromJson(reader);
          if (titleSuffix == null)
            throw Util.unexpectedNull("titleSuffix", "titleSuffix", reader); 
          continue;
        case 9:
          titleText = this.stringAdapter.fromJson(reader);
          if (titleText == null)
            throw Util.unexpectedNull("titleText", "titleText", reader); 
          continue;
        case 10:
          type = this.stringAdapter.fromJson(reader);
          if (type == null)
            throw Util.unexpectedNull("type", "type", reader); 
          continue;
        case 11:
          userId = this.stringAdapter.fromJson(reader);
          if (userId == null)
            throw Util.unexpectedNull("userId", "userId", reader);
          continue;
      } 
    } 
    // Required checks run only after endObject, so a missing key is reported once the full object
    // has been consumed; for an empty object {} the first failure is className.
    reader.endObject();
    if (className == null)
      throw Util.missingProperty("className", "className", reader); 
    if (courseCode == null)
      throw Util.missingProperty("courseCode", "courseCode", reader); 
    if (courseId == null)
      throw Util.missingProperty("courseId", "courseId", reader); 
    if (createDate == null)
      throw Util.missingProperty("createDate", "createDate", reader); 
    if (flagRead == null)
      throw Util.missingProperty("flagRead", "flagRead", reader); 
    if (id == null)
      throw Util.missingProperty("id", "id", reader); 
    if (opId == null)
      throw Util.missingProperty("opId", "opId", reader); 
    if (titlePrefix == null)
      throw Util.missingProperty("titlePrefix", "titlePrefix", reader); 
    if (titleSuffix == null)
      throw Util.missingProperty("titleSuffix", "titleSuffix", reader); 
    if (titleText == null)
      throw Util.missingProperty("titleText", "titleText", reader); 
    if (type == null)
      throw Util.missingProperty("type", "type", reader); 
    if (userId == null)
      throw Util.missingProperty("userId", "userId", reader); 
    // Arguments follow key-table order, which the model constructor's parameter order must match.
    return new SystemMessageModel(className, courseCode, courseId, createDate, flagRead, id, opId, titlePrefix, titleSuffix, titleText, type, userId);
  }

  @Override
  public void toJson(JsonWriter writer, SystemMessageModel value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws NullPointerException instead of being written as JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Keys are written with exactly the names fromJson accepts, in key-table order.
    writer.beginObject();
    writer.name("className");
    this.stringAdapter.toJson(writer, value_.getClassName());
    writer.name("courseCode");
    this.stringAdapter.toJson(writer, value_.getCourseCode());
    writer.name("courseId");
    this.stringAdapter.toJson(writer, value_.getCourseId());
    writer.name("createDate");
    this.stringAdapter.toJson(writer, value_.getCreateDate());
    writer.name("flagRead");
    this.stringAdapter.toJson(writer, value_.getFlagRead());
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("opId");
    this.stringAdapter.toJson(writer, value_.getOpId());
    writer.name("titlePrefix");
    this.stringAdapter.toJson(writer, value_.getTitlePrefix());
    writer.name("titleSuffix");
    this.stringAdapter.toJson(writer, value_.getTitleSuffix());
    writer.name("titleText");
    this.stringAdapter.toJson(writer, value_.getTitleText());
    writer.name("type");
    this.stringAdapter.toJson(writer, value_.getType());
    writer.name("userId");
    this.stringAdapter.toJson(writer, value_.getUserId());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(SystemMessageModel)";
  }
}
