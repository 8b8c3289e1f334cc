/*
 * Converts between OrganizationInfo.IdNameModel and a JSON object with string properties "id" and
 * "name". The constructor builds the name table and a String adapter once from the supplied Moshi
 * instance, and fromJson and toJson reuse them on every call. Reading accepts keys in any order
 * and skips unknown ones. It rejects an explicit null or an absent key for either property, so a
 * model is built only when both strings are present.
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

public final class OrganizationInfo_IdNameModelJsonAdapter extends JsonAdapter<OrganizationInfo.IdNameModel> {
    /**
     * selectName maps "id" to 0, "name" to 1 and any other key to -1, and the branches in fromJson
     * depend on that order.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public OrganizationInfo_IdNameModelJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("id", "name");
        this.options = of;
        emptySet = EmptySet.INSTANCE;
        // One String adapter serves both properties, and null rejection is done by fromJson, not
        // by this adapter.
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "id");
        this.stringAdapter = adapter;
    }

    @Override
    public OrganizationInfo.IdNameModel fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            // Example: for {"name":"A","x":1,"id":"7"} the loop fills str2, skips x with its
            // value, then fills str, giving IdNameModel("7","A"). A repeated key overwrites its
            // earlier value.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        continue;
                    } else {
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are only detected after the whole object is consumed; if both are absent, id
        // is reported first.
        if (str == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (str2 != null) {
            return new OrganizationInfo.IdNameModel(str, str2);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OrganizationInfo.IdNameModel idNameModel) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model writes nothing and falls through to the exception below.
        if (idNameModel != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, idNameModel.getId());
            writer.name("name");
            this.stringAdapter.toJson(writer, idNameModel.getName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("OrganizationInfo.IdNameModel");
        sb.append(')');
        return sb.toString();
    }
}
