/*
 * Converts a JSON object with required id and name strings to and from Major. fromJson rejects a
 * JSON null for either property as soon as it is read, and rejects an absent one after the object
 * closes. toJson writes just these two properties.
 */
package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import collections.EmptySet;

public final class MajorJsonAdapter extends JsonAdapter<Major> {
    private volatile Constructor<Major> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public MajorJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order sets the selectName indices: 0 is id and 1 is name.
        this.options = JsonReader.Options.of("id", "name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public Major fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;
        // Names other than id and name are skipped along with their values, and a repeated name
        // keeps its last value.
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    id = this.stringAdapter.fromJson(reader);
                    if(id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }

                    break;
                }
                case 1: {
                    name = this.stringAdapter.fromJson(reader);
                    if(name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }

                    break;
                }
            }
        }

        reader.endObject();
        // id is checked before name, so an empty object is reported as missing id.
        if(id == null) {
            throw Util.missingProperty("id", "id", reader);
        }

        if(name == null) {
            throw Util.missingProperty("name", "name", reader);
        }

        // Only id and name come from JSON; the remaining five arguments are constants fixed in
        // this call, so nothing else round-trips through this adapter.
        return new Major(id, name, null, false, null, 28, null);
    }

    @Override
    public void toJson(JsonWriter writer, Major major) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Major is refused; callers that need to write null must wrap the adapter with
        // nullSafe.
        if (major == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, major.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, major.getName());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Major)";
    }
}
