/*
 * Converts College objects to and from JSON objects holding id, majorList and name, all three
 * required and non-null. Reading fails at the first explicit null and, after the object closes, at
 * the first absent key. The remaining College constructor arguments are filled from defaults, and
 * writing emits only those three properties.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;
import json.Types;

import jsonutil.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

/**
 * JsonAdapter for {@link College}.
 */
public final class CollegeJsonAdapter extends JsonAdapter<College> {

    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<Major>> listOfMajorAdapter;

    private volatile Constructor<College> constructorRef;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(College)";
    }

    public CollegeJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("id", "majorList", "name");
        EmptySet annotations = EmptySet.INSTANCE;
        // One String adapter serves both id and name; fromJson rejects its null results.
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        this.listOfMajorAdapter = moshi.adapter(Types.newParameterizedType(List.class, Major.class), annotations,
                "majorList");
    }

    /**
     * An explicit JSON null throws unexpectedNull as soon as it is read. A key that never appears
     * is only detected after the loop, by missingProperty.
     */
    @Override
    public College fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        List<Major> majorList = null;
        String name = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    majorList = this.listOfMajorAdapter.fromJson(reader);
                    if (majorList == null) {
                        throw Util.unexpectedNull("majorList", "majorList", reader);
                    }
                    break;
                case 2:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
            }
        }

        // Checks run in the order id, majorList, name, so with all three absent only id is
        // reported. In the call below, the mask 56 is 8 + 16 + 32, bits 3 to 5, one bit for each
        // of the fourth to sixth arguments, which are passed as null, false and null.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (majorList == null) {
            throw Util.missingProperty("majorList", "majorList", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else {
            // The remaining properties take their default values (mask 56).
            return new College(id, majorList, name, null, false, null, 56, null);
        }
    }

    /**
     * Writes only id, majorList and name, the same three keys fromJson reads.
     */
    @Override
    public void toJson(JsonWriter writer, College value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("majorList");
            this.listOfMajorAdapter.toJson(writer, value_.getMajorList());
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.getName());
            writer.endObject();
        }
    }
}
