/*
 * Converts between JSON objects and SectionItemListModel.Data using Moshi. An element has four
 * required string keys: id, name, title and type. A single String adapter handles all four in both
 * directions. fromJson rejects a null value when it reads it and rejects a missing key after the
 * object closes. toJson writes the four keys in the same fixed order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class SectionItemListModel_DataJsonAdapter extends JsonAdapter<SectionItemListModel.Data> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public SectionItemListModel_DataJsonAdapter(Moshi moshi) {
        // selectName maps id, name, title and type to 0 through 3; the branches in fromJson use
        // these numbers.
        JsonReader.Options jsonNames = JsonReader.Options.of("id", "name", "title", "type");
        this.options = jsonNames;
        // This one adapter reads and writes all four properties.
        JsonAdapter<String> requiredStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = requiredStringAdapter;
    }

    @Override
    public SectionItemListModel.Data fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String name = null;
        String title = null;
        String type = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // When the key is unknown, -1 is returned without consuming the name, so skipName has
            // to come before skipValue.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                id = this.stringAdapter.fromJson(reader);
                // Each of the four keys gets the same treatment: a JSON null throws unexpectedNull
                // at the current path before any later key is read.
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (selectName == 1) {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (selectName == 2) {
                title = this.stringAdapter.fromJson(reader);
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
            } else if (selectName == 3) {
                type = this.stringAdapter.fromJson(reader);
                if (type == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            }
        }
        reader.endObject();
        // Absent keys are checked in the order id, name, title, type, and only the first absent
        // one is reported. For example, {"id":"1","title":"t"} throws for name, not for type.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (type != null) {
            // This is reached only when all four strings are non-null.
            return new SectionItemListModel.Data(id, name, title, type);
        } else {
            throw Util.missingProperty("type", "type", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SectionItemListModel.Data)";
    }

    @Override
    public void toJson(JsonWriter writer, SectionItemListModel.Data data) throws IOException {
        // Passing a null Data fails here with NullPointerException.
        Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The values are written without any null check beyond what the delegate adapter does
        // itself.
        this.stringAdapter.toJson(writer, data.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, data.getName());
        writer.name("title");
        this.stringAdapter.toJson(writer, data.getTitle());
        writer.name("type");
        this.stringAdapter.toJson(writer, data.getType());
        writer.endObject();
    }
}
