/*
 * Converts TopOrNiceParam to and from a JSON object with a required string id and two optional
 * integer flags, topFlag and niceFlag. fromJson records in a bit mask which flags were present.
 * When both were present it calls the three-argument constructor directly. Otherwise it looks up,
 * caches and invokes a five-parameter constructor by reflection, passing the mask so that absent
 * flags take their defaults. toJson always writes all three names, in the order id, topFlag,
 * niceFlag.
 */
package com.prinelio.teaching.model.request;

import b6.Intrinsics;

import f7.JsonAdapter;
import f7.JsonReader;
import f7.JsonWriter;
import f7.Moshi;

import g7.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import t7.EmptySet;

public final class TopOrNiceParamJsonAdapter extends JsonAdapter<TopOrNiceParam> {

    /**
     * Filled in by the first fromJson call that lacks a flag; it is volatile so later threads see
     * the cached value, and concurrent first calls may each do the lookup, with the last write
     * kept.
     */
    private volatile Constructor<TopOrNiceParam> constructorRef;

    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Shared by topFlag and niceFlag; it may return null, which is passed on as is.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;

    public TopOrNiceParamJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.a("id", "topFlag", "niceFlag");
        this.options = readerOptions;
        Class<String> cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(cls, emptySet, "id");
        this.stringAdapter = adapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, emptySet, "topFlag");
        this.nullableIntAdapter = intAdapter;
    }

    @Override // f7.JsonAdapter
    public TopOrNiceParam fromJson(JsonReader reader) {
        try {
            Intrinsics.f(reader, "reader");
            reader.b();
            String id = null;
            Integer topFlag = null;
            Integer niceFlag = null;
            // Each bit left set marks a property that was absent and takes its default value
            int mask = -1;
            while (reader.p()) {
                int index = reader.Z(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                niceFlag = this.nullableIntAdapter.fromJson(reader);
                                // Bit 2 (value 4) belongs to niceFlag and is cleared even when the
                                // value read is null, so such a null reaches the constructor as
                                // null rather than being replaced by the default.
                                mask &= -5;
                            }
                        } else {
                            topFlag = this.nullableIntAdapter.fromJson(reader);
                            // Bit 1 (value 2) belongs to topFlag; bit 0 is never cleared because
                            // id has no default.
                            mask &= -3;
                        }
                    } else {
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.l("id", "id", reader);
                        }
                    }
                } else {
                    reader.b0();
                    reader.c0();
                }
            }
            reader.k();
            // -1 with bits 1 and 2 cleared is -7, so this branch runs only when both flags
            // appeared; with only topFlag present, for example, the mask is -3 and the reflective
            // path is taken.
            if (mask == -7) {
                if (id != null) {
                    return new TopOrNiceParam(id, topFlag, niceFlag);
                }
                throw Util.f("id", "id", reader);
            }
            Constructor<TopOrNiceParam> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = TopOrNiceParam.class.getDeclaredConstructor(String.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.e(constructor, "TopOrNiceParam::class.ja\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            // id is checked only after the constructor lookup, so a missing id still throws the
            // Util.f exception here.
            if (id == null) {
                throw Util.f("id", "id", reader);
            }
            args[0] = id;
            args[1] = topFlag;
            args[2] = niceFlag;
            // The mask goes in as the int parameter, and the trailing marker parameter receives
            // null.
            args[3] = Integer.valueOf(mask);
            args[4] = null;
            TopOrNiceParam newInstance = constructor.newInstance(args);
            Intrinsics.e(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TopOrNiceParam)";
    }

    @Override // f7.JsonAdapter
    public void toJson(JsonWriter writer, TopOrNiceParam value_) {
        Intrinsics.f(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.s("topFlag");
        this.nullableIntAdapter.toJson(writer, value_.getTopFlag());
        writer.s("niceFlag");
        this.nullableIntAdapter.toJson(writer, value_.getNiceFlag());
        writer.l();
    }

    // Rethrows checked reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
