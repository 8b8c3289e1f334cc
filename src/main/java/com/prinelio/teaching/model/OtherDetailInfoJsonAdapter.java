/*
 * Reads and writes OtherDetailInfo as a JSON object with a single numeric videoWatchRatio
 * property, using a double adapter obtained once from the Moshi instance. Reading ignores unknown
 * keys and fails if the property is null or absent. Writing boxes the stored primitive value for
 * the adapter.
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

public final class OtherDetailInfoJsonAdapter extends JsonAdapter<OtherDetailInfo> {
    private final JsonReader.Options options;

    private final JsonAdapter<Double> doubleAdapter;

    public OtherDetailInfoJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("videoWatchRatio");
        this.options = of;
        emptySet = EmptySet.INSTANCE;
        // The adapter is requested for primitive double, so the value is boxed on the way out and
        // unboxed when the model is built.
        JsonAdapter<Double> adapter = moshi.adapter(Double.TYPE, emptySet, "videoWatchRatio");
        this.doubleAdapter = adapter;
    }

    @Override
    public OtherDetailInfo fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double youWatchRatio = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // Example: {"videoWatchRatio":0.75,"extra":1} stores 0.75 here, skips extra and
                // yields OtherDetailInfo(0.75). A later duplicate key would replace 0.75.
                youWatchRatio = this.doubleAdapter.fromJson(reader);
                if (youWatchRatio == null) {
                    throw Util.unexpectedNull("videoWatchRatio", "videoWatchRatio", reader);
                }
            }
        }
        reader.endObject();
        // A missing key leaves the holder null, and that null is the only signal used to report
        // the absent property.
        if (youWatchRatio != null) {
            return new OtherDetailInfo(youWatchRatio.doubleValue());
        }
        throw Util.missingProperty("videoWatchRatio", "videoWatchRatio", reader);
    }

    @Override
    public void toJson(JsonWriter writer, OtherDetailInfo otherDetailInfo) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is refused before beginObject, so nothing is written to the writer.
        if (otherDetailInfo != null) {
            writer.beginObject();
            writer.name("videoWatchRatio");
            this.doubleAdapter.toJson(writer, Double.valueOf(otherDetailInfo.getVideoWatchRatio()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("OtherDetailInfo");
        sb.append(')');
        return sb.toString();
    }
}
