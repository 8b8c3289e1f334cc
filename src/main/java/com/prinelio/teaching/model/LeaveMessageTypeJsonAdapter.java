package com.prinelio.teaching.model;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * All three keys are required strings. A null value throws inside the loop, and an absent key
 * throws after it.
 */
public final class LeaveMessageTypeJsonAdapter extends JsonAdapter<LeaveMessageType> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public LeaveMessageTypeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("code", "id", "name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public LeaveMessageType fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String code = null;
        String id = null;
        String name = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The index is tested by an if-chain here, and -1 goes to the else branch, where no
            // field is assigned.
            if (index != -1) {
                if (index == 0) {
                    code = this.stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                } else if (index == 1) {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 2) {
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // The check is inverted. The final throw covers a missing name, after code and id have
        // already been confirmed.
        if (name != null) {
            return new LeaveMessageType(code, id, name);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public void toJson(JsonWriter writer, LeaveMessageType value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in the same order as options.
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, value_.getCode());
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LeaveMessageType)";
    }
}
