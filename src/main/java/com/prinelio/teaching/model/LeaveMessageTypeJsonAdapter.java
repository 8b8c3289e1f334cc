/*
 * Maps LeaveMessageType to and from a JSON object with three required string properties, code, id
 * and name, using one shared Moshi string adapter. fromJson rejects any null value or any absent
 * property and builds the object directly through its constructor. toJson writes the three names
 * in the same order.
 */
package com.prinelio.teaching.model;

import kotlin.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import internal.Util;

import java.util.Objects;

import collections.EmptySet;

public final class LeaveMessageTypeJsonAdapter extends JsonAdapter<LeaveMessageType> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public LeaveMessageTypeJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        // Positions 0, 1 and 2 in this list match the branches in fromJson.
        this.options = JsonReader.Options.of("code", "id", "name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public LeaveMessageType fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        String code = null;
        String id = null;
        String name = null;
        while (reader.p()) {
            int index = reader.Z(this.options);
            // A name repeated in the input overwrites its earlier value.
            if (index != -1) {
                if (index == 0) {
                    code = this.stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.l("code", "code", reader);
                    }
                } else if (index == 1) {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.l("id", "id", reader);
                    }
                } else if (index == 2) {
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.l("name", "name", reader);
                    }
                }
            } else {
                reader.b0();
                reader.c0();
            }
        }
        reader.k();
        // The check order code, id, name decides which absent property is reported; an empty
        // object reports code.
        if (code == null) {
            throw Util.f("code", "code", reader);
        }
        if (id == null) {
            throw Util.f("id", "id", reader);
        }
        if (name != null) {
            // Constructor arguments follow the options order.
            return new LeaveMessageType(code, id, name);
        }
        throw Util.f("name", "name", reader);
    }

    @Override
    public void toJson(JsonWriter writer, LeaveMessageType value_) {
        Intrinsics.f(writer, "writer");
        // A null value stops here with a NullPointerException, before any output is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("code");
        this.stringAdapter.toJson(writer, value_.getCode());
        writer.s("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.s("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.l();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LeaveMessageType)";
    }
}
