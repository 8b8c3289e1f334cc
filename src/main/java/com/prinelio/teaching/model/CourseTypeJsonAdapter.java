/*
 * Reads and writes CourseType as a JSON object with two optional string properties, "code" and
 * "type". Both properties share one nullable String adapter taken from Moshi in the constructor.
 * fromJson keeps whichever of the two names appear and always builds a CourseType; toJson writes
 * both names in the same order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class CourseTypeJsonAdapter extends JsonAdapter<CourseType> {

    private final JsonReader.Options options;

    private final JsonAdapter<String> nullableStringAdapter;

    public CourseTypeJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options selectOptions = JsonReader.Options.of("code", "type");
        this.options = selectOptions;
        JsonAdapter<String> nullableString = moshi.adapter(String.class, SetsKt.emptySet(), "code");
        this.nullableStringAdapter = nullableString;
    }

    @Override
    public CourseType fromJson(JsonReader reader) throws IOException {
        String code = null;
        String type = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Index 0 is "code" and 1 is "type", following their order in options. Any other key
            // is consumed together with its value and ignored.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    code = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    type = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        // No property is required. An empty object {} yields a CourseType with both fields null,
        // and an explicit JSON null is kept as null.
        return new CourseType(code, type);
    }

    @Override
    public void toJson(JsonWriter writer, CourseType courseType) throws IOException {
        // A null CourseType is refused here. Callers that need to write null must wrap the adapter
        // with nullSafe().
        Objects.requireNonNull(courseType, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.nullableStringAdapter.toJson(writer, courseType.getCode());
        writer.name("type");
        this.nullableStringAdapter.toJson(writer, courseType.getType());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 33 is a size hint; the output "GeneratedJsonAdapter(CourseType)" is 32
        // characters.
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("CourseType");
        sb.append(')');
        return sb.toString();
    }
}
