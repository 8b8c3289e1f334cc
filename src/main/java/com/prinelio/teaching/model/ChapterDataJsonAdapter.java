/*
 * Converts a ChapterData object to and from a JSON object with the keys childList, id, parentId,
 * sequence, theLevel and title. Reading walks the object key by key and matches each name against
 * a fixed Options table. Values go to a list-of-Section adapter or to one shared String adapter,
 * both obtained from Moshi once in the constructor. All six keys are required and none may be
 * null; after the object closes, the first absent key in table order is reported. Writing emits
 * the same six keys in the same order, so a value read here writes back with identical keys.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.ChapterData.Section;

import collections.EmptySet;

import internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import jvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonReader.Options;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

public final class ChapterDataJsonAdapter extends JsonAdapter<ChapterData> {
    private final Options options;
    private final JsonAdapter<List<Section>> listOfSectionAdapter;
    private final JsonAdapter<String> stringAdapter;
    private volatile Constructor<ChapterData> constructorRef;

    public ChapterDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indices selectName returns: childList is 0 and title
        // is 5, matching the case labels in fromJson. Reordering them without renumbering the
        // switch would send values into the wrong variables.
        this.options = Options.of("childList", "id", "parentId", "sequence", "theLevel", "title");
        // Each element of childList is decoded by whatever adapter Moshi supplies for Section, so
        // nested objects follow that adapter's required-key rules.
        this.listOfSectionAdapter = moshi.adapter(Types.newParameterizedType(List.class, Section.class), EmptySet.INSTANCE, "childList");
        // One String adapter serves all five string fields; rejecting null is done in fromJson,
        // not by this adapter.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public ChapterData fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Section> childList2 = null;
        String id = null;
        String parentId = null;
        String sequence2 = null;
        String theLevel = null;
        String title = null;
        while (reader.hasNext()) {
            // selectName returns the index of the matching option or -1. A repeated key is read
            // again, and the later value replaces the earlier one.
            switch (reader.selectName(this.options)) {
                case -1:
                    // On no match the name is still pending, so it must be skipped before its
                    // value; unknown keys are thus ignored.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    childList2 = this.listOfSectionAdapter.fromJson(reader);
                    if (childList2 == null) {
                        // An explicit JSON null is rejected as soon as it is read, which gives a
                        // different error from a key that never appears.
                        throw Util.unexpectedNull("childList", "childList", reader);
                    }
                    break;
                case 1:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 2:
                    parentId = this.stringAdapter.fromJson(reader);
                    if (parentId == null) {
                        throw Util.unexpectedNull("parentId", "parentId", reader);
                    }
                    break;
                case 3:
                    sequence2 = this.stringAdapter.fromJson(reader);
                    if (sequence2 == null) {
                        throw Util.unexpectedNull("sequence", "sequence", reader);
                    }
                    break;
                case 4:
                    theLevel = this.stringAdapter.fromJson(reader);
                    if (theLevel == null) {
                        throw Util.unexpectedNull("theLevel", "theLevel", reader);
                    }
                    break;
                case 5:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The absence checks run in this order, so an object lacking both id and title reports id.
        if (childList2 == null) {
            throw Util.missingProperty("childList", "childList", reader);
        } else if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (parentId == null) {
            throw Util.missingProperty("parentId", "parentId", reader);
        } else if (sequence2 == null) {
            throw Util.missingProperty("sequence", "sequence", reader);
        } else if (theLevel == null) {
            throw Util.missingProperty("theLevel", "theLevel", reader);
        } else if (title != null) {
            // Only the six values come from the JSON. The constructor also receives false and two
            // fixed trailing arguments, and toJson writes none of them back.
            return new ChapterData(childList2, id, parentId, sequence2, theLevel, title, false, 64, null);
        } else {
            throw Util.missingProperty("title", "title", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChapterData value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused with a NullPointerException instead of being written as JSON
        // null.
        if (value_ != null) {
            writer.beginObject();
            writer.name("childList");
            this.listOfSectionAdapter.toJson(writer, value_.getChildList());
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
        sb.append("GeneratedJsonAdapter(").append("ChapterData").append(')');
        return sb.toString();
    }
}
