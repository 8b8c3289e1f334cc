/*
 * Converts between a JSON object with four required string properties and TeachingCourseModel
 * through one shared Moshi String adapter. fromJson reads keys in any order and drops unknown
 * ones. It rejects a key whose value is null at the point it is read, and after the object closes
 * it rejects any of the four that never appeared. toJson writes all four keys back in the fixed
 * order of the key table.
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

public final class TeachingCourseModelJsonAdapter extends JsonAdapter<TeachingCourseModel> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public TeachingCourseModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Positions 0 to 3 here are the switch cases in fromJson; the same names are the output keys
    // in toJson.
    this.options = JsonReader.Options.of("courseCode", "courseId", "courseName", "courseSemester");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, noAnnotations, "courseCode");
  }

  @Override
  public TeachingCourseModel fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String courseCode = null, courseId = null, courseName = null, courseSemester = null;
    while (reader.hasNext()) {
      // Returns 0 to 3 for known keys and -1 otherwise, so the switch needs no default.
      switch (reader.selectName(this.options)) {
        case -1:
          // An unrecognized key is skipped along with its whole value, including nested arrays or
          // objects.
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // If the same key appears twice, the later value wins.
          courseCode = this.stringAdapter.fromJson(reader);
          if (courseCode == null)
            throw Util.unexpectedNull("courseCode", "courseCode", reader); 
          continue;
        case 1:
          courseId = this.stringAdapter.fromJson(reader);
          if (courseId == null)
            throw Util.unexpectedNull("courseId", "courseId", reader); 
          continue;
        case 2:
          courseName = this.stringAdapter.fromJson(reader);
          if (courseName == null)
            throw Util.unexpectedNull("courseName", "courseName", reader); 
          continue;
        case 3:
          courseSemester = this.stringAdapter.fromJson(reader);
          if (courseSemester == null)
            throw Util.unexpectedNull("courseSemester", "courseSemester", reader); 
          continue;
      } 
    } 
    // Missing-key checks follow key-table order, so an object holding only courseName reports
    // courseCode as missing first.
    reader.endObject();
    if (courseCode == null)
      throw Util.missingProperty("courseCode", "courseCode", reader); 
    if (courseId == null)
      throw Util.missingProperty("courseId", "courseId", reader); 
    if (courseName == null)
      throw Util.missingProperty("courseName", "courseName", reader); 
    if (courseSemester == null)
      throw Util.missingProperty("courseSemester", "courseSemester", reader); 
    return new TeachingCourseModel(courseCode, courseId, courseName, courseSemester);
  }

  @Override
  public void toJson(JsonWriter writer, TeachingCourseModel value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws NullPointerException rather than being written as JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("courseCode");
    this.stringAdapter.toJson(writer, value_.getCourseCode());
    writer.name("courseId");
    this.stringAdapter.toJson(writer, value_.getCourseId());
    writer.name("courseName");
    this.stringAdapter.toJson(writer, value_.getCourseName());
    writer.name("courseSemester");
    this.stringAdapter.toJson(writer, value_.getCourseSemester());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(TeachingCourseModel)";
  }
}
