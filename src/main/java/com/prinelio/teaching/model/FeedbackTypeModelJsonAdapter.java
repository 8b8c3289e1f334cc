/*
 * Converts FeedbackTypeModel to and from a JSON object holding one optional array,
 * "leaveMessageTypeList", of LeaveMessageType elements. The constructor asks Moshi for a list
 * adapter built from the parameterized type, so each element is decoded by whatever adapter Moshi
 * has for LeaveMessageType. fromJson and toJson pass the whole array to that adapter.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class FeedbackTypeModelJsonAdapter extends JsonAdapter<FeedbackTypeModel> {

    private final JsonReader.Options options;
    private final JsonAdapter<List<LeaveMessageType>> nullableListOfLeaveMessageTypeAdapter;

    public FeedbackTypeModelJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options selectOptions = JsonReader.Options.of("leaveMessageTypeList");
        this.options = selectOptions;
        // Types.newParameterizedType keeps the element type that List.class alone would lose to
        // erasure, so Moshi picks the LeaveMessageType adapter for each element.
        JsonAdapter<List<LeaveMessageType>> typeList = moshi.adapter(Types.newParameterizedType(List.class, LeaveMessageType.class), SetsKt.emptySet(), "leaveMessageTypeList");
        this.nullableListOfLeaveMessageTypeAdapter = typeList;
    }

    @Override
    public FeedbackTypeModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        List<LeaveMessageType> leaveMessageTypeList = null;
        while (reader.hasNext()) {
            // Only index 0 is known. Every other key is skipped together with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null is kept as null, and [] gives an empty list. If the key never
                    // appears the list stays null, so {} yields FeedbackTypeModel(null).
                    leaveMessageTypeList = this.nullableListOfLeaveMessageTypeAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        return new FeedbackTypeModel(leaveMessageTypeList);
    }

    @Override
    public void toJson(JsonWriter writer, FeedbackTypeModel feedbackTypeModel) throws IOException {
        // A null model fails here rather than being written as JSON null.
        Objects.requireNonNull(feedbackTypeModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("leaveMessageTypeList");
        // A null list is written as JSON null, subject to the writer's serializeNulls setting.
        this.nullableListOfLeaveMessageTypeAdapter.toJson(writer, feedbackTypeModel.getLeaveMessageTypeList());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 35 is only a hint; the builder grows to the 39 characters of the result.
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(");
        sb.append("FeedbackTypeModel");
        sb.append(')');
        return sb.toString();
    }
}
