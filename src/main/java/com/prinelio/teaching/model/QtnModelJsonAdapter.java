/*
 * Converts QtnModel to and from a JSON object holding three lists of QtnQuestion, an integer
 * joinCount and a string title, all required and non-null. The constructor obtains from the Moshi
 * instance one list adapter shared by danxuanList, duoxuanList and wendaList, plus int and String
 * adapters. fromJson dispatches on the selected name index through a nested if chain and stores
 * each value in a local holder. After endObject it checks the holders in name-table order before
 * calling the five-argument constructor. toJson writes the five properties in that same order.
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
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Set;

import t7.EmptySet;

public final class QtnModelJsonAdapter extends JsonAdapter<QtnModel> {
    private final JsonReader.Options options;

    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<List<QtnQuestion>> listOfQtnQuestionAdapter;

    private final JsonAdapter<String> stringAdapter;

    public QtnModelJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The nested comparisons in fromJson match these indexes: 0 danxuanList, 1 duoxuanList, 2
        // joinCount, 3 title, 4 wendaList.
        JsonReader.Options of = JsonReader.Options.of("danxuanList", "duoxuanList", "joinCount", "title", "wendaList");
        this.options = of;
        // The parameterized List<QtnQuestion> type makes the shared list adapter read each element
        // as QtnQuestion.
        ParameterizedType type = Types.newParameterizedType(List.class, QtnQuestion.class);
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<List<QtnQuestion>> adapter = moshi.adapter(type, emptySet, "danxuanList");
        this.listOfQtnQuestionAdapter = adapter;
        emptySet = EmptySet.INSTANCE;
        // Requested for primitive int; fromJson rejects null before unboxing.
        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE, emptySet, "joinCount");
        this.intAdapter = adapter2;
        emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, emptySet, "title");
        this.stringAdapter = adapter3;
    }

    @Override
    public QtnModel fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        List<QtnQuestion> list = null;
        List<QtnQuestion> list2 = null;
        String str = null;
        List<QtnQuestion> list3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // The chain works like a switch on the index: -1 skips the key and its value, and 0 to
            // 4 each read one property.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                // The assignment inside the condition stores the list before
                                // testing it, so a non-null wendaList stays in list3 and a JSON
                                // null throws at once.
                                if (selectName == 4 && (list3 = this.listOfQtnQuestionAdapter.fromJson(reader)) == null) {
                                    throw Util.unexpectedNull("wendaList", "wendaList", reader);
                                }
                            } else {
                                String fromJson = this.stringAdapter.fromJson(reader);
                                if (fromJson != null) {
                                    str = fromJson;
                                } else {
                                    throw Util.unexpectedNull("title", "title", reader);
                                }
                            }
                        } else {
                            Integer fromJson2 = this.intAdapter.fromJson(reader);
                            if (fromJson2 != null) {
                                num = fromJson2;
                            } else {
                                throw Util.unexpectedNull("joinCount", "joinCount", reader);
                            }
                        }
                    } else {
                        List<QtnQuestion> fromJson3 = this.listOfQtnQuestionAdapter.fromJson(reader);
                        if (fromJson3 != null) {
                            list2 = fromJson3;
                        } else {
                            throw Util.unexpectedNull("duoxuanList", "duoxuanList", reader);
                        }
                    }
                } else {
                    // Example:
                    // {"danxuanList":[],"duoxuanList":[],"joinCount":3,"title":"T","wendaList":[]}
                    // fills list, list2, num = 3, str and list3 in turn. Empty lists are accepted;
                    // only null is refused.
                    List<QtnQuestion> fromJson4 = this.listOfQtnQuestionAdapter.fromJson(reader);
                    if (fromJson4 != null) {
                        list = fromJson4;
                    } else {
                        throw Util.unexpectedNull("danxuanList", "danxuanList", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in name-table order, so an object lacking both duoxuanList and
        // title reports duoxuanList.
        if (list == null) {
            throw Util.missingProperty("danxuanList", "danxuanList", reader);
        } else if (list2 == null) {
            throw Util.missingProperty("duoxuanList", "duoxuanList", reader);
        } else if (num == null) {
            throw Util.missingProperty("joinCount", "joinCount", reader);
        } else {
            // Unboxed only after the null check above, so a missing joinCount never reaches this
            // line.
            int intValue = num.intValue();
            if (str == null) {
                throw Util.missingProperty("title", "title", reader);
            } else if (list3 != null) {
                // Argument order is danxuanList, duoxuanList, joinCount, title, wendaList,
                // matching the name table.
                return new QtnModel(list, list2, intValue, str, list3);
            } else {
                throw Util.missingProperty("wendaList", "wendaList", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, QtnModel qtnModel) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (qtnModel != null) {
            writer.beginObject();
            writer.name("danxuanList");
            this.listOfQtnQuestionAdapter.toJson(writer, qtnModel.getDanxuanList());
            writer.name("duoxuanList");
            this.listOfQtnQuestionAdapter.toJson(writer, qtnModel.getDuoxuanList());
            writer.name("joinCount");
            // The primitive count is boxed for the int adapter, and all three lists go through the
            // one shared list adapter.
            this.intAdapter.toJson(writer, Integer.valueOf(qtnModel.getJoinCount()));
            writer.name("title");
            this.stringAdapter.toJson(writer, qtnModel.getTitle());
            writer.name("wendaList");
            this.listOfQtnQuestionAdapter.toJson(writer, qtnModel.getWendaList());
            writer.endObject();
            return;
        }
        // A null model is refused before beginObject, so the writer is left untouched.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("QtnModel");
        sb.append(')');
        return sb.toString();
    }
}
