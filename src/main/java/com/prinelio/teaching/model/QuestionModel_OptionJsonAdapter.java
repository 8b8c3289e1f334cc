/*
 * Reads and writes QuestionModel.Option as a JSON object with content, index and isAnswer. content
 * and index must be present and must be non-null strings, while isAnswer may be absent or null;
 * other keys are skipped. An explicit null is rejected as soon as it is read. A missing key is
 * reported only after the whole object has been consumed.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiinternal.Util;

public final class QuestionModel_OptionJsonAdapter extends JsonAdapter<QuestionModel.Option> {
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options = JsonReader.Options.of("content", "index", "isAnswer");
    /**
     * Used for both content and index, the two properties that may not be null.
     */
    private final JsonAdapter<String> stringAdapter;

    public QuestionModel_OptionJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "content");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "isAnswer");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuestionModel.Option)";
    }

    @Override // moshi.JsonAdapter
    public QuestionModel.Option fromJson(JsonReader reader) {
        reader.beginObject();
        String content = null;
        String index = null;
        String isAnswer = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    content = this.stringAdapter.fromJson(reader);
                    // Rejects "content": null immediately rather than waiting for the
                    // end-of-object presence check.
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                } else if (selectName == 1) {
                    index = this.stringAdapter.fromJson(reader);
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader);
                    }
                } else if (selectName == 2) {
                    // isAnswer keeps whatever the adapter returns, including null, with no check.
                    isAnswer = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // content is checked before index, so {"isAnswer":"1"} reports content as missing even
        // though index is absent too.
        if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        } else if (index != null) {
            return new QuestionModel.Option(content, index, isAnswer);
        } else {
            throw Util.missingProperty("index", "index", reader);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, QuestionModel.Option value) {
        if (value != null) {
            writer.beginObject();
            writer.name("content");
            this.stringAdapter.toJson(writer, value.getContent());
            writer.name("index");
            this.stringAdapter.toJson(writer, value.getIndex());
            writer.name("isAnswer");
            // value.isAnswer() supplies a String, matching the nullable string adapter used when
            // reading.
            this.nullableStringAdapter.toJson(writer, value.isAnswer());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
