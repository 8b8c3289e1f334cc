/*
 * Converts between JSON objects and SemesterModel using Moshi. It handles three keys: id, a
 * nullable string; name, a required non-null string; and courseList, a nullable array handled by
 * Moshi's adapter for SemesterCourseModel. fromJson fails only when name is null or absent; it
 * then builds the model, passing placeholders for three more constructor parameters. toJson writes
 * the three keys in the same order as the options.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class SemesterModelJsonAdapter extends JsonAdapter<SemesterModel> {
    private volatile Constructor<SemesterModel> constructorRef;
    private final JsonAdapter<List<SemesterCourseModel>> nullableListOfSemesterCourseModelAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public SemesterModelJsonAdapter(Moshi moshi) {
        // The indices are id 0, name 1, courseList 2, in the order listed here rather than the
        // order in which the locals are declared in fromJson.
        JsonReader.Options jsonNames = JsonReader.Options.of("id", "name", "courseList");
        this.options = jsonNames;
        EmptySet emptySet = EmptySet.INSTANCE;
        // id and name come from the same kind of String adapter; name is made required only by the
        // checks in fromJson.
        JsonAdapter<String> stringValueAdapter = moshi.adapter(String.class, emptySet, "id");
        this.nullableStringAdapter = stringValueAdapter;
        JsonAdapter<String> requiredStringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.stringAdapter = requiredStringAdapter;
        // This adapter covers List<SemesterCourseModel>. Each element in turn requires courseName
        // and courseId, so one bad element makes the whole read fail.
        JsonAdapter<List<SemesterCourseModel>> courseListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SemesterCourseModel.class), emptySet, "courseList");
        this.nullableListOfSemesterCourseModelAdapter = courseListAdapter;
    }

    @Override
    public SemesterModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<SemesterCourseModel> list = null;
        String id = null;
        String name = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // No null check follows, so a missing id or "id": null both leave id as null.
                id = this.nullableStringAdapter.fromJson(reader);
            } else if (selectName == 1) {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (selectName == 2) {
                // courseList may be absent or null, and in both cases the model receives null
                // rather than an empty list.
                list = this.nullableListOfSemesterCourseModelAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // name is the only required key. For example, {"name":"S1"} succeeds with id and the list
        // both null.
        if (name != null) {
            // mask 56 leaves the last three parameters at their defaults
            return new SemesterModel(id, name, list, null, false, null, 56, null);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SemesterModel)";
    }

    @Override
    public void toJson(JsonWriter writer, SemesterModel semesterModel) throws IOException {
        // A null model throws NullPointerException instead of producing JSON null.
        Objects.requireNonNull(semesterModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, semesterModel.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, semesterModel.getName());
        writer.name("courseList");
        // A null courseList is passed on to the list adapter rather than being replaced with an
        // empty array.
        this.nullableListOfSemesterCourseModelAdapter.toJson(writer, semesterModel.getCourseList());
        writer.endObject();
    }
}
