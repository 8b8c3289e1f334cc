/*
 * Reads and writes a ChapterSelectedItem as a JSON object with four required string keys:
 * chapterId, sectionId, itemId and prevItemId. A single String adapter from Moshi decodes every
 * value. fromJson gathers the values into locals, ignores unknown keys, rejects an explicit null
 * as soon as it is read, and reports the first absent key in table order after the object closes.
 * The constructor receives exactly the four values with no fixed extra arguments, and toJson
 * writes the same four keys back in the same order.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import internal.Util;

import jvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonReader.Options;
import moshi.JsonWriter;
import moshi.Moshi;

public final class ChapterSelectedItemJsonAdapter extends JsonAdapter<ChapterSelectedItem> {
    private final Options options;
    private final JsonAdapter<String> stringAdapter;

    public ChapterSelectedItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is the case label that reads it, from chapterId at 0 to
        // prevItemId at 3.
        this.options = Options.of("chapterId", "sectionId", "itemId", "prevItemId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chapterId");
    }

    @Override
    public ChapterSelectedItem fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String chapterId = null;
        String sectionId = null;
        String itemId = null;
        String prevItemId = null;
        while (reader.hasNext()) {
            // A key seen twice is read twice, and the second value wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName returns -1 without consuming the name, so the name is skipped
                    // first and then its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    chapterId = this.stringAdapter.fromJson(reader);
                    // A present key holding JSON null fails here with an unexpected-null error
                    // that names the key.
                    if (chapterId == null) {
                        throw Util.unexpectedNull("chapterId", "chapterId", reader);
                    }
                    break;
                case 1:
                    sectionId = this.stringAdapter.fromJson(reader);
                    if (sectionId == null) {
                        throw Util.unexpectedNull("sectionId", "sectionId", reader);
                    }
                    break;
                case 2:
                    itemId = this.stringAdapter.fromJson(reader);
                    if (itemId == null) {
                        throw Util.unexpectedNull("itemId", "itemId", reader);
                    }
                    break;
                case 3:
                    prevItemId = this.stringAdapter.fromJson(reader);
                    if (prevItemId == null) {
                        throw Util.unexpectedNull("prevItemId", "prevItemId", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Absent keys are checked with chapterId first, so an empty object reports chapterId.
        if (chapterId == null) {
            throw Util.missingProperty("chapterId", "chapterId", reader);
        } else if (sectionId == null) {
            throw Util.missingProperty("sectionId", "sectionId", reader);
        } else if (itemId == null) {
            throw Util.missingProperty("itemId", "itemId", reader);
        } else if (prevItemId != null) {
            // This is reached only when all four locals are non-null, so the constructor never
            // receives null.
            return new ChapterSelectedItem(chapterId, sectionId, itemId, prevItemId);
        } else {
            throw Util.missingProperty("prevItemId", "prevItemId", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChapterSelectedItem value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null item throws; use nullSafe on this adapter to write JSON null instead.
        if (value_ != null) {
            writer.beginObject();
            writer.name("chapterId");
            this.stringAdapter.toJson(writer, value_.getChapterId());
            writer.name("sectionId");
            this.stringAdapter.toJson(writer, value_.getSectionId());
            writer.name("itemId");
            this.stringAdapter.toJson(writer, value_.getItemId());
            writer.name("prevItemId");
            this.stringAdapter.toJson(writer, value_.getPrevItemId());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(").append("ChapterSelectedItem").append(')');
        return sb.toString();
    }
}
