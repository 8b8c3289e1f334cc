/*
 * Converts between JSON objects and ReviewHomeworkDetailModel using Moshi. It maps the keys
 * homeworkObj, questionObj, returnCode and returnMessage to the model's four properties. The
 * constructor gets the nested adapters from the supplied Moshi instance once, and fromJson and
 * toJson reuse them on every call. Reading collects values into locals in whatever order the keys
 * arrive and builds the model only after the object closes. No key is required, so an absent key
 * leaves its property null. Writing emits the same four keys in a fixed order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class ReviewHomeworkDetailModelJsonAdapter extends JsonAdapter<ReviewHomeworkDetailModel> {
    private final JsonAdapter<HomeworkInfoModel> nullableHomeworkInfoModelAdapter;
    private final JsonAdapter<StudentHomeworkModel.QuestionObj> nullableQuestionObjAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    public ReviewHomeworkDetailModelJsonAdapter(Moshi moshi) {
        // The order here fixes the indices that selectName returns: 0 homeworkObj, 1 questionObj,
        // 2 returnCode, 3 returnMessage. Reordering this list means renumbering the branches in
        // fromJson.
        JsonReader.Options jsonNames = JsonReader.Options.of("homeworkObj", "questionObj", "returnCode", "returnMessage");
        this.options = jsonNames;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<HomeworkInfoModel> homeworkInfoModelAdapter = moshi.adapter(HomeworkInfoModel.class, emptySet, "homeworkObj");
        this.nullableHomeworkInfoModelAdapter = homeworkInfoModelAdapter;
        JsonAdapter<StudentHomeworkModel.QuestionObj> questionObjAdapter = moshi.adapter(StudentHomeworkModel.QuestionObj.class, emptySet, "questionObj");
        this.nullableQuestionObjAdapter = questionObjAdapter;
        // This single String adapter serves both returnCode and returnMessage, in reading and in
        // writing.
        JsonAdapter<String> stringValueAdapter = moshi.adapter(String.class, emptySet, "code");
        this.nullableStringAdapter = stringValueAdapter;
    }

    @Override
    public ReviewHomeworkDetailModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        HomeworkInfoModel homeworkInfoModel = null;
        StudentHomeworkModel.QuestionObj questionObj = null;
        String code = null;
        String msg = null;
        while (reader.hasNext()) {
            // selectName does not consume a name it fails to match and returns -1 for it. That is
            // why skipName must run before skipValue, so that unknown keys and their whole values,
            // nested objects included, are passed over.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // No null check follows, so an explicit JSON null and a missing key both end as
                // null. A repeated key overwrites the earlier value, so the last occurrence wins.
                homeworkInfoModel = this.nullableHomeworkInfoModelAdapter.fromJson(reader);
            } else if (selectName == 1) {
                questionObj = this.nullableQuestionObjAdapter.fromJson(reader);
            } else if (selectName == 2) {
                code = this.nullableStringAdapter.fromJson(reader);
            } else if (selectName == 3) {
                msg = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // All four locals may still be null here; for example, {} yields a model whose four
        // properties are all null.
        return new ReviewHomeworkDetailModel(homeworkInfoModel, questionObj, code, msg);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReviewHomeworkDetailModel)";
    }

    @Override
    public void toJson(JsonWriter writer, ReviewHomeworkDetailModel reviewHomeworkDetailModel) throws IOException {
        // A null model fails here with a NullPointerException carrying this message instead of
        // being written as JSON null.
        Objects.requireNonNull(reviewHomeworkDetailModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("homeworkObj");
        this.nullableHomeworkInfoModelAdapter.toJson(writer, reviewHomeworkDetailModel.getHomeworkObj());
        writer.name("questionObj");
        this.nullableQuestionObjAdapter.toJson(writer, reviewHomeworkDetailModel.getQuestionObj());
        writer.name("returnCode");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkDetailModel.getCode());
        writer.name("returnMessage");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkDetailModel.getMsg());
        writer.endObject();
    }
}
