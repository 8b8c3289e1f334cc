/*
 * Converts EditHomeworkModel to and from a JSON envelope whose keys differ from the property
 * names. "itemObj" fills data, "returnCode" fills code and "returnMessage" fills msg. The nested
 * item is handed to whatever adapter Moshi supplies for EditHomeworkModel.ItemObj, and both
 * strings use String adapters. Only returnCode is required: fromJson fails if it is null or
 * absent, while data and msg may be missing or null.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class EditHomeworkModelJsonAdapter extends JsonAdapter<EditHomeworkModel> {
    private final JsonReader.Options options;

    private final JsonAdapter<EditHomeworkModel.ItemObj> nullableItemObjAdapter;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    public EditHomeworkModelJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is "itemObj", 1 is "returnCode" and 2 is "returnMessage". The case labels in
        // fromJson depend on this order.
        JsonReader.Options selectOptions = JsonReader.Options.of("itemObj", "returnCode", "returnMessage");
        this.options = selectOptions;
        // The last argument is the property name "data", not the JSON key "itemObj". It only
        // labels Moshi's errors for this property.
        JsonAdapter<EditHomeworkModel.ItemObj> nullableItemObj = moshi.adapter(EditHomeworkModel.ItemObj.class, SetsKt.emptySet(), "data");
        this.nullableItemObjAdapter = nullableItemObj;
        JsonAdapter<String> nonNullString = moshi.adapter(String.class, SetsKt.emptySet(), "code");
        this.stringAdapter = nonNullString;
        JsonAdapter<String> nullableString = moshi.adapter(String.class, SetsKt.emptySet(), "msg");
        this.nullableStringAdapter = nullableString;
    }

    @Override
    public EditHomeworkModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        String code = null;
        String msg = null;
        EditHomeworkModel.ItemObj data = null;

        while (reader.hasNext()) {
            // Unknown keys fall to -1 and are skipped along with their value. A nested item is
            // parsed entirely by its own adapter before the loop continues.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    data = this.nullableItemObjAdapter.fromJson(reader);
                    break;
                case 1:
                    code = this.stringAdapter.fromJson(reader);
                    if (code == null) {
                        // The error carries both the property name "code" and the JSON key
                        // "returnCode", so a failure can be traced to either side.
                        throw Util.unexpectedNull("code", "returnCode", reader);
                    }
                    break;
                case 2:
                    msg = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        // The absence check comes after the object is closed.
        // {"itemObj":null,"returnMessage":"ok"} gets through the loop but throws here for
        // code/returnCode.
        if (code == null) {
            throw Util.missingProperty("code", "returnCode", reader);
        }
        return new EditHomeworkModel(data, code, msg);
    }

    @Override
    public void toJson(JsonWriter writer, EditHomeworkModel editHomeworkModel) throws IOException {
        // A null model is rejected rather than written as JSON null.
        Objects.requireNonNull(editHomeworkModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("itemObj");
        // Each property is written under its JSON key rather than its property name, so output
        // read back by fromJson maps onto the same fields.
        this.nullableItemObjAdapter.toJson(writer, editHomeworkModel.getData());
        writer.name("returnCode");
        this.stringAdapter.toJson(writer, editHomeworkModel.getCode());
        writer.name("returnMessage");
        this.nullableStringAdapter.toJson(writer, editHomeworkModel.getMsg());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 34 is a hint; the builder grows to the 39 characters of the result.
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("EditHomeworkModel");
        sb.append(')');
        return sb.toString();
    }
}
