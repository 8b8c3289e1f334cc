/*
 * Maps a student profile, ten optional string properties, to and from a JSON object with Moshi.
 * fromJson reads any subset of the known keys, leaves absent ones null and ignores unknown keys.
 * It never fails on a missing or null property, so an empty object {} yields a StudentModel with
 * every field null. toJson writes the ten keys in the option table's order, and a single nullable
 * String adapter serves every property in both directions.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StudentModelJsonAdapter extends JsonAdapter<StudentModel> {
    /**
     * The option list fixes the indexes 0 to 9 that the switch uses; the case bodies assign by
     * those indexes, so the two must change together.
     */
    private final JsonReader.Options options;
    /**
     * One adapter is enough because every property has the same type and all of them accept null.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public StudentModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("administrativeClassName", "collegeName", "gender", "gradeName", "majorName", "name", "no", "photoLink", "schoolName", "teachingClassName");
        this.options = of;

        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "administrativeClassName");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public StudentModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String administrativeClassName = null;
        String collegeName = null;
        String gender = null;
        String gradeName = null;
        String majorName = null;
        String name = null;
        String no = null;
        String photoLink = null;
        String schoolName = null;
        String teachingClassName = null;
        // The loop runs until the object's closing brace, and each pass consumes exactly one name
        // and its value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // The order of cases in this switch does not matter; only the index values must
                // match the option list.
                case 0:
                    administrativeClassName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    collegeName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    gender = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    gradeName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    majorName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    no = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    photoLink = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    schoolName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    teachingClassName = this.nullableStringAdapter.fromJson(reader);
                    break;
                // Unknown keys, such as an extra "email" field, are consumed and dropped rather
                // than raising an error.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // No required checks follow: a key sent twice keeps its last value and a key never sent
        // stays null.
        reader.endObject();
        // The arguments follow the option list's order, from administrativeClassName through
        // teachingClassName.
        return new StudentModel(
                administrativeClassName, collegeName, gender, gradeName, majorName, name, no, photoLink, schoolName, teachingClassName);
    }

    @Override
    public void toJson(JsonWriter writer, StudentModel studentModel) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // value must be non-null; a null StudentModel can only be written through an adapter
        // wrapped with nullSafe().
        Objects.requireNonNull(studentModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Null properties are passed to the writer, which emits them as JSON null or omits the key
        // depending on its serializeNulls setting.
        writer.name("administrativeClassName");
        this.nullableStringAdapter.toJson(writer, studentModel.getAdministrativeClassName());
        writer.name("collegeName");
        this.nullableStringAdapter.toJson(writer, studentModel.getCollegeName());
        writer.name("gender");
        this.nullableStringAdapter.toJson(writer, studentModel.getGender());
        writer.name("gradeName");
        this.nullableStringAdapter.toJson(writer, studentModel.getGradeName());
        writer.name("majorName");
        this.nullableStringAdapter.toJson(writer, studentModel.getMajorName());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, studentModel.getName());
        writer.name("no");
        this.nullableStringAdapter.toJson(writer, studentModel.getNo());
        writer.name("photoLink");
        this.nullableStringAdapter.toJson(writer, studentModel.getPhotoLink());
        writer.name("schoolName");
        this.nullableStringAdapter.toJson(writer, studentModel.getSchoolName());
        writer.name("teachingClassName");
        this.nullableStringAdapter.toJson(writer, studentModel.getTeachingClassName());
        writer.endObject();
    }

    @Override
    public String toString() {
        // A fixed label naming the target type, for logs and debugging.
        return "GeneratedJsonAdapter(StudentModel)";
    }
}
