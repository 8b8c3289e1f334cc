/*
 * Converts a result envelope to and from LoreInfoResultModel; the envelope holds a list of
 * LoreInfoModel entries plus a return code and a return message. fromJson records in a bit mask
 * which of the two string properties appeared. When both appeared it calls the ordinary
 * constructor; otherwise it reflectively calls a constructor that also takes the mask, and caches
 * that constructor in a volatile field shared across calls. Every throwable from parsing or
 * reflection passes through rethrow, which is how IOException leaves a fromJson that declares
 * none.
 */
package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;
import json.Types;

import jsonutil.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import collections.EmptySet;

public final class LoreInfoResultModelJsonAdapter extends JsonAdapter<LoreInfoResultModel> {
    private volatile Constructor<LoreInfoResultModel> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<List<LoreInfoModel>> nullableListOfLoreInfoModelAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public LoreInfoResultModelJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("loreInfoArr", "returnCode", "returnMessage");
        // The JSON names loreInfoArr, returnCode and returnMessage map to the model's data, code
        // and msg.
        this.nullableListOfLoreInfoModelAdapter = moshi.adapter(Types.newParameterizedType(List.class, LoreInfoModel.class), EmptySet.INSTANCE, "data");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public LoreInfoResultModel fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit mask of the properties left at their default values
            int mask = -1;
            String code = null;
            String msg = null;
            List data = null;
            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        data = this.nullableListOfLoreInfoModelAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        code = this.nullableStringAdapter.fromJson(reader);
                        // -3 is ~2, so this clears bit 1 for code; case 2 clears bit 2 with -5,
                        // which is ~4, for msg. Reading loreInfoArr leaves the mask unchanged.
                        mask &= -3;
                        break;
                    }
                    case 2: {
                        msg = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    }
                }
            }

            reader.endObject();
            // -7 is ~6, which is reached only when bits 1 and 2 were both cleared, that is, when
            // both returnCode and returnMessage appeared. With only returnCode present the mask is
            // -3, so the reflective path is taken.
            if(mask == -7) {
                return new LoreInfoResultModel(data, code, msg);
            }

            // The constructor is looked up once and then stored. Concurrent first calls may each
            // look it up, and the volatile field makes whichever store lands visible to other
            // threads.
            Constructor localConstructor = this.constructorRef;
            if(localConstructor == null) {
                localConstructor = LoreInfoResultModel.class.getDeclaredConstructor(List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "LoreInfoResultModel::cla\u2026his.constructorRef = it }");
            }
            // The still-set bits of the mask mark the properties to be given defaults; the
            // trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(data, code, msg, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (LoreInfoResultModel)instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LoreInfoResultModel loreInfoResultModel) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loreInfoResultModel == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("loreInfoArr");
        // All three properties are written even when null, and their encoding is left to the
        // nullable adapters.
        this.nullableListOfLoreInfoModelAdapter.toJson(writer, loreInfoResultModel.getData());
        writer.name("returnCode");
        this.nullableStringAdapter.toJson(writer, loreInfoResultModel.getCode());
        writer.name("returnMessage");
        this.nullableStringAdapter.toJson(writer, loreInfoResultModel.getMsg());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoreInfoResultModel)";
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
