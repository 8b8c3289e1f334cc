/*
 * Reads and writes a ChapterData.Section as a JSON object with five required string keys: id,
 * parentId, sequence, theLevel and title. One String adapter from Moshi handles every value, and
 * fromJson collects the values into local variables while looping over the object's keys. A key
 * present with a JSON null fails at once, while a key that never appears fails only after the
 * whole object is consumed. toJson emits the same keys in the same order, so this adapter's own
 * fromJson accepts its output.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.ChapterData.Section;

import collections.EmptySet;

import internal.Util;

import java.lang.reflect.Constructor;

import jvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonReader.Options;
import moshi.JsonWriter;
import moshi.Moshi;

public final class ChapterData_SectionJsonAdapter extends JsonAdapter<Section> {
    private final Options options;
    private final JsonAdapter<String> stringAdapter;
    private volatile Constructor<Section> constructorRef;

    public ChapterData_SectionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indices 0 to 4 returned by selectName follow this order and must stay in step with
        // the switch in fromJson.
        this.options = Options.of("id", "parentId", "sequence", "theLevel", "title");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public Section fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String parentId = null;
        String sequence = null;
        String theLevel = null;
        String title = null;
        while (reader.hasNext()) {
            // If a key occurs twice, the later value overwrites the earlier one; no duplicate
            // check is made.
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped, letting unknown keys pass without error.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        // Because null is rejected per key, {"id": null} fails here with an
                        // unexpected-null error rather than with the missing-property error below.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    parentId = this.stringAdapter.fromJson(reader);
                    if (parentId == null) {
                        throw Util.unexpectedNull("parentId", "parentId", reader);
                    }
                    break;
                case 2:
                    sequence = this.stringAdapter.fromJson(reader);
                    if (sequence == null) {
                        throw Util.unexpectedNull("sequence", "sequence", reader);
                    }
                    break;
                case 3:
                    theLevel = this.stringAdapter.fromJson(reader);
                    if (theLevel == null) {
                        throw Util.unexpectedNull("theLevel", "theLevel", reader);
                    }
                    break;
                case 4:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The checks run in declared order, so an object holding only title reports id as missing
        // rather than the other three.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (parentId == null) {
            throw Util.missingProperty("parentId", "parentId", reader);
        } else if (sequence == null) {
            throw Util.missingProperty("sequence", "sequence", reader);
        } else if (theLevel == null) {
            throw Util.missingProperty("theLevel", "theLevel", reader);
        } else if (title != null) {
            // The false flag and the two trailing arguments are fixed here, not taken from JSON,
            // and toJson does not write them.
            return new Section(id, parentId, sequence, theLevel, title, false, 32, null);
        } else {
            throw Util.missingProperty("title", "title", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Section value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused; callers that need JSON null must wrap this adapter with nullSafe,
        // as the message says.
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("parentId");
            this.stringAdapter.toJson(writer, value_.getParentId());
            writer.name("sequence");
            this.stringAdapter.toJson(writer, value_.getSequence());
            writer.name("theLevel");
            this.stringAdapter.toJson(writer, value_.getTheLevel());
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label includes the enclosing type's name, which tells this adapter apart from the
        // one for ChapterData.
        sb.append("GeneratedJsonAdapter(").append("ChapterData.Section").append(')');
        return sb.toString();
    }
}
