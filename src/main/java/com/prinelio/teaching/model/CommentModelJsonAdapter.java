/*
 * Converts CommentModel objects to and from JSON objects with eleven named properties. fromJson
 * reads them in any order and rejects explicit nulls for all but createByPhotoLink and
 * postReplylist; it then requires the other nine keys to be present. When postReplylist appeared
 * in the input, it calls the public constructor directly. When it did not, it calls a reflectively
 * found constructor that takes an extra bit mask, so the constructor supplies the default for
 * postReplylist. That constructor is looked up once and cached in constructorRef, and toJson
 * writes all eleven properties in name-table order.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;
import json.Types;

import jsonutil.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

/**
 * JsonAdapter for {@link CommentModel}.
 */
public final class CommentModelJsonAdapter extends JsonAdapter<CommentModel> {

    /**
     * Name table whose positions are the case numbers in fromJson: postReplylist at index 7 is
     * case 7, the only case that changes the mask.
     */
    private final JsonReader.Options options;

    /**
     * stringAdapter and nullableStringAdapter are both String adapters. They differ only in that
     * fromJson throws on a null from stringAdapter and accepts one from nullableStringAdapter.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<PostReplyList>> nullableListOfPostReplyListAdapter;
    /**
     * Looked up for the primitive int type, this adapter serves both replyCount and userFlag, and
     * fromJson still checks its boxed result for null.
     */
    private final JsonAdapter<Integer> intAdapter;

    /**
     * Reflective constructor used when postReplylist is absent, fetched on first need and cached.
     * Volatile makes a reference cached by one thread visible to others. Two threads racing on the
     * first lookup both store an equivalent constructor.
     */
    private volatile Constructor<CommentModel> constructorRef;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CommentModel)";
    }

    public CommentModelJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("content",
                "createBy",
                "createByName",
                "createByPhotoLink",
                "createDateTime",
                "delFlag",
                "id",
                "postReplylist",
                "replyCount",
                "topicId",
                "userFlag");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "content");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "createByPhotoLink");
        this.nullableListOfPostReplyListAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, PostReplyList.class), annotations, "postReplylist");
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "replyCount");
    }

    /**
     * Reads one JSON object: unknown keys are skipped and a repeated key overwrites the earlier
     * value. The mask records whether postReplylist was seen at all, which decides how the model
     * is constructed.
     */
    @Override
    public CommentModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A set bit tells the synthetic constructor to use the default value of that parameter.
        int mask = -1;
        String delFlag = null;
        String id = null;
        String content = null;
        String createBy = null;
        String createByName = null;
        String createByPhotoLink = null;
        String createDateTime = null;
        List<PostReplyList> postReplylist = null;
        Integer replyCount = null;
        String topicId = null;
        Integer userFlag = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    content = this.stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                    break;
                case 1:
                    createBy = this.stringAdapter.fromJson(reader);
                    if (createBy == null) {
                        throw Util.unexpectedNull("createBy", "createBy", reader);
                    }
                    break;
                case 2:
                    createByName = this.stringAdapter.fromJson(reader);
                    if (createByName == null) {
                        throw Util.unexpectedNull("createByName", "createByName", reader);
                    }
                    break;
                case 3:
                    createByPhotoLink = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    createDateTime = this.stringAdapter.fromJson(reader);
                    if (createDateTime == null) {
                        throw Util.unexpectedNull("createDateTime", "createDateTime", reader);
                    }
                    break;
                case 5:
                    delFlag = this.stringAdapter.fromJson(reader);
                    if (delFlag == null) {
                        throw Util.unexpectedNull("delFlag", "delFlag", reader);
                    }
                    break;
                case 6:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 7:
                    postReplylist = this.nullableListOfPostReplyListAdapter.fromJson(reader);
                    // -129 is ~128, every bit set except bit 7, and clearing bit 7 marks the
                    // eighth constructor parameter, postReplylist, as supplied. The bit is cleared
                    // even when the value is JSON null, so an explicit null reaches the model as
                    // null instead of being replaced by the default.
                    mask &= -129;
                    break;
                case 8:
                    replyCount = this.intAdapter.fromJson(reader);
                    if (replyCount == null) {
                        throw Util.unexpectedNull("replyCount", "replyCount", reader);
                    }
                    break;
                case 9:
                    topicId = this.stringAdapter.fromJson(reader);
                    if (topicId == null) {
                        throw Util.unexpectedNull("topicId", "topicId", reader);
                    }
                    break;
                case 10:
                    userFlag = this.intAdapter.fromJson(reader);
                    if (userFlag == null) {
                        throw Util.unexpectedNull("userFlag", "userFlag", reader);
                    }
            }
        }

        reader.endObject();
        // Only the postReplylist case changes mask, so it is either -129 (key present) or -1 (key
        // absent). For example, an object with postReplylist set to null takes this branch, while
        // an object without that key takes the reflective branch below.
        if (mask == -129) {
            // Required keys are checked in name-table order, so the first one missing is the one
            // reported.
            if (content == null) {
                throw Util.missingProperty("content", "content", reader);
            } else if (createBy == null) {
                throw Util.missingProperty("createBy", "createBy", reader);
            } else if (createByName == null) {
                throw Util.missingProperty("createByName", "createByName", reader);
            } else if (createDateTime == null) {
                throw Util.missingProperty("createDateTime", "createDateTime", reader);
            } else if (delFlag == null) {
                throw Util.missingProperty("delFlag", "delFlag", reader);
            } else if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            } else if (replyCount == null) {
                throw Util.missingProperty("replyCount", "replyCount", reader);
            } else {
                // Unboxed for the public constructor's int parameter; the null check above
                // guarantees a value here.
                int replyCountValue = replyCount.intValue();
                if (topicId == null) {
                    throw Util.missingProperty("topicId", "topicId", reader);
                } else if (userFlag == null) {
                    throw Util.missingProperty("userFlag", "userFlag", reader);
                } else {
                    // Public constructor taking all eleven properties; createByPhotoLink and
                    // postReplylist may be null here.
                    return new CommentModel(content, createBy, createByName, createByPhotoLink, createDateTime,
                            delFlag, id, postReplylist, replyCountValue, topicId, userFlag.intValue());
                }
            }
        } else {
            // Reads the volatile field once into a local so the null check and the later use see
            // the same reference.
            Constructor<CommentModel> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                try {
                    // The parameter types are the eleven property types in constructor order, then
                    // an int mask and the marker type, thirteen in all. This list must match the
                    // declared constructor exactly or the lookup fails.
                    localConstructor = CommentModel.class.getDeclaredConstructor(String.class,
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            List.class,
                            Integer.TYPE,
                            String.class,
                            Integer.TYPE,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                } catch (NoSuchMethodException e) {
                    // A missing constructor surfaces as the original NoSuchMethodException, thrown
                    // unchecked.
                    throw sneakyThrow(e);
                }
                // Cached only after a successful lookup, so a failed lookup is tried again on the
                // next call.
                this.constructorRef = localConstructor;
            }

            // One slot per parameter of the looked-up constructor: eleven properties, the mask and
            // the marker.
            Object[] args = new Object[13];
            if (content == null) {
                throw Util.missingProperty("content", "content", reader);
            } else {
                args[0] = content;
                if (createBy == null) {
                    throw Util.missingProperty("createBy", "createBy", reader);
                } else {
                    args[1] = createBy;
                    if (createByName == null) {
                        throw Util.missingProperty("createByName", "createByName", reader);
                    } else {
                        args[2] = createByName;
                        // createByPhotoLink is nullable and not required, so it is stored without
                        // a check.
                        args[3] = createByPhotoLink;
                        if (createDateTime == null) {
                            throw Util.missingProperty("createDateTime", "createDateTime", reader);
                        } else {
                            args[4] = createDateTime;
                            if (delFlag == null) {
                                throw Util.missingProperty("delFlag", "delFlag", reader);
                            } else {
                                args[5] = delFlag;
                                if (id == null) {
                                    throw Util.missingProperty("id", "id", reader);
                                } else {
                                    args[6] = id;
                                    // postReplylist is null here because its key was absent; bit
                                    // 7, still set in the mask, makes the constructor use its
                                    // default instead.
                                    args[7] = postReplylist;
                                    if (replyCount == null) {
                                        throw Util.missingProperty("replyCount", "replyCount", reader);
                                    } else {
                                        // Array slots hold Objects, so the int goes in boxed and
                                        // reflection unboxes it for the int parameter.
                                        args[8] = Integer.valueOf(replyCount.intValue());
                                        if (topicId == null) {
                                            throw Util.missingProperty("topicId", "topicId", reader);
                                        } else {
                                            args[9] = topicId;
                                            if (userFlag == null) {
                                                throw Util.missingProperty("userFlag", "userFlag", reader);
                                            } else {
                                                args[10] = Integer.valueOf(userFlag.intValue());
                                                // The mask is -1 on this branch, since the branch
                                                // runs only when no bit was cleared.
                                                args[11] = Integer.valueOf(mask);
                                                // The marker parameter receives null; its type is
                                                // what singled out this constructor in the lookup
                                                // above.
                                                args[12] = null;
                                                try {
                                                    return localConstructor.newInstance(args);
                                                } catch (ReflectiveOperationException e) {
                                                    // Covers IllegalAccessException,
                                                    // InstantiationException and
                                                    // InvocationTargetException. An exception thrown
                                                    // inside the constructor arrives wrapped in
                                                    // InvocationTargetException and is rethrown in that
                                                    // wrapped form.
                                                    throw sneakyThrow(e);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes names for all eleven properties in name-table order, passing each value to its
     * adapter. A null model is rejected, so null handling belongs to a wrapping adapter.
     */
    @Override
    public void toJson(JsonWriter writer, CommentModel value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("content");
            this.stringAdapter.toJson(writer, value_.getContent());
            writer.name("createBy");
            this.stringAdapter.toJson(writer, value_.getCreateBy());
            writer.name("createByName");
            this.stringAdapter.toJson(writer, value_.getCreateByName());
            writer.name("createByPhotoLink");
            this.nullableStringAdapter.toJson(writer, value_.getCreateByPhotoLink());
            writer.name("createDateTime");
            this.stringAdapter.toJson(writer, value_.getCreateDateTime());
            writer.name("delFlag");
            this.stringAdapter.toJson(writer, value_.getDelFlag());
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("postReplylist");
            this.nullableListOfPostReplyListAdapter.toJson(writer, value_.getPostReplylist());
            writer.name("replyCount");
            this.intAdapter.toJson(writer, value_.getReplyCount());
            writer.name("topicId");
            this.stringAdapter.toJson(writer, value_.getTopicId());
            writer.name("userFlag");
            this.intAdapter.toJson(writer, value_.getUserFlag());
            writer.endObject();
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the original
        // exception propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
