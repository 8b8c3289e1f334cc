package com.prinelio.teaching.model.request;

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
 * Both properties are required. A key holding null fails at that key, and an absent key fails once
 * the object has been read to its end.
 */
public final class RatingParam_ItemJsonAdapter extends JsonAdapter<RatingParam.Item> {

    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public RatingParam_ItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("id", "checkScore");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = adapter;
    }

    @Override // f7.JsonAdapter
    public RatingParam.Item fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String checkScore = null;
        String id = null;
        // Indexes follow the order of names given to options, so 0 is id and 1 is checkScore. A
        // repeated key keeps its last value.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Index -1 is outside the options list, and its value is not stored.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1 && (checkScore = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("checkScore", "checkScore", reader);
                }
            } else {
                id = this.stringAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            }
        }
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (checkScore != null) {
            return new RatingParam.Item(id, checkScore);
        }
        throw Util.missingProperty("checkScore", "checkScore", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RatingParam.Item)";
    }

    @Override // f7.JsonAdapter
    public void toJson(JsonWriter writer, RatingParam.Item value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // id is written before checkScore, and fromJson accepts them in either order.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("checkScore");
        this.stringAdapter.toJson(writer, value_.getCheckScore());
        writer.endObject();
    }
}
