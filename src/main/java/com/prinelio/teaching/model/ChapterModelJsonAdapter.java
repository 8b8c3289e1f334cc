/*
 * Maps a ChapterModel to and from a JSON object with two required string keys, id and name, using
 * one String adapter obtained from Moshi. fromJson loops over the keys and ignores unknown ones.
 * It rejects a JSON null at once and reports an absent key after the object ends. toJson writes
 * only id and name.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import internal.Util;

import java.lang.reflect.Constructor;

import jvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonReader.Options;
import moshi.JsonWriter;
import moshi.Moshi;

public final class ChapterModelJsonAdapter extends JsonAdapter<ChapterModel> {
    private final Options options;
    private final JsonAdapter<String> stringAdapter;
    private volatile Constructor<ChapterModel> constructorRef;

    public ChapterModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // id is index 0 and name is index 1 in selectName results; the switch below depends on
        // this order.
        this.options = Options.of("id", "name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public ChapterModel fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName does not consume unknown names, so the name is skipped before its
                    // value.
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
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // If both keys are absent, id is the one reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name != null) {
            // Only id and name come from JSON; false, null and the trailing arguments are fixed.
            // toJson does not write those inputs back, so a round trip does not carry them.
            return new ChapterModel(id, name, false, null, 12, null);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChapterModel value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is refused; wrap the adapter with nullSafe to write JSON null.
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("name");
            this.stringAdapter.toJson(writer, value_.getName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(").append("ChapterModel").append(')');
        return sb.toString();
    }
}
