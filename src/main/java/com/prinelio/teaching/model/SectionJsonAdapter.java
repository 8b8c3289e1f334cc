/*
 * Converts between JSON objects and Section using Moshi. It has two required keys: sectionTitle, a
 * string, and videoList, a JSON array handled by Moshi's adapter for Video. fromJson reads the two
 * keys in any order, rejects null or absent values, and then builds the Section, passing a
 * placeholder for a third parameter that the JSON never sets. toJson writes only sectionTitle and
 * videoList.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class SectionJsonAdapter extends JsonAdapter<Section> {
    private final JsonAdapter<List<Video>> listOfVideoAdapter;
    private volatile Constructor<Section> constructorRef;
    private final JsonAdapter<String> stringAdapter;
    private final JsonReader.Options options;

    public SectionJsonAdapter(Moshi moshi) {
        JsonReader.Options jsonNames = JsonReader.Options.of("sectionTitle", "videoList");
        this.options = jsonNames;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> requiredStringAdapter = moshi.adapter(String.class, emptySet, "sectionTitle");
        this.stringAdapter = requiredStringAdapter;
        // Types.newParameterizedType(List.class, Video.class) asks Moshi for a List<Video> adapter
        // that delegates each element to the Video adapter.
        JsonAdapter<List<Video>> videoListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Video.class), emptySet, "videoList");
        this.listOfVideoAdapter = videoListAdapter;
    }

    @Override
    public Section fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String sectionTitle = null;
        List<Video> list = null;
        while (reader.hasNext()) {
            // 0 is sectionTitle and 1 is videoList, following the options order. For any other
            // key, both its name and its value are skipped.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                sectionTitle = this.stringAdapter.fromJson(reader);
                if (sectionTitle == null) {
                    throw Util.unexpectedNull("sectionTitle", "sectionTitle", reader);
                }
            } else if (selectName == 1) {
                list = this.listOfVideoAdapter.fromJson(reader);
                // An explicit null array is rejected here. An empty array passes and yields an
                // empty list.
                if (list == null) {
                    throw Util.unexpectedNull("videoList", "videoList", reader);
                }
            }
        }
        reader.endObject();
        // sectionTitle is checked before videoList, so {} reports the missing sectionTitle first.
        if (sectionTitle == null) {
            throw Util.missingProperty("sectionTitle", "sectionTitle", reader);
        } else if (list != null) {
            // mask 4 leaves the last parameter at its default
            return new Section(sectionTitle, list, false, 4, null);
        } else {
            throw Util.missingProperty("videoList", "videoList", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Section)";
    }

    @Override
    public void toJson(JsonWriter writer, Section section) throws IOException {
        // A null Section throws NullPointerException here instead of writing JSON null.
        Objects.requireNonNull(section, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sectionTitle");
        this.stringAdapter.toJson(writer, section.getSectionTitle());
        writer.name("videoList");
        // Only these two keys are written, so the value behind the third constructor parameter
        // does not appear in the output.
        this.listOfVideoAdapter.toJson(writer, section.getVideoList());
        writer.endObject();
    }
}
