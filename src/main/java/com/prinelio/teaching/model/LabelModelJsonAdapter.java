package com.prinelio.teaching.model;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * All five keys are required, so no LabelModel property is left optional on read.
 */
public final class LabelModelJsonAdapter extends JsonAdapter<LabelModel> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private volatile Constructor<LabelModel> constructorRef;

    public LabelModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The if-chain in fromJson tests indexes 0 to 4 in this order, and they must stay aligned
        // with these names.
        this.options = JsonReader.Options.of("id", "isDefault", "labelName", "orderNum", "teachingClassId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "orderNum");
    }

    @Override
    public LabelModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        // isDefault is a String on both read and write, not a boolean.
        String isDefault = null;
        String labelName = null;
        Integer orderNum = null;
        String teachingClassId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1) {
                    isDefault = this.stringAdapter.fromJson(reader);
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "isDefault", reader);
                    }
                } else if (index == 2) {
                    labelName = this.stringAdapter.fromJson(reader);
                    if (labelName == null) {
                        throw Util.unexpectedNull("labelName", "labelName", reader);
                    }
                } else if (index == 3) {
                    orderNum = this.intAdapter.fromJson(reader);
                    if (orderNum == null) {
                        throw Util.unexpectedNull("orderNum", "orderNum", reader);
                    }
                } else if (index == 4) {
                    teachingClassId = this.stringAdapter.fromJson(reader);
                    if (teachingClassId == null) {
                        throw Util.unexpectedNull("teachingClassId", "teachingClassId", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (isDefault == null) {
            throw Util.missingProperty("isDefault", "isDefault", reader);
        }
        if (labelName == null) {
            throw Util.missingProperty("labelName", "labelName", reader);
        }
        // orderNum is unboxed only after this null check, so a missing key throws here instead of
        // raising a NullPointerException.
        if (orderNum == null) {
            throw Util.missingProperty("orderNum", "orderNum", reader);
        }
        int intValue = orderNum.intValue();
        // The check is inverted, so the throw after this block is for a missing teachingClassId.
        if (teachingClassId != null) {
            // the first constructor argument keeps its default
            return new LabelModel(id, isDefault, labelName, intValue, teachingClassId);
        }
        throw Util.missingProperty("teachingClassId", "teachingClassId", reader);
    }

    @Override
    public void toJson(JsonWriter writer, LabelModel value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("isDefault");
        this.stringAdapter.toJson(writer, value_.isDefault());
        writer.name("labelName");
        this.stringAdapter.toJson(writer, value_.getLabelName());
        writer.name("orderNum");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getOrderNum()));
        writer.name("teachingClassId");
        this.stringAdapter.toJson(writer, value_.getTeachingClassId());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LabelModel)";
    }
}
