/*
 * Converts CourseModel to and from a JSON object with eight string properties, reading through a
 * Moshi JsonReader and writing through a JsonWriter. The constructor builds a name-matching table
 * and two String adapters from the supplied Moshi instance. fromJson matches each incoming name to
 * its index in that table, reads the value with the nullable or the non-null adapter, and then
 * checks that every required property was seen before it builds the model. id, name, semester and
 * learningCode are required; courseId, courseName, imgUrl and type may be absent or null. toJson
 * writes all eight names back in table order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class CourseModelJsonAdapter extends JsonAdapter<CourseModel> {

    /**
     * The position of each name in this table is the number used by the case labels in fromJson,
     * from "courseId" at 0 to "learningCode" at 7. Reordering or inserting a name means
     * renumbering every case to match.
     */
    private final JsonReader.Options options;

    /**
     * Both String adapters come from the same Moshi request; they differ only in how fromJson
     * treats a null result. Values from this one are kept as null, while values from stringAdapter
     * are rejected. The last argument to moshi.adapter is the property name Moshi puts in its
     * error messages.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<String> stringAdapter;

    private volatile Constructor<CourseModel> constructorRef;

    public CourseModelJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options selectOptions = JsonReader.Options.of("courseId", "courseName", "id", "imgUrl", "name", "semester", "type", "learningCode");
        this.options = selectOptions;
        Set<Annotation> noAnnotations = SetsKt.emptySet();
        JsonAdapter<String> nullableString = moshi.adapter(String.class, noAnnotations, "courseId");
        this.nullableStringAdapter = nullableString;
        JsonAdapter<String> nonNullString = moshi.adapter(String.class, noAnnotations, "id");
        this.stringAdapter = nonNullString;
    }

    @Override
    public CourseModel fromJson(JsonReader reader) throws IOException {
        // Every local starts as null so that fromJson can tell afterwards which properties never
        // appeared. A key that occurs twice simply overwrites the earlier value.
        String id = null;
        String name = null;
        String semester = null;
        String learningCode = null;
        String courseId = null;
        String courseName = null;
        String imgUrl = null;
        String type = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 without
            // consuming an unknown name. skipName then consumes that name and skipValue discards
            // its whole value, including nested arrays or objects, so extra keys do not stop
            // parsing.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    courseId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    courseName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required property fails at once, before the rest
                    // of the object is read. The error names both the property and its JSON key,
                    // which are the same here.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 3:
                    imgUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 5:
                    semester = this.stringAdapter.fromJson(reader);
                    if (semester == null) {
                        throw Util.unexpectedNull("semester", "semester", reader);
                    }
                    break;
                case 6:
                    type = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    learningCode = this.stringAdapter.fromJson(reader);
                    if (learningCode == null) {
                        throw Util.unexpectedNull("learningCode", "learningCode", reader);
                    }
                    break;
            }
        }

        reader.endObject();

        // The missing-property checks run only after the object has closed, in the order id, name,
        // semester, learningCode, so only the first missing one is reported. For example,
        // {"id":"1","name":"a","semester":"s"} gets through the loop but throws here for
        // learningCode.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (semester == null) {
            throw Util.missingProperty("semester", "semester", reader);
        }
        if (learningCode == null) {
            throw Util.missingProperty("learningCode", "learningCode", reader);
        }
        // Mask 768 (bits 8 and 9) leaves the last two properties at their defaults
        return new CourseModel(courseId, courseName, id, imgUrl, name, semester, type, learningCode, false, null, 768, null);
    }

    @Override
    public void toJson(JsonWriter writer, CourseModel courseModel) throws IOException {
        // A null model is rejected rather than written as JSON null.
        Objects.requireNonNull(courseModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every name is written, including the optional ones whose value is null. Whether such a
        // pair appears in the output depends on the writer's serializeNulls setting.
        writer.name("courseId");
        this.nullableStringAdapter.toJson(writer, courseModel.getCourseId());
        writer.name("courseName");
        this.nullableStringAdapter.toJson(writer, courseModel.getCourseName());
        writer.name("id");
        this.stringAdapter.toJson(writer, courseModel.getId());
        writer.name("imgUrl");
        this.nullableStringAdapter.toJson(writer, courseModel.getImgUrl());
        writer.name("name");
        this.stringAdapter.toJson(writer, courseModel.getName());
        writer.name("semester");
        this.stringAdapter.toJson(writer, courseModel.getSemester());
        writer.name("type");
        this.nullableStringAdapter.toJson(writer, courseModel.getType());
        writer.name("learningCode");
        this.stringAdapter.toJson(writer, courseModel.getLearningCode());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity is only an initial size hint. Here it exactly fits the 33 characters of
        // "GeneratedJsonAdapter(CourseModel)".
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("CourseModel");
        sb.append(')');
        return sb.toString();
    }
}
