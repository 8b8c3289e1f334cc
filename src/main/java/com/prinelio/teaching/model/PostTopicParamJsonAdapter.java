/*
 * Converts PostTopicParam to and from a JSON object whose four string properties are required,
 * while two Boolean flags and a list of AtUserParam are optional and nullable. fromJson records in
 * an int mask which optional keys appeared. When all three appeared it calls the seven-argument
 * constructor directly. Otherwise it looks up by reflection a nine-argument constructor taking the
 * same values plus the mask and a marker argument, caches it in constructorRef, and passes the
 * mask with the values. toJson writes all seven properties in a fixed order.
 */
package com.prinelio.teaching.model;

import b6.Intrinsics;

import f7.JsonAdapter;
import f7.JsonReader;
import f7.JsonWriter;
import f7.Moshi;
import f7.Types;

import g7.Util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import t7.EmptySet;

public final class PostTopicParamJsonAdapter extends JsonAdapter<PostTopicParam> {
    private final JsonReader.Options options;

    /**
     * The reflective constructor is cached lazily. volatile makes a value stored by one thread
     * visible to others; with no locking, two threads may each look it up and store an equivalent
     * result.
     */
    private volatile Constructor<PostTopicParam> constructorRef;

    private final JsonAdapter<List<AtUserParam>> nullableListOfAtUserParamAdapter;

    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    private final JsonAdapter<String> stringAdapter;

    public PostTopicParamJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 3 are the required strings; 4 to 6 are the optional properties, whose mask
        // bits are 16, 32 and 64.
        JsonReader.Options of = JsonReader.Options.of("teachingClassId", "labelId", "title", "content", "isCallTeacher", "isCallAllStudent", "bbsUserList");
        this.options = of;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "teachingClassId");
        this.stringAdapter = adapter;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.class, emptySet, "isCallTeacher");
        this.nullableBooleanAdapter = adapter2;
        // The parameterized List<AtUserParam> type lets the list adapter read each element as
        // AtUserParam.
        Type type = Types.newParameterizedType(List.class, AtUserParam.class);
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<List<AtUserParam>> adapter3 = moshi.adapter(type, emptySet, "bbsUserList");
        this.nullableListOfAtUserParamAdapter = adapter3;
    }

    @Override // f7.JsonAdapter
    public PostTopicParam fromJson(JsonReader reader) {
        try {
            Boolean bool;
            Boolean bool2;
            Constructor<PostTopicParam> constructor;
            Intrinsics.checkNotNullParameter(reader, "reader");
            // each optional property that is read clears its bit in this mask
            int i = -1;
            // Required strings are only validated after the loop, so a missing one is reported
            // after the whole object has been consumed.
            reader.beginObject();
            List<AtUserParam> list2 = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            bool = null;
            bool2 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("teachingClassId", "teachingClassId", reader);
                        }
                    case 1:
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("labelId", "labelId", reader);
                        }
                    case 2:
                        str4 = this.stringAdapter.fromJson(reader);
                        if (str4 != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                    case 3:
                        str5 = this.stringAdapter.fromJson(reader);
                        if (str5 != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("content", "content", reader);
                        }
                    case 4:
                        bool = this.nullableBooleanAdapter.fromJson(reader);
                        // An explicit JSON null still clears the bit, so the null is passed as a
                        // supplied value, not treated as absent. Starting from -1, clearing all
                        // three bits gives -1 & -17 & -33 & -65 = -113.
                        i &= -17;
                        break;
                    case 5:
                        bool2 = this.nullableBooleanAdapter.fromJson(reader);
                        i &= -33;
                        break;
                    case 6:
                        list2 = this.nullableListOfAtUserParamAdapter.fromJson(reader);
                        i &= -65;
                        break;
                }
            }
            reader.endObject();
            // all optional properties were present, so the primary constructor can be used
            if (i == ((int) 4294967183L)) {
                if (str2 == null) {
                    throw Util.missingProperty("teachingClassId", "teachingClassId", reader);
                } else if (str3 == null) {
                    throw Util.missingProperty("labelId", "labelId", reader);
                } else if (str4 == null) {
                    throw Util.missingProperty("title", "title", reader);
                } else if (str5 != null) {
                    return new PostTopicParam(str2, str3, str4, str5, bool, bool2, list2);
                } else {
                    throw Util.missingProperty("content", "content", reader);
                }
            } else {
                // Example: with only isCallTeacher present, the mask is -1 & -17 = -17. Bits 32
                // and 64 stay set, and those two arguments go through as null alongside the mask.
                Constructor<PostTopicParam> constructor2 = this.constructorRef;
                if (constructor2 == null) {
                    Class cls = Integer.TYPE;
                    // The parameter list must match the declared constructor exactly: the seven
                    // property types, primitive int for the mask, and the marker class from Util.
                    // A mismatch raises NoSuchMethodException, which the catch below rethrows.
                    constructor = PostTopicParam.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.class, Boolean.class, List.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "PostTopicParam::class.ja\u2026his.constructorRef = it }");
                } else {
                    constructor = constructor2;
                }
                String str6 = str2;
                // Nine slots: seven property values, the mask at index 7 and a null marker at
                // index 8.
                Object[] objArr = new Object[9];
                // Required strings are checked here too, in the same order as the direct branch,
                // because the mask covers only optional properties.
                if (str2 == null) {
                    throw Util.missingProperty("teachingClassId", "teachingClassId", reader);
                }
                objArr[0] = str6;
                if (str3 == null) {
                    throw Util.missingProperty("labelId", "labelId", reader);
                }
                objArr[1] = str3;
                String str7 = str4;
                if (str4 == null) {
                    throw Util.missingProperty("title", "title", reader);
                }
                objArr[2] = str7;
                String str8 = str5;
                if (str5 == null) {
                    throw Util.missingProperty("content", "content", reader);
                }
                objArr[3] = str8;
                objArr[4] = bool;
                objArr[5] = bool2;
                objArr[6] = list2;
                objArr[7] = Integer.valueOf(i);
                objArr[8] = null;
                // Reflection failures, including exceptions from the constructor wrapped in
                // InvocationTargetException, pass through the catch unchanged.
                PostTopicParam newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw, so the method needs no trailing return.
            throw rethrow(thrown);
        }
    }

    @Override // f7.JsonAdapter
    public void toJson(JsonWriter writer, PostTopicParam postTopicParam) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (postTopicParam != null) {
            writer.beginObject();
            writer.name("teachingClassId");
            this.stringAdapter.toJson(writer, postTopicParam.getTeachingClassId());
            writer.name("labelId");
            this.stringAdapter.toJson(writer, postTopicParam.getLabelId());
            writer.name("title");
            this.stringAdapter.toJson(writer, postTopicParam.getTitle());
            writer.name("content");
            this.stringAdapter.toJson(writer, postTopicParam.getContent());
            writer.name("isCallTeacher");
            this.nullableBooleanAdapter.toJson(writer, postTopicParam.isCallTeacher());
            writer.name("isCallAllStudent");
            this.nullableBooleanAdapter.toJson(writer, postTopicParam.isCallAllStudent());
            writer.name("bbsUserList");
            // Optional properties are written even when null, handed to their nullable adapters
            // like any other value.
            this.nullableListOfAtUserParamAdapter.toJson(writer, postTopicParam.getBbsUserList());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // f7.JsonAdapter
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("PostTopicParam");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
