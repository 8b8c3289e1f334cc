/*
 * Converts a ChapterResultModel to and from JSON whose keys loreDirArr, returnCode and
 * returnMessage map to the data, code and msg properties. Every key is optional and may be null.
 * fromJson tracks in an int which of returnCode and returnMessage were seen. When both appeared,
 * it calls the three-argument constructor directly. Otherwise it looks up, caches and invokes a
 * constructor that also takes that int and a marker argument. toJson writes all three keys.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import jvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonReader.Options;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

public final class ChapterResultModelJsonAdapter extends JsonAdapter<ChapterResultModel> {
    private final Options options;
    private final JsonAdapter<List<ChapterModel>> nullableListOfChapterModelAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * fromJson fills this on first use and reuses it afterwards. It is volatile so a reference
     * stored by one thread is seen by others; a race at most repeats the lookup.
     */
    private volatile Constructor<ChapterResultModel> constructorRef;

    public ChapterResultModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("loreDirArr", "returnCode", "returnMessage");
        // Decodes the list found under the key loreDirArr, which becomes the data property.
        this.nullableListOfChapterModelAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChapterModel.class), EmptySet.INSTANCE, "data");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public ChapterResultModel fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ChapterModel> data = null;
        String code = null;
        String msg = null;
        // All bits start set. Seeing returnCode clears the bit of value 2, and seeing
        // returnMessage clears the bit of value 4; loreDirArr clears nothing.
        int i = -1;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    data = this.nullableListOfChapterModelAdapter.fromJson(reader);
                    break;
                case 1:
                    code = this.nullableStringAdapter.fromJson(reader);
                    // -3 is the complement of 2, so this clears only the returnCode bit: -1
                    // becomes -3.
                    i &= -3;
                    break;
                case 2:
                    msg = this.nullableStringAdapter.fromJson(reader);
                    i &= -5;
                    break;
            }
        }
        reader.endObject();
        // -7 is -1 with both bits cleared, so this holds only when both keys were present, even if
        // their values were JSON null. With only returnCode present, i is -3 and the reflective
        // path below runs.
        if (i == -7) {
            return new ChapterResultModel(data, code, msg);
        }
        try {
            Constructor<ChapterResultModel> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the declared constructor exactly, including the
                // int and the marker type, or getDeclaredConstructor throws NoSuchMethodException.
                constructor = ChapterResultModel.class.getDeclaredConstructor(new Class[]{List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ChapterResultModel::clas…his.constructorRef = it }");
            }
            // The mask is passed unchanged, with null as the marker argument. data, code and msg
            // are passed whether or not they were read.
            ChapterResultModel newInstance = constructor.newInstance(new Object[]{data, code, msg, Integer.valueOf(i), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (ChapterResultModel) newInstance;
        } catch (Throwable thrown) {
            // Any failure is rethrown as is, including an InvocationTargetException that wraps an
            // error from the constructor itself.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChapterResultModel value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("loreDirArr");
            this.nullableListOfChapterModelAdapter.toJson(writer, value_.getData());
            writer.name("returnCode");
            this.nullableStringAdapter.toJson(writer, value_.getCode());
            writer.name("returnMessage");
            this.nullableStringAdapter.toJson(writer, value_.getMsg());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(").append("ChapterResultModel").append(')');
        return sb.toString();
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
