/*
 * Converts LoreInfo objects to and from JSON objects with Moshi. Each value type uses one shared
 * adapter, built once in the constructor. fromJson collects each known property into a nullable
 * local and rejects an explicit null for any of them. After the loop it requires all seven
 * constructor values to be present. isSelected is optional and is applied through the setter after
 * construction. toJson writes all eight properties in a fixed order, isSelected included.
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

public final class KnowledgePointModel_LoreDir_LoreInfoJsonAdapter extends JsonAdapter<KnowledgePointModel.LoreDir.LoreInfo> {
    /**
     * Property names matched while reading. The position of each name in this list is the case
     * number handled in fromJson's switch, so reordering the list means renumbering those cases.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Built for the primitive int type; this one instance serves all four count properties.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;

    public KnowledgePointModel_LoreDir_LoreInfoJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        this.options = JsonReader.Options.of("content", "danxuanCount", "duoxuanCount", "id", "name", "panduanCount", "wendaCount", "isSelected");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "content");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "danxuanCount");
        // Built for the primitive boolean type. isSelected is still optional on read, because
        // fromJson tolerates its absence, though not an explicit null.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isSelected");
    }

    @Override
    public KnowledgePointModel.LoreDir.LoreInfo fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        // Locals start as null so that, after the loop, a null can only mean the property never
        // appeared; a null returned by an adapter is already rejected inside the loop.
        String id = null;
        String name = null;
        String content = null;
        Integer danxuanCount = null;
        Integer duoxuanCount = null;
        Integer panduanCount = null;
        Integer wendaCount = null;
        Boolean isSelected = null;
        // A property repeated in the input is read again, and the later value replaces the earlier
        // one.
        while (reader.p()) {
            switch (reader.Z(this.options)) {
                case -1:
                    // This branch stores nothing into any local, so a name outside the options
                    // list has no effect on the result.
                    reader.b0();
                    reader.c0();
                    break;
                case 0:
                    content = this.stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.l("content", "content", reader);
                    }
                    break;
                case 1:
                    danxuanCount = this.intAdapter.fromJson(reader);
                    if (danxuanCount == null) {
                        throw Util.l("danxuanCount", "danxuanCount", reader);
                    }
                    break;
                case 2:
                    duoxuanCount = this.intAdapter.fromJson(reader);
                    if (duoxuanCount == null) {
                        throw Util.l("duoxuanCount", "duoxuanCount", reader);
                    }
                    break;
                case 3:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.l("id", "id", reader);
                    }
                    break;
                case 4:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.l("name", "name", reader);
                    }
                    break;
                case 5:
                    panduanCount = this.intAdapter.fromJson(reader);
                    if (panduanCount == null) {
                        throw Util.l("panduanCount", "panduanCount", reader);
                    }
                    break;
                case 6:
                    wendaCount = this.intAdapter.fromJson(reader);
                    if (wendaCount == null) {
                        throw Util.l("wendaCount", "wendaCount", reader);
                    }
                    break;
                case 7:
                    isSelected = this.booleanAdapter.fromJson(reader);
                    if (isSelected == null) {
                        throw Util.l("isSelected", "isSelected", reader);
                    }
                    break;
            }
        }
        reader.k();
        if (content == null) {
            throw Util.f("content", "content", reader);
        }
        if (danxuanCount == null) {
            throw Util.f("danxuanCount", "danxuanCount", reader);
        }
        // The order of these checks decides which absent property is reported first: content,
        // danxuanCount, duoxuanCount, id, name, panduanCount, then wendaCount. For example, an
        // input lacking both id and wendaCount reports id.
        int intValue = danxuanCount.intValue();
        if (duoxuanCount == null) {
            throw Util.f("duoxuanCount", "duoxuanCount", reader);
        }
        int intValue2 = duoxuanCount.intValue();
        if (id == null) {
            throw Util.f("id", "id", reader);
        }
        if (name != null) {
            if (panduanCount == null) {
                throw Util.f("panduanCount", "panduanCount", reader);
            }
            int intValue3 = panduanCount.intValue();
            if (wendaCount == null) {
                throw Util.f("wendaCount", "wendaCount", reader);
            }
            // Arguments follow the same order as the options list, without isSelected.
            KnowledgePointModel.LoreDir.LoreInfo loreInfo = new KnowledgePointModel.LoreDir.LoreInfo(content, intValue, intValue2, id, name, intValue3, wendaCount.intValue());
            // When isSelected never appeared, the value the constructor produced is written back,
            // so the object keeps its default.
            loreInfo.setSelected(isSelected == null ? loreInfo.isSelected() : isSelected.booleanValue());
            return loreInfo;
        }
        throw Util.f("name", "name", reader);
    }

    @Override
    public void toJson(JsonWriter writer, KnowledgePointModel.LoreDir.LoreInfo value_) {
        Intrinsics.f(writer, "writer");
        // A null LoreInfo stops here with a NullPointerException carrying this message, before
        // anything is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("content");
        this.stringAdapter.toJson(writer, value_.getContent());
        writer.s("danxuanCount");
        // Each count is boxed with Integer.valueOf because intAdapter is typed on Integer.
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getDanxuanCount()));
        writer.s("duoxuanCount");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getDuoxuanCount()));
        writer.s("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.s("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.s("panduanCount");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getPanduanCount()));
        writer.s("wendaCount");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getWendaCount()));
        writer.s("isSelected");
        // isSelected is always written, so a round trip through this adapter restores it even
        // though fromJson treats it as optional.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isSelected()));
        writer.l();
    }

    @Override
    public String toString() {
        // Fixed label naming the target type; it does not depend on any instance state.
        return "GeneratedJsonAdapter(KnowledgePointModel.LoreDir.LoreInfo)";
    }
}
