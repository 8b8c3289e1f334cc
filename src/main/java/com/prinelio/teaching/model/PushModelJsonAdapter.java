/*
 * Converts PushModel to and from a JSON object of seven string properties. createBy, id and
 * registrationId are required and non-null, while the four is-prefixed flags may be null or
 * absent. The constructor fetches two String adapters from the Moshi instance. fromJson fills one
 * local holder per key in a single pass, checks the required holders after endObject, and builds
 * the model with the holders in name-table order; toJson writes every property in that same order.
 */
package com.prinelio.teaching.model;

import b6.Intrinsics;

import f7.JsonAdapter;
import f7.JsonReader;
import f7.JsonWriter;
import f7.Moshi;

import g7.Util;

import java.lang.annotation.Annotation;
import java.util.Set;

import t7.EmptySet;

public final class PushModelJsonAdapter extends JsonAdapter<PushModel> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<String> stringAdapter;

    public PushModelJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the case labels in fromJson: 0, 1 and 6 are required, and 2 through 5
        // are nullable.
        JsonReader.Options of = JsonReader.Options.of("createBy", "id", "isAcceptForumPush", "isAcceptHomeworkPush", "isAcceptQuestionairePush", "isPush", "registrationId");
        this.options = of;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "createBy");
        this.stringAdapter = adapter;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "isAcceptForumPush");
        // Built from the same String type as stringAdapter; fromJson simply accepts its null
        // results.
        this.nullableStringAdapter = adapter2;
    }

    @Override
    public PushModel fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for a required key throws here immediately rather than waiting
                    // for the missing-property checks.
                    String fromJson = this.stringAdapter.fromJson(reader);
                    if (fromJson != null) {
                        str = fromJson;
                        break;
                    } else {
                        throw Util.unexpectedNull("createBy", "createBy", reader);
                    }
                case 1:
                    String fromJson2 = this.stringAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        str2 = fromJson2;
                        break;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                case 2:
                    // Flags 2 to 5 take whatever the adapter returns, so a JSON null and a missing
                    // key both leave the holder null.
                    str3 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    str4 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    str5 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    str6 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    String fromJson3 = this.stringAdapter.fromJson(reader);
                    if (fromJson3 != null) {
                        str7 = fromJson3;
                        break;
                    } else {
                        throw Util.unexpectedNull("registrationId", "registrationId", reader);
                    }
            }
        }
        reader.endObject();
        // Example: {"createBy":"u","registrationId":"r"} gets through the loop but fails here with
        // missingProperty for id; absent flags cause no error.
        if (str == null) {
            throw Util.missingProperty("createBy", "createBy", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (str7 != null) {
            // Argument order matches the name table, and str3 through str6 may be null.
            return new PushModel(str, str2, str3, str4, str5, str6, str7);
        } else {
            throw Util.missingProperty("registrationId", "registrationId", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PushModel pushModel) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (pushModel != null) {
            writer.beginObject();
            writer.name("createBy");
            this.stringAdapter.toJson(writer, pushModel.getCreateBy());
            writer.name("id");
            this.stringAdapter.toJson(writer, pushModel.getId());
            writer.name("isAcceptForumPush");
            // Each nullable flag is passed to its adapter even when null, so every name is
            // written.
            this.nullableStringAdapter.toJson(writer, pushModel.isAcceptForumPush());
            writer.name("isAcceptHomeworkPush");
            this.nullableStringAdapter.toJson(writer, pushModel.isAcceptHomeworkPush());
            writer.name("isAcceptQuestionairePush");
            this.nullableStringAdapter.toJson(writer, pushModel.isAcceptQuestionairePush());
            writer.name("isPush");
            this.nullableStringAdapter.toJson(writer, pushModel.isPush());
            writer.name("registrationId");
            this.stringAdapter.toJson(writer, pushModel.getRegistrationId());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("PushModel");
        sb.append(')');
        return sb.toString();
    }
}
