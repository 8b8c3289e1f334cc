/*
 * Handles the generic wrapper RecordModel<T>, whose single JSON key record holds a value of the
 * type argument supplied when the adapter is created. That value is read and written by a Moshi
 * adapter for the type and may be null. An absent record key also yields null.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import java.lang.reflect.Type;

public final class RecordModelJsonAdapter<T> extends JsonAdapter<RecordModel<T>> {
    private final JsonReader.Options options;
    private final JsonAdapter<T> nullableTNullableAnyAdapter;

    public RecordModelJsonAdapter(Moshi moshi, Type[] types) {
        // Exactly one Type is required for T; passing two, for example, throws with a message
        // ending in "received 2".
        if (!(types.length == 1)) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                    + types.length;
            throw new IllegalArgumentException(message);
        }
        this.options = JsonReader.Options.of("record");
        // The adapter for T is resolved once here and reused for every read and write.
        this.nullableTNullableAnyAdapter = moshi.adapter(types[0], EmptySet.INSTANCE, "record");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RecordModel)";
    }

    @Override // moshi.JsonAdapter
    public RecordModel<T> fromJson(JsonReader reader) {
        reader.beginObject();
        T record = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // There is no null check, so a JSON null or an absent key both leave record as
                // null.
                record = this.nullableTNullableAnyAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new RecordModel<>(record);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, RecordModel<T> value) {
        if (value != null) {
            writer.beginObject();
            writer.name("record");
            this.nullableTNullableAnyAdapter.toJson(writer, value.getRecord());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
