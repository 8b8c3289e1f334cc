/*
 * Maps QuestionItem to a flat JSON object with six optional keys, and back. Every field is
 * nullable: a missing key and an explicit null both give null, and no key is required. An empty
 * object {} therefore yields a QuestionItem whose six fields are all null. The four text fields
 * share one String adapter, and the JSON key title corresponds to the item's questionTitle
 * property.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class QuestionItemJsonAdapter extends JsonAdapter<QuestionItem> {
    private final JsonAdapter<Float> nullableFloatAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * The position of each name here is the case number used in fromJson; for example, submitDate
     * is 4. Reordering this list without changing the switch would route values into the wrong
     * variables.
     */
    private final JsonReader.Options options = JsonReader.Options.of("chooseCount", "scale", "title", "content", "submitDate", "submitTime");

    public QuestionItemJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "chooseCount");
        this.nullableFloatAdapter = moshi.adapter(Float.class, annotations, "scale");
        // This one String adapter serves title, content, submitDate and submitTime alike.
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "questionTitle");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuestionItem)";
    }

    @Override // moshi.JsonAdapter
    public QuestionItem fromJson(JsonReader reader) {
        reader.beginObject();
        Integer chooseCount = null;
        Float scale = null;
        String title = null;
        String content = null;
        String submitDate = null;
        String submitTime = null;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each case simply reassigns its
            // variable.
            switch (reader.selectName(this.options)) {
                // A key not in options is discarded together with its value, whatever that value's
                // type.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    chooseCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 1:
                    scale = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 2:
                    title = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    content = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    submitDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    submitTime = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // No presence or null checks run before construction, unlike the adapters in this package
        // that have required fields.
        return new QuestionItem(chooseCount, scale, title, content, submitDate, submitTime);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, QuestionItem value) {
        // A null item cannot be written directly; callers must wrap this adapter with nullSafe()
        // to allow it.
        if (value != null) {
            writer.beginObject();
            writer.name("chooseCount");
            this.nullableIntAdapter.toJson(writer, value.getChooseCount());
            writer.name("scale");
            this.nullableFloatAdapter.toJson(writer, value.getScale());
            writer.name("title");
            this.nullableStringAdapter.toJson(writer, value.getQuestionTitle());
            writer.name("content");
            this.nullableStringAdapter.toJson(writer, value.getContent());
            writer.name("submitDate");
            this.nullableStringAdapter.toJson(writer, value.getSubmitDate());
            writer.name("submitTime");
            this.nullableStringAdapter.toJson(writer, value.getSubmitTime());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
