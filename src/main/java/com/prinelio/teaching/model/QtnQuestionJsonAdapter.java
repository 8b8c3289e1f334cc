/*
 * Converts QtnQuestion objects to and from JSON objects with the keys itemList and title. The list
 * of QuestionItem entries and the title string are handled by adapters obtained from the Moshi
 * instance when the adapter is constructed. Reading requires both keys with non-null values and
 * skips any other key. For a non-null value, writing emits both keys.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

import moshiinternal.Util;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class QtnQuestionJsonAdapter extends JsonAdapter<QtnQuestion> {
    private volatile Constructor<QtnQuestion> constructorRef;
    private final JsonAdapter<List<QuestionItem>> listOfQuestionItemAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * The index of each name is what selectName returns: 0 for itemList and 1 for title. fromJson
     * uses that index to decide which field a name belongs to.
     */
    private final JsonReader.Options options = JsonReader.Options.of("itemList", "title");

    public QtnQuestionJsonAdapter(Moshi moshi) {
        ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, QuestionItem.class);
        EmptySet annotations = EmptySet.INSTANCE;
        this.listOfQuestionItemAdapter = moshi.adapter(newParameterizedType, annotations, "itemList");
        this.stringAdapter = moshi.adapter(String.class, annotations, "questionTitle");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QtnQuestion)";
    }

    @Override // moshi.JsonAdapter
    public QtnQuestion fromJson(JsonReader reader) {
        reader.beginObject();
        List<QuestionItem> list = null;
        String str = null;
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options. The name and its whole value are
            // then skipped, so an unknown key does not stop the read.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    list = this.listOfQuestionItemAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("itemList", "itemList", reader);
                    }
                } else if (selectName == 1 && (str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("questionTitle", "title", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are caught only here, after the object closes. itemList is checked first, so
        // an object with neither key reports itemList.
        if (list == null) {
            throw Util.missingProperty("itemList", "itemList", reader);
        } else if (str != null) {
            // Only the list and the title come from JSON; the other four constructor arguments are
            // fixed values.
            return new QtnQuestion(list, str, null, 0, 12, null);
        } else {
            throw Util.missingProperty("questionTitle", "title", reader);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, QtnQuestion value) {
        if (value != null) {
            writer.beginObject();
            writer.name("itemList");
            this.listOfQuestionItemAdapter.toJson(writer, value.getItemList());
            writer.name("title");
            this.stringAdapter.toJson(writer, value.getQuestionTitle());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
