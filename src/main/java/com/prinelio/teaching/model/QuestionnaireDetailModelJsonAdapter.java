/*
 * Converts QuestionnaireDetailModel to and from a JSON object whose keys questionObj, returnCode
 * and returnMessage hold a nested QtnModel and two strings. Every field is nullable and none is
 * required, so absent keys and explicit nulls both become null. The model is built without any
 * presence checks. The nested questionObj is handled by whatever QtnModel adapter the Moshi
 * instance supplies.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class QuestionnaireDetailModelJsonAdapter extends JsonAdapter<QuestionnaireDetailModel> {
    private final JsonReader.Options options = JsonReader.Options.of("questionObj", "returnCode", "returnMessage");
    private final JsonAdapter<QtnModel> nullableQtnModelAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public QuestionnaireDetailModelJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        this.nullableQtnModelAdapter = moshi.adapter(QtnModel.class, annotations, "questionObj");
        // This single String adapter is used for both returnCode and returnMessage.
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "code");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuestionnaireDetailModel)";
    }

    @Override // moshi.JsonAdapter
    public QuestionnaireDetailModel fromJson(JsonReader reader) {
        reader.beginObject();
        QtnModel qtnModel = null;
        String code = null;
        String msg = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    qtnModel = this.nullableQtnModelAdapter.fromJson(reader);
                } else if (selectName == 1) {
                    code = this.nullableStringAdapter.fromJson(reader);
                } else if (selectName == 2) {
                    msg = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For {} the result is QuestionnaireDetailModel(null, null, null).
        return new QuestionnaireDetailModel(qtnModel, code, msg);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, QuestionnaireDetailModel value) {
        if (value != null) {
            writer.beginObject();
            writer.name("questionObj");
            this.nullableQtnModelAdapter.toJson(writer, value.getQuestionObj());
            // The writer uses the JSON key names, not the property names, so its output reads back
            // through fromJson.
            writer.name("returnCode");
            this.nullableStringAdapter.toJson(writer, value.getCode());
            writer.name("returnMessage");
            this.nullableStringAdapter.toJson(writer, value.getMsg());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
