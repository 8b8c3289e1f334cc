/*
 * Converts a JSON object with four integer counts and two strings to and from LoreInfoModel, and
 * treats all six properties as required. fromJson reads names in any order. It rejects a JSON null
 * as soon as it is read and, after the object closes, rejects any property that never appeared.
 * toJson writes the six properties back in a fixed order. Integer counts go through an int adapter
 * into boxed locals, so null can mean "not yet seen".
 */
package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import collections.EmptySet;

public final class LoreInfoModelJsonAdapter extends JsonAdapter<LoreInfoModel> {
    private volatile Constructor<LoreInfoModel> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public LoreInfoModelJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here is the case numbering used in fromJson; reordering these names without
        // also reordering the switch would route values to the wrong fields.
        this.options = JsonReader.Options.of("danxuanNum","duoxuanNum","loreInfoId","loreInfoName","panduanNum","wendaNum");
        // The int adapter still yields a boxed Integer, so the null checks in fromJson can catch
        // an explicit JSON null.
        this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "danxuanNum");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "loreInfoId");
    }

    @Override
    public LoreInfoModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals stay null until their property is read, which lets the checks after
        // endObject tell a missing property from a present one.
        Integer danxuanNum = null;
        Integer duoxuanNum = null;
        Integer panduanNum = null;
        Integer wendaNum = null;
        String loreInfoId = null;
        String loreInfoName = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    danxuanNum = this.intAdapter.fromJson(reader);
                    // A property written as null fails here with unexpectedNull, which is distinct
                    // from the missingProperty failure raised when the name never appears.
                    if (danxuanNum == null) {
                        throw Util.unexpectedNull("danxuanNum", "danxuanNum", reader);
                    }
                    break;
                case 1:
                    duoxuanNum = this.intAdapter.fromJson(reader);
                    if (duoxuanNum == null) {
                        throw Util.unexpectedNull("duoxuanNum", "duoxuanNum", reader);
                    }
                    break;
                case 2:
                    loreInfoId = this.stringAdapter.fromJson(reader);
                    if (loreInfoId == null) {
                        throw Util.unexpectedNull("loreInfoId", "loreInfoId", reader);
                    }
                    break;
                case 3:
                    loreInfoName = this.stringAdapter.fromJson(reader);
                    if (loreInfoName == null) {
                        throw Util.unexpectedNull("loreInfoName", "loreInfoName", reader);
                    }
                    break;
                case 4:
                    panduanNum = this.intAdapter.fromJson(reader);
                    if (panduanNum == null) {
                        throw Util.unexpectedNull("panduanNum", "panduanNum", reader);
                    }
                    break;
                case 5:
                    wendaNum = this.intAdapter.fromJson(reader);
                    if (wendaNum == null) {
                        throw Util.unexpectedNull("wendaNum", "wendaNum", reader);
                    }
                    break;
                // Not reached for this six-name table, since selectName returns -1 or an index
                // from 0 to 5.
                default:
                    break;
            }
        }
        reader.endObject();
        // Missing properties are checked in a fixed order, so when several are absent only the
        // first in this chain is reported: an object lacking both duoxuanNum and wendaNum fails on
        // duoxuanNum.
        if (danxuanNum == null) {
            throw Util.missingProperty("danxuanNum", "danxuanNum", reader);
        }
        else {
            int danxuanNumValue = danxuanNum.intValue();
            if (duoxuanNum == null) {
                throw Util.missingProperty("duoxuanNum", "duoxuanNum", reader);
            }
            else {
                int duoxuanNumValue = duoxuanNum.intValue();
                if (loreInfoId == null) {
                    throw Util.missingProperty("loreInfoId", "loreInfoId", reader);
                }
                else if (loreInfoName == null) {
                    throw Util.missingProperty("loreInfoName", "loreInfoName", reader);
                }
                else if (panduanNum == null) {
                    throw Util.missingProperty("panduanNum", "panduanNum", reader);
                }
                else {
                    int panduanNumValue = panduanNum.intValue();
                    if (wendaNum == null) {
                        throw Util.missingProperty("wendaNum", "wendaNum", reader);
                    }
                    // Only the six parsed values come from JSON; the last three arguments are
                    // fixed in this call.
                    return new LoreInfoModel(danxuanNumValue, duoxuanNumValue, loreInfoId, loreInfoName, panduanNumValue, wendaNum.intValue(), false, 64, null);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, LoreInfoModel loreInfoModel) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is refused outright; wrapping the adapter with nullSafe is the way to write
        // null.
        if (loreInfoModel == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("danxuanNum");
        // Counts are primitive ints on the model and are boxed only to pass through the int
        // adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(loreInfoModel.getDanxuanNum()));
        writer.name("duoxuanNum");
        this.intAdapter.toJson(writer, Integer.valueOf(loreInfoModel.getDuoxuanNum()));
        writer.name("loreInfoId");
        this.stringAdapter.toJson(writer, loreInfoModel.getLoreInfoId());
        writer.name("loreInfoName");
        this.stringAdapter.toJson(writer, loreInfoModel.getLoreInfoName());
        writer.name("panduanNum");
        this.intAdapter.toJson(writer, Integer.valueOf(loreInfoModel.getPanduanNum()));
        writer.name("wendaNum");
        this.intAdapter.toJson(writer, Integer.valueOf(loreInfoModel.getWendaNum()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoreInfoModel)";
    }
}
