/*
 * Converts between JSON objects and SemesterCourseModel using Moshi. It uses two required string
 * keys, courseName and courseId, both handled by one String adapter. fromJson reads them in any
 * order, rejects null or absent values, and then builds the model, passing placeholders for five
 * more constructor parameters that the JSON does not set. toJson writes only courseName and
 * courseId.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class SemesterCourseModelJsonAdapter extends JsonAdapter<SemesterCourseModel> {
    private volatile Constructor<SemesterCourseModel> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public SemesterCourseModelJsonAdapter(Moshi moshi) {
        // courseName is index 0 and courseId is index 1 for selectName.
        JsonReader.Options jsonNames = JsonReader.Options.of("courseName", "courseId");
        this.options = jsonNames;
        // A single String adapter serves both keys.
        JsonAdapter<String> requiredStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "courseName");
        this.stringAdapter = requiredStringAdapter;
    }

    @Override
    public SemesterCourseModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String courseName = null;
        String courseId = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // An unmatched key returns -1 and leaves the name unread, so both the name and the
            // value are skipped.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                courseName = this.stringAdapter.fromJson(reader);
                // A JSON null for either key throws as soon as it is read.
                if (courseName == null) {
                    throw Util.unexpectedNull("courseName", "courseName", reader);
                }
            } else if (selectName == 1) {
                courseId = this.stringAdapter.fromJson(reader);
                if (courseId == null) {
                    throw Util.unexpectedNull("courseId", "courseId", reader);
                }
            }
        }
        reader.endObject();
        // courseName is checked first, so an object missing both keys reports courseName.
        if (courseName == null) {
            throw Util.missingProperty("courseName", "courseName", reader);
        } else if (courseId != null) {
            // mask 124 leaves the last five parameters at their defaults
            return new SemesterCourseModel(courseName, courseId, null, null, null, false, null, 124, null);
        } else {
            throw Util.missingProperty("courseId", "courseId", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SemesterCourseModel)";
    }

    @Override
    public void toJson(JsonWriter writer, SemesterCourseModel semesterCourseModel) throws IOException {
        // A null model fails here with NullPointerException.
        Objects.requireNonNull(semesterCourseModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("courseName");
        this.stringAdapter.toJson(writer, semesterCourseModel.getCourseName());
        writer.name("courseId");
        // Only the two keys read by fromJson are written, so the five defaulted parameters never
        // appear in the output.
        this.stringAdapter.toJson(writer, semesterCourseModel.getCourseId());
        writer.endObject();
    }
}
