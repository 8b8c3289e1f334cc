/*
 * Converts a notice JSON object to and from NoticeModel; the object has five required strings, a
 * required integer read count and an optional isTop integer. fromJson reads the seven names in any
 * order. It fails at once on a JSON null for any required property and, after the object closes,
 * on any required property that never appeared. toJson writes all seven back in a fixed order.
 * Only isTop goes through a nullable Integer adapter, so it may be null or absent and is passed on
 * as is.
 */
package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

import java.io.IOException;

import collections.EmptySet;

public final class NoticeModelJsonAdapter extends JsonAdapter<NoticeModel> {
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> stringAdapter;

    public NoticeModelJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here must match the case numbers in fromJson: 4 is isTop and 5 is
        // readedCount.
        this.options = JsonReader.Options.of("content", "createByName", "createDate", "id", "isTop", "readedCount", "title");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "content");
        // Two Integer adapters are kept because isTop accepts null, while readedCount, read
        // through the int adapter, is rejected when null.
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "isTop");
        this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "readedCount");
    }

    @Override
    public NoticeModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String content = null;
        String createByName = null;
        String createDate = null;
        String id = null;
        String title = null;
        // isTop stays null both when it is absent and when it is written as null, so the model
        // cannot tell these two cases apart.
        Integer isTop = null;
        Integer readedCount = null;
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    content = this.stringAdapter.fromJson(reader);
                    if(content == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }

                    break;
                }
                case 1: {
                    createByName = this.stringAdapter.fromJson(reader);
                    if(createByName == null) {
                        throw Util.unexpectedNull("createByName", "createByName", reader);
                    }

                    break;
                }
                case 2: {
                    createDate = this.stringAdapter.fromJson(reader);
                    if(createDate == null) {
                        throw Util.unexpectedNull("createDate", "createDate", reader);
                    }

                    break;
                }
                case 3: {
                    id = this.stringAdapter.fromJson(reader);
                    if(id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }

                    break;
                }
                case 4: {
                    // No null check here: unlike every other property, isTop is optional.
                    isTop = this.nullableIntAdapter.fromJson(reader);
                    break;
                }
                case 5: {
                    readedCount = this.intAdapter.fromJson(reader);
                    // The int adapter still returns a boxed value, so a JSON null is caught here
                    // rather than being reported as a missing property.
                    if(readedCount == null) {
                        throw Util.unexpectedNull("readedCount", "readedCount", reader);
                    }

                    break;
                }
                case 6: {
                    title = this.stringAdapter.fromJson(reader);
                    if(title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }

                    break;
                }
            }
        }

        reader.endObject();
        // Required properties are checked in this order after the object closes, so only the first
        // absent one is named in the error; isTop is not in this chain.
        if(content == null) {
            throw Util.missingProperty("content", "content", reader);
        }

        if(createByName == null) {
            throw Util.missingProperty("createByName", "createByName", reader);
        }

        if(createDate == null) {
            throw Util.missingProperty("createDate", "createDate", reader);
        }

        if(id == null) {
            throw Util.missingProperty("id", "id", reader);
        }

        if(readedCount == null) {
            throw Util.missingProperty("readedCount", "readedCount", reader);
        }

        // Unboxed only after the null check above, so this cannot throw.
        int readedCountValue = readedCount.intValue();
        if(title == null) {
            throw Util.missingProperty("title", "title", reader);
        }

        // isTop is passed boxed and possibly null, while the count is passed as a primitive.
        return new NoticeModel(content, createByName, createDate, id, isTop, readedCountValue, title);
    }

    @Override
    public void toJson(JsonWriter writer, NoticeModel noticeModel) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (noticeModel == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("content");
        this.stringAdapter.toJson(writer, noticeModel.getContent());
        writer.name("createByName");
        this.stringAdapter.toJson(writer, noticeModel.getCreateByName());
        writer.name("createDate");
        this.stringAdapter.toJson(writer, noticeModel.getCreateDate());
        writer.name("id");
        this.stringAdapter.toJson(writer, noticeModel.getId());
        writer.name("isTop");
        // The boxed isTop is handed over directly, null included; readedCount below is a primitive
        // getter value boxed for the int adapter.
        this.nullableIntAdapter.toJson(writer, noticeModel.isTop());
        writer.name("readedCount");
        this.intAdapter.toJson(writer, Integer.valueOf(noticeModel.getReadedCount()));
        writer.name("title");
        this.stringAdapter.toJson(writer, noticeModel.getTitle());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NoticeModel)";
    }
}
