/*
 * Reads and writes one answer item, with five properties, as a JSON object through Moshi. fromJson
 * maps each key to a local by its index in the option table and rejects an explicit null on any of
 * them. After the object closes it rejects any key that never appeared, so every property is
 * required. The score uscore travels as a double and the other four are strings; toJson writes the
 * five keys back in the same fixed order, and a repeated key keeps its last value.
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

public final class StudentHomeworkModel_UserAnswerObject_ItemJsonAdapter extends JsonAdapter<StudentHomeworkModel.UserAnswerObject.Item> {
    /**
     * selectName returns indexes 0 to 4 in this order, and the switch in fromJson mirrors it.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Requested for the primitive double type, so it reads JSON numbers; the result is boxed only
     * so fromJson can use null as "not yet seen".
     */
    private final JsonAdapter<Double> doubleAdapter;

    public StudentHomeworkModel_UserAnswerObject_ItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("id", "sanswer", "sscore", "uanswer", "uscore");
        this.options = of;

        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.stringAdapter = adapter;

        JsonAdapter<Double> adapter2 = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "uscore");
        this.doubleAdapter = adapter2;
    }

    @Override
    public StudentHomeworkModel.UserAnswerObject.Item fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        // A boxed Double rather than double, so that null can stand for a key that has not
        // appeared; a primitive would have no such marker.
        Double uscore = null;
        String id = null;
        String sanswer = null;
        String sscore = null;
        String uanswer = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unrecognized name and its value are both skipped, whatever the value's shape,
                // so the reader stays aligned on the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Every string property here is required, so an explicit JSON null throws at
                    // once, naming the property and the reader's path.
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    sanswer = this.stringAdapter.fromJson(reader);
                    if (sanswer == null) {
                        throw Util.unexpectedNull("sanswer", "sanswer", reader);
                    }
                    break;
                case 2:
                    sscore = this.stringAdapter.fromJson(reader);
                    if (sscore == null) {
                        throw Util.unexpectedNull("sscore", "sscore", reader);
                    }
                    break;
                case 3:
                    uanswer = this.stringAdapter.fromJson(reader);
                    if (uanswer == null) {
                        throw Util.unexpectedNull("uanswer", "uanswer", reader);
                    }
                    break;
                case 4:
                    // uscore, for example 7.5 in the input, comes back as a Double; an explicit
                    // null is refused like the strings.
                    uscore = this.doubleAdapter.fromJson(reader);
                    if (uscore == null) {
                        throw Util.unexpectedNull("uscore", "uscore", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The checks run in declaration order, so when several keys are missing the error names
        // the first absent one among id, sanswer, sscore, uanswer and uscore. For example,
        // {"id":"q1","uscore":2} fails on sanswer.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (sanswer == null) {
            throw Util.missingProperty("sanswer", "sanswer", reader);
        }
        if (sscore == null) {
            throw Util.missingProperty("sscore", "sscore", reader);
        }
        if (uanswer == null) {
            throw Util.missingProperty("uanswer", "uanswer", reader);
        }
        if (uscore == null) {
            throw Util.missingProperty("uscore", "uscore", reader);
        }
        // uscore is unboxed to a primitive here; the check above ensures it is non-null, so the
        // unboxing cannot meet null.
        return new StudentHomeworkModel.UserAnswerObject.Item(id, sanswer, sscore, uanswer, uscore.doubleValue());
    }

    @Override
    public void toJson(JsonWriter writer, StudentHomeworkModel.UserAnswerObject.Item value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value.getId());
        writer.name("sanswer");
        this.stringAdapter.toJson(writer, value.getSanswer());
        writer.name("sscore");
        this.stringAdapter.toJson(writer, value.getSscore());
        writer.name("uanswer");
        this.stringAdapter.toJson(writer, value.getUanswer());
        writer.name("uscore");
        // uscore is written as a JSON number by the same adapter that reads it.
        this.doubleAdapter.toJson(writer, value.getUscore());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StudentHomeworkModel.UserAnswerObject.Item)";
    }
}
