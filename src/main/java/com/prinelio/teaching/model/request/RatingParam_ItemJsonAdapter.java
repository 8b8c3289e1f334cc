/*
 * Converts a RatingParam.Item to and from a JSON object with two required string properties, id
 * and checkScore, both handled by the one String adapter obtained from Moshi in the constructor.
 * fromJson matches each name against the options built in the constructor, and the branches rely
 * on their order (index 0 is id, index 1 is checkScore), so the two must be changed together;
 * toJson writes id, then checkScore.
 */
package com.prinelio.teaching.model.request;

import b6.Intrinsics;

import f7.JsonAdapter;
import f7.JsonReader;
import f7.JsonWriter;
import f7.Moshi;

import g7.Util;

import java.util.Objects;

import t7.EmptySet;

public final class RatingParam_ItemJsonAdapter extends JsonAdapter<RatingParam.Item> {

    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public RatingParam_ItemJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.a("id", "checkScore");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = adapter;
    }

    @Override // f7.JsonAdapter
    public RatingParam.Item fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        String checkScore = null;
        String id = null;
        while (reader.p()) {
            int index = reader.Z(this.options);
            if (index == -1) {
                reader.b0();
                reader.c0();
            } else if (index != 0) {
                // A checkScore that the adapter reads as null throws at once through Util.l; if a
                // name repeats, the later value overwrites the earlier one, so the last occurrence
                // wins.
                if (index == 1 && (checkScore = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.l("checkScore", "checkScore", reader);
                }
            } else {
                id = this.stringAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.l("id", "id", reader);
                }
            }
        }
        reader.k();
        // A missing property is only detected after the loop: if either name never appeared, the
        // Util.f exception is thrown, with id checked first.
        if (id == null) {
            throw Util.f("id", "id", reader);
        }
        if (checkScore != null) {
            return new RatingParam.Item(id, checkScore);
        }
        throw Util.f("checkScore", "checkScore", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RatingParam.Item)";
    }

    @Override // f7.JsonAdapter
    public void toJson(JsonWriter writer, RatingParam.Item value_) {
        Intrinsics.f(writer, "writer");
        // A null item throws NullPointerException with this message and nothing is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.s("checkScore");
        this.stringAdapter.toJson(writer, value_.getCheckScore());
        writer.l();
    }
}
