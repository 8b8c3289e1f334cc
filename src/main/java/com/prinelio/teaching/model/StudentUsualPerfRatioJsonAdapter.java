/*
 * Converts a pair of integer ratios, for homework and video, to and from a JSON object with Moshi.
 * Both keys are required. fromJson throws on an explicit null as soon as it reads one and on an
 * absent key after the object closes, then passes both values to the constructor as ints. toJson
 * writes both keys in order, and other keys in the input are ignored.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StudentUsualPerfRatioJsonAdapter extends JsonAdapter<StudentUsualPerfRatio> {
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;

    public StudentUsualPerfRatioJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is homeworkRatio and index 1 is videoRatio, matching the switch cases below.
        JsonReader.Options of = JsonReader.Options.of("homeworkRatio", "videoRatio");
        this.options = of;
        // A primitive int adapter shared by both properties.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "homeworkRatio");
        this.intAdapter = adapter;
    }

    @Override
    public StudentUsualPerfRatio fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer homeworkRatio = null;
        Integer videoRatio = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Skips the name and value of any other key, for example a "total" field, keeping
                // the reader aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    homeworkRatio = this.intAdapter.fromJson(reader);
                    if (homeworkRatio == null) {
                        throw Util.unexpectedNull("homeworkRatio", "homeworkRatio", reader);
                    }
                    break;
                case 1:
                    videoRatio = this.intAdapter.fromJson(reader);
                    if (videoRatio == null) {
                        throw Util.unexpectedNull("videoRatio", "videoRatio", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // An absent homeworkRatio is reported before videoRatio is checked, so {} fails naming
        // homeworkRatio.
        if (homeworkRatio == null) {
            throw Util.missingProperty("homeworkRatio", "homeworkRatio", reader);
        }
        int intValue = homeworkRatio;
        if (videoRatio == null) {
            throw Util.missingProperty("videoRatio", "videoRatio", reader);
        }
        int intValue2 = videoRatio;
        return new StudentUsualPerfRatio(
                intValue, intValue2);
    }

    @Override
    public void toJson(JsonWriter writer, StudentUsualPerfRatio studentUsualPerfRatio) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(studentUsualPerfRatio, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("homeworkRatio");
        // Each ratio is boxed to match the Integer-typed adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(studentUsualPerfRatio.getHomeworkRatio()));
        writer.name("videoRatio");
        this.intAdapter.toJson(writer, Integer.valueOf(studentUsualPerfRatio.getVideoRatio()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StudentUsualPerfRatio)";
    }
}
