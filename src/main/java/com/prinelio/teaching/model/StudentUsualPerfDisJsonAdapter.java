/*
 * Reads and writes a distribution of six integer counts as a JSON object with Moshi. fromJson
 * matches keys by index and rejects an explicit null for any count. After the object closes it
 * requires all six keys, unboxing each to int before calling the model constructor. toJson boxes
 * each int back and writes the six keys in the option table's order; unknown keys are skipped and
 * a repeated key keeps its last value.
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

public final class StudentUsualPerfDisJsonAdapter extends JsonAdapter<StudentUsualPerfDis> {
    private final JsonReader.Options options;
    /**
     * Requested for primitive int, so it reads JSON numbers as ints; all six properties share this
     * one adapter because they have the same type.
     */
    private final JsonAdapter<Integer> intAdapter;

    public StudentUsualPerfDisJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("good", "great", "medium", "pass", "unLogin", "unPass");
        this.options = of;
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "good");
        this.intAdapter = adapter;
    }

    @Override
    public StudentUsualPerfDis fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed Integer locals let null mean "key not seen yet", which a primitive int could not
        // express.
        Integer good = null;
        Integer great = null;
        Integer medium = null;
        Integer pass = null;
        Integer unLogin = null;
        Integer unPass = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown names and their values are skipped together, so the reader moves on to
                // the next property.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null here throws at once with the property name and the reader's
                    // path, rather than waiting for the missing-key check.
                    good = this.intAdapter.fromJson(reader);
                    if (good == null) {
                        throw Util.unexpectedNull(
                                "good", "good", reader);
                    }
                    break;
                case 1:
                    great = this.intAdapter.fromJson(reader);
                    if (great == null) {
                        throw Util.unexpectedNull("great", "great", reader);
                    }
                    break;
                case 2:
                    medium = this.intAdapter.fromJson(reader);
                    if (medium == null) {
                        throw Util.unexpectedNull("medium", "medium", reader);
                    }
                    break;
                case 3:
                    pass = this.intAdapter.fromJson(reader);
                    if (pass == null) {
                        throw Util.unexpectedNull("pass", "pass", reader);
                    }
                    break;
                case 4:
                    unLogin = this.intAdapter.fromJson(reader);
                    if (unLogin == null) {
                        throw Util.unexpectedNull("unLogin", "unLogin", reader);
                    }
                    break;
                case 5:
                    unPass = this.intAdapter.fromJson(reader);
                    if (unPass == null) {
                        throw Util.unexpectedNull("unPass", "unPass", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Each missing-key check runs just before its unboxing, so the int conversion never meets
        // null. The first absent key in the order good, great, medium, pass, unLogin, unPass is
        // the one reported; for example, {"good":3,"great":1} fails on medium.
        if (good == null) {
            throw Util.missingProperty("good", "good", reader);
        }
        int intValue = good;
        if (great == null) {
            throw Util.missingProperty("great", "great", reader);
        }
        int intValue2 = great;
        if (medium == null) {
            throw Util.missingProperty("medium", "medium", reader);
        }
        int intValue3 = medium;
        if (pass == null) {
            throw Util.missingProperty("pass", "pass", reader);
        }
        int intValue4 = pass;
        if (unLogin == null) {
            throw Util.missingProperty("unLogin", "unLogin", reader);
        }
        int intValue5 = unLogin;
        if (unPass == null) {
            throw Util.missingProperty("unPass", "unPass", reader);
        }
        int intValue6 = unPass;
        // The arguments follow the same order as the key table.
        return new StudentUsualPerfDis(
                intValue, intValue2, intValue3, intValue4, intValue5, intValue6);
    }

    @Override
    public void toJson(JsonWriter writer, StudentUsualPerfDis studentUsualPerfDis) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // value must not be null; wrapping the adapter with nullSafe() is the way to write a null.
        Objects.requireNonNull(studentUsualPerfDis, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("good");
        // Each count is boxed with Integer.valueOf to fit the adapter's Integer type.
        this.intAdapter.toJson(writer, Integer.valueOf(studentUsualPerfDis.getGood()));
        writer.name("great");
        this.intAdapter.toJson(writer, Integer.valueOf(studentUsualPerfDis.getGreat()));
        writer.name("medium");
        this.intAdapter.toJson(writer, Integer.valueOf(studentUsualPerfDis.getMedium()));
        writer.name("pass");
        this.intAdapter.toJson(writer, Integer.valueOf(studentUsualPerfDis.getPass()));
        writer.name("unLogin");
        this.intAdapter.toJson(writer, Integer.valueOf(studentUsualPerfDis.getUnLogin()));
        writer.name("unPass");
        this.intAdapter.toJson(writer, Integer.valueOf(studentUsualPerfDis.getUnPass()));
        writer.endObject();
    }

    @Override
    public String toString() {
        // A fixed label naming the target type.
        return "GeneratedJsonAdapter(StudentUsualPerfDis)";
    }
}
