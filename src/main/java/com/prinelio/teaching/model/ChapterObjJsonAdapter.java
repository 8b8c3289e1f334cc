/*
 * Reads and writes a ChapterObj whose three keys, chapterDataList, homeworkConfig and
 * chapterSectionItem, are all optional. Each value is passed to the adapter Moshi supplies for its
 * type: a list of ChapterData, a HomeworkConfig or a ChapterSelectedItem. No key is required, so
 * an empty JSON object yields a ChapterObj with three null fields. Nested objects still carry the
 * required-key rules of their own adapters. toJson always emits all three keys.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.List;

import jvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonReader.Options;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

public final class ChapterObjJsonAdapter extends JsonAdapter<ChapterObj> {
    private final Options options;
    private final JsonAdapter<List<ChapterData>> nullableListOfChapterDataAdapter;
    private final JsonAdapter<HomeworkConfig> nullableHomeworkConfigAdapter;
    private final JsonAdapter<ChapterSelectedItem> nullableChapterSelectedItemAdapter;
    private volatile Constructor<ChapterObj> constructorRef;

    public ChapterObjJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON key chapterSectionItem holds a ChapterSelectedItem. Indices 0 to 2 here match
        // the switch cases in fromJson.
        this.options = Options.of("chapterDataList", "homeworkConfig", "chapterSectionItem");
        this.nullableListOfChapterDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChapterData.class), EmptySet.INSTANCE, "chapterDataList");
        this.nullableHomeworkConfigAdapter = moshi.adapter(HomeworkConfig.class, EmptySet.INSTANCE, "homeworkConfig");
        this.nullableChapterSelectedItemAdapter = moshi.adapter(ChapterSelectedItem.class, EmptySet.INSTANCE, "chapterSectionItem");
    }

    @Override
    public ChapterObj fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ChapterData> chapterDataList = null;
        HomeworkConfig homeworkConfig = null;
        ChapterSelectedItem chapterSectionItem = null;
        while (reader.hasNext()) {
            // Unlike the sibling adapters, this one null-checks no value, so whatever each adapter
            // returns, null included, is kept; an absent key also leaves its field null.
            switch (reader.selectName(this.options)) {
                case -1:
                    // The unmatched name must be skipped before its value, because selectName does
                    // not consume it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Each element is decoded by the ChapterData adapter, so one element lacking a
                    // required key makes the whole read fail.
                    chapterDataList = this.nullableListOfChapterDataAdapter.fromJson(reader);
                    break;
                case 1:
                    homeworkConfig = this.nullableHomeworkConfigAdapter.fromJson(reader);
                    break;
                case 2:
                    chapterSectionItem = this.nullableChapterSelectedItemAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The three values are passed through as read. false and the trailing arguments are fixed,
        // and toJson does not write them.
        return new ChapterObj(chapterDataList, homeworkConfig, chapterSectionItem, false, 8, null);
    }

    @Override
    public void toJson(JsonWriter writer, ChapterObj value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("chapterDataList");
            // A null field is handed to the nested adapter as is, while its key name has already
            // been written.
            this.nullableListOfChapterDataAdapter.toJson(writer, value_.getChapterDataList());
            writer.name("homeworkConfig");
            this.nullableHomeworkConfigAdapter.toJson(writer, value_.getHomeworkConfig());
            writer.name("chapterSectionItem");
            this.nullableChapterSelectedItemAdapter.toJson(writer, value_.getChapterSectionItem());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(").append("ChapterObj").append(')');
        return sb.toString();
    }
}
