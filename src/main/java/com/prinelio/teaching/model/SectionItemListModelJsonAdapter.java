/*
 * Converts between JSON objects and SectionItemListModel using Moshi. The object has a single
 * required key, dataList. Its value is a JSON array whose elements are handled by Moshi's adapter
 * for SectionItemListModel.Data. Reading skips every other key and fails if dataList is absent or
 * null. Writing emits just that one key.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class SectionItemListModelJsonAdapter extends JsonAdapter<SectionItemListModel> {
    private final JsonAdapter<List<SectionItemListModel.Data>> listOfDataAdapter;
    private final JsonReader.Options options;

    public SectionItemListModelJsonAdapter(Moshi moshi) {
        JsonReader.Options jsonNames = JsonReader.Options.of("dataList");
        this.options = jsonNames;
        // Wraps Data in List via Types.newParameterizedType so that Moshi returns an adapter for
        // the whole array.
        JsonAdapter<List<SectionItemListModel.Data>> dataListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SectionItemListModel.Data.class), EmptySet.INSTANCE, "dataList");
        this.listOfDataAdapter = dataListAdapter;
    }

    @Override
    public SectionItemListModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<SectionItemListModel.Data> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Only index 0 (dataList) is recognized. Every other key has its name and value
            // skipped.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                list = this.listOfDataAdapter.fromJson(reader);
                // "dataList": null throws at once. [] is non-null and passes, giving a model with
                // an empty list.
                if (list == null) {
                    throw Util.unexpectedNull("dataList", "dataList", reader);
                }
            }
        }
        reader.endObject();
        // If dataList appears several times, the last value is used.
        if (list != null) {
            return new SectionItemListModel(list);
        }
        // This is reached when the object had no dataList key at all, for example {} or
        // {"other":1}.
        throw Util.missingProperty("dataList", "dataList", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SectionItemListModel)";
    }

    @Override
    public void toJson(JsonWriter writer, SectionItemListModel sectionItemListModel) throws IOException {
        // A null model fails here with NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(sectionItemListModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("dataList");
        this.listOfDataAdapter.toJson(writer, sectionItemListModel.getDataList());
        writer.endObject();
    }
}
