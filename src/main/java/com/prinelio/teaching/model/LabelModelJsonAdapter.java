/*
 * Converts LabelModel to and from JSON with Moshi. fromJson reads five properties, all required
 * and none allowed to be null, and builds the model with the constructor's first argument left at
 * its default. toJson writes the same five properties back. isDefault is carried as a string, not
 * a boolean.
 */
package com.prinelio.teaching.model;

import kotlin.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import collections.EmptySet;

public final class LabelModelJsonAdapter extends JsonAdapter<LabelModel> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private volatile Constructor<LabelModel> constructorRef;

    public LabelModelJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "isDefault", "labelName", "orderNum", "teachingClassId");
        // Shared by the four string properties, isDefault included.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "orderNum");
    }

    @Override
    public LabelModel fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        String id = null;
        String isDefault = null;
        String labelName = null;
        Integer orderNum = null;
        String teachingClassId = null;
        while (reader.p()) {
            // An if-else chain stands in for a switch. Each branch number is a position in
            // options, so 0 is id and 4 is teachingClassId.
            int index = reader.Z(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.l("id", "id", reader);
                    }
                } else if (index == 1) {
                    isDefault = this.stringAdapter.fromJson(reader);
                    if (isDefault == null) {
                        throw Util.l("isDefault", "isDefault", reader);
                    }
                } else if (index == 2) {
                    labelName = this.stringAdapter.fromJson(reader);
                    if (labelName == null) {
                        throw Util.l("labelName", "labelName", reader);
                    }
                } else if (index == 3) {
                    orderNum = this.intAdapter.fromJson(reader);
                    if (orderNum == null) {
                        throw Util.l("orderNum", "orderNum", reader);
                    }
                } else if (index == 4) {
                    teachingClassId = this.stringAdapter.fromJson(reader);
                    if (teachingClassId == null) {
                        throw Util.l("teachingClassId", "teachingClassId", reader);
                    }
                }
            } else {
                // Names outside options leave every local unchanged.
                reader.b0();
                reader.c0();
            }
        }
        reader.k();
        // Checked in options order, so when several properties are absent, the earliest in that
        // order is reported, for example id before labelName.
        if (id == null) {
            throw Util.f("id", "id", reader);
        }
        if (isDefault == null) {
            throw Util.f("isDefault", "isDefault", reader);
        }
        if (labelName == null) {
            throw Util.f("labelName", "labelName", reader);
        }
        if (orderNum == null) {
            throw Util.f("orderNum", "orderNum", reader);
        }
        // Unboxed only after its null check, so the constructor receives a primitive int.
        int intValue = orderNum.intValue();
        if (teachingClassId != null) {
            // mask 1: the first constructor argument keeps its default
            return new LabelModel(false, id, isDefault, labelName, intValue, teachingClassId, 1, null);
        }
        throw Util.f("teachingClassId", "teachingClassId", reader);
    }

    @Override
    public void toJson(JsonWriter writer, LabelModel value_) {
        Intrinsics.f(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.s("isDefault");
        // isDefault() supplies a string, which is written through stringAdapter like the other
        // text properties.
        this.stringAdapter.toJson(writer, value_.isDefault());
        writer.s("labelName");
        this.stringAdapter.toJson(writer, value_.getLabelName());
        writer.s("orderNum");
        // orderNum is the only numeric property; it is boxed with Integer.valueOf for intAdapter.
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getOrderNum()));
        writer.s("teachingClassId");
        // The value fromJson passes as the constructor's first argument has no JSON name in this
        // adapter.
        this.stringAdapter.toJson(writer, value_.getTeachingClassId());
        writer.l();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LabelModel)";
    }
}
