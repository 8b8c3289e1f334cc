/*
 * Converts PostReplyList to and from a JSON object with twelve properties: two integer flags and
 * ten strings, of which only createByPhotoLink may be null. The constructor asks the Moshi
 * instance once for an int adapter and two String adapters. fromJson collects each property into a
 * local holder in a single pass and builds the model only after endObject, once every required
 * holder has been checked. toJson writes all twelve properties in the same order as the name
 * table.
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

public final class PostReplyListJsonAdapter extends JsonAdapter<PostReplyList> {
    private final JsonReader.Options options;

    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<String> stringAdapter;

    public PostReplyListJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index of each name here is the case number in the fromJson switch, so inserting or
        // reordering names shifts every case.
        JsonReader.Options of = JsonReader.Options.of("acceptUserFlag", "acceptUserId", "acceptUserName", "content", "createBy", "createByName", "createByPhotoLink", "createDateTime", "delFlag", "id", "postId", "userFlag");
        this.options = of;
        emptySet = EmptySet.INSTANCE;
        // Requested for primitive int and shared by acceptUserFlag and userFlag; the null checks
        // in fromJson keep a JSON null from reaching the later unboxing.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, emptySet, "acceptUserFlag");
        this.intAdapter = adapter;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "acceptUserId");
        this.stringAdapter = adapter2;
        emptySet = EmptySet.INSTANCE;
        // Built from the same String type as stringAdapter. The only difference in behaviour is
        // that fromJson keeps its null result instead of throwing.
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, emptySet, "createByPhotoLink");
        this.nullableStringAdapter = adapter3;
    }

    @Override
    public PostReplyList fromJson(JsonReader reader) {
        int i;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each holder starts null, so after the loop null means the key never appeared; an
        // explicit null for a required key has already thrown.
        Integer num = null;
        Integer num2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        while (reader.hasNext()) {
            // Example: the key "postId" selects 10, so its value is read as a non-null String into
            // str10. A repeated key overwrites its holder.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Name and value are consumed together so the reader stays aligned on the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A present key holding JSON null fails immediately with unexpectedNull. An
                    // absent key is reported later with missingProperty.
                    Integer fromJson = this.intAdapter.fromJson(reader);
                    if (fromJson != null) {
                        num = fromJson;
                        break;
                    } else {
                        throw Util.unexpectedNull("acceptUserFlag", "acceptUserFlag", reader);
                    }
                case 1:
                    String fromJson2 = this.stringAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        str = fromJson2;
                        break;
                    } else {
                        throw Util.unexpectedNull("acceptUserId", "acceptUserId", reader);
                    }
                case 2:
                    String fromJson3 = this.stringAdapter.fromJson(reader);
                    if (fromJson3 != null) {
                        str2 = fromJson3;
                        break;
                    } else {
                        throw Util.unexpectedNull("acceptUserName", "acceptUserName", reader);
                    }
                case 3:
                    String fromJson4 = this.stringAdapter.fromJson(reader);
                    if (fromJson4 != null) {
                        str3 = fromJson4;
                        break;
                    } else {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                case 4:
                    String fromJson5 = this.stringAdapter.fromJson(reader);
                    if (fromJson5 != null) {
                        str4 = fromJson5;
                        break;
                    } else {
                        throw Util.unexpectedNull("createBy", "createBy", reader);
                    }
                case 5:
                    String fromJson6 = this.stringAdapter.fromJson(reader);
                    if (fromJson6 != null) {
                        str5 = fromJson6;
                        break;
                    } else {
                        throw Util.unexpectedNull("createByName", "createByName", reader);
                    }
                case 6:
                    // createByPhotoLink is the one optional property: a missing key and a JSON
                    // null both leave str6 null, and nothing checks it later.
                    str6 = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    String fromJson7 = this.stringAdapter.fromJson(reader);
                    if (fromJson7 != null) {
                        str7 = fromJson7;
                        break;
                    } else {
                        throw Util.unexpectedNull("createDateTime", "createDateTime", reader);
                    }
                case 8:
                    String fromJson8 = this.stringAdapter.fromJson(reader);
                    if (fromJson8 != null) {
                        str8 = fromJson8;
                        break;
                    } else {
                        throw Util.unexpectedNull("delFlag", "delFlag", reader);
                    }
                case 9:
                    String fromJson9 = this.stringAdapter.fromJson(reader);
                    if (fromJson9 != null) {
                        str9 = fromJson9;
                        break;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                case 10:
                    String fromJson10 = this.stringAdapter.fromJson(reader);
                    if (fromJson10 != null) {
                        str10 = fromJson10;
                        break;
                    } else {
                        throw Util.unexpectedNull("postId", "postId", reader);
                    }
                case 11:
                    Integer fromJson11 = this.intAdapter.fromJson(reader);
                    if (fromJson11 != null) {
                        num2 = fromJson11;
                        break;
                    } else {
                        throw Util.unexpectedNull("userFlag", "userFlag", reader);
                    }
            }
        }
        reader.endObject();
        // Checks run in a fixed order, so when several keys are absent only the first in
        // name-table order is reported.
        if (num == null) {
            throw Util.missingProperty("acceptUserFlag", "acceptUserFlag", reader);
        }
        // Unboxing is safe because num was just checked; userFlag is unboxed only after every
        // string check passes.
        int intValue = num.intValue();
        if (str == null) {
            throw Util.missingProperty("acceptUserId", "acceptUserId", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("acceptUserName", "acceptUserName", reader);
        } else if (str3 == null) {
            throw Util.missingProperty("content", "content", reader);
        } else if (str4 == null) {
            throw Util.missingProperty("createBy", "createBy", reader);
        } else if (str5 == null) {
            throw Util.missingProperty("createByName", "createByName", reader);
        } else if (str7 == null) {
            throw Util.missingProperty("createDateTime", "createDateTime", reader);
        } else if (str8 == null) {
            throw Util.missingProperty("delFlag", "delFlag", reader);
        } else if (str9 == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (str10 == null) {
            throw Util.missingProperty("postId", "postId", reader);
        } else if (num2 != null) {
            i = num2.intValue();
            // Arguments follow name-table order, so str6 (createByPhotoLink) sits seventh and may
            // be null while all the others are non-null.
            return new PostReplyList(intValue, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, i);
        } else {
            throw Util.missingProperty("userFlag", "userFlag", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PostReplyList postReplyList) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (postReplyList != null) {
            // Properties are written in name-table order, whatever order they were read in.
            writer.beginObject();
            writer.name("acceptUserFlag");
            // The primitive flags are boxed for the shared int adapter.
            this.intAdapter.toJson(writer, Integer.valueOf(postReplyList.getAcceptUserFlag()));
            writer.name("acceptUserId");
            this.stringAdapter.toJson(writer, postReplyList.getAcceptUserId());
            writer.name("acceptUserName");
            this.stringAdapter.toJson(writer, postReplyList.getAcceptUserName());
            writer.name("content");
            this.stringAdapter.toJson(writer, postReplyList.getContent());
            writer.name("createBy");
            this.stringAdapter.toJson(writer, postReplyList.getCreateBy());
            writer.name("createByName");
            this.stringAdapter.toJson(writer, postReplyList.getCreateByName());
            writer.name("createByPhotoLink");
            // Only this property goes through the nullable adapter; every other string getter
            // feeds stringAdapter.
            this.nullableStringAdapter.toJson(writer, postReplyList.getCreateByPhotoLink());
            writer.name("createDateTime");
            this.stringAdapter.toJson(writer, postReplyList.getCreateDateTime());
            writer.name("delFlag");
            this.stringAdapter.toJson(writer, postReplyList.getDelFlag());
            writer.name("id");
            this.stringAdapter.toJson(writer, postReplyList.getId());
            writer.name("postId");
            this.stringAdapter.toJson(writer, postReplyList.getPostId());
            writer.name("userFlag");
            this.intAdapter.toJson(writer, Integer.valueOf(postReplyList.getUserFlag()));
            writer.endObject();
            return;
        }
        // Reached only for a null model, before anything has been written.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        // Returns the fixed text GeneratedJsonAdapter(PostReplyList), which depends on no state.
        sb.append("PostReplyList");
        sb.append(')');
        return sb.toString();
    }
}
