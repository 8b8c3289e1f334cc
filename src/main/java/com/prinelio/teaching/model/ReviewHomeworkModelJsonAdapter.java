/*
 * Converts between JSON objects and ReviewHomeworkModel using Moshi. It handles twelve keys:
 * loginId, status, userId and userName are required non-null strings, redoNum is a nullable
 * integer, and the other seven are nullable strings. fromJson reads keys in any order into locals.
 * It rejects an explicit null for a required key as soon as that value is read, and it rejects an
 * absent required key only after the object is closed. toJson writes all twelve keys in the order
 * of the options list.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class ReviewHomeworkModelJsonAdapter extends JsonAdapter<ReviewHomeworkModel> {
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Reads and writes the four required properties. It is obtained from Moshi exactly like
     * nullableStringAdapter; the required behaviour comes only from the null checks that fromJson
     * places after each read.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonReader.Options options;

    public ReviewHomeworkModelJsonAdapter(Moshi moshi) {
        // Index order matters: selectName returns 0 for dateTime through 11 for userNumber, and
        // each switch case below relies on that numbering.
        JsonReader.Options jsonNames = JsonReader.Options.of("dateTime", "id", "loginId", "maxScore", "redoNum", "status", "userId", "userName", "subjectType", "score", "homeworkStatus", "userNumber");
        this.options = jsonNames;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> stringValueAdapter = moshi.adapter(String.class, emptySet, "dateTime");
        this.nullableStringAdapter = stringValueAdapter;
        JsonAdapter<String> requiredStringAdapter = moshi.adapter(String.class, emptySet, "loginId");
        this.stringAdapter = requiredStringAdapter;
        // redoNum is the only numeric property. It is held as Integer so that an absent or null
        // value stays null rather than becoming 0.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, emptySet, "redoNum");
        this.nullableIntAdapter = intAdapter;
    }

    @Override
    public ReviewHomeworkModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String dateTime = null;
        String id = null;
        String loginId = null;
        String maxScore = null;
        Integer redoNum = null;
        String status = null;
        String userId = null;
        String userName = null;
        String subjectType = null;
        String score = null;
        String homeworkStatus = null;
        String userNumber = null;
        while (reader.hasNext()) {
            // Keys may arrive in any order and may repeat. Each case overwrites its local, so the
            // last occurrence of a key wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    dateTime = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    id = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    loginId = this.stringAdapter.fromJson(reader);
                    // An explicit "loginId": null fails here at once, reported at the reader's
                    // current path, and the rest of the object is not read.
                    if (loginId == null) {
                        throw Util.unexpectedNull("loginId", "loginId", reader);
                    }
                    break;
                case 3:
                    maxScore = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    redoNum = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 5:
                    // status, userId and userName follow the same pattern as loginId: a JSON null
                    // throws unexpectedNull immediately.
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 6:
                    userId = this.stringAdapter.fromJson(reader);
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader);
                    }
                    break;
                case 7:
                    userName = this.stringAdapter.fromJson(reader);
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader);
                    }
                    break;
                case 8:
                    subjectType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    score = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    homeworkStatus = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    userNumber = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Absent required keys are checked in a fixed order, and only the first one missing is
        // reported. For example, {"loginId":"a","status":"s"} gets past loginId and status, then
        // throws missingProperty for userId, even though userName is missing too.
        if (loginId == null) {
            throw Util.missingProperty("loginId", "loginId", reader);
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader);
        } else if (userName != null) {
            // This is reached only when all four required strings are non-null; the other eight
            // values are passed through as read, possibly null.
            return new ReviewHomeworkModel(dateTime, id, loginId, maxScore, redoNum, status, userId, userName, subjectType, score, homeworkStatus, userNumber);
        } else {
            throw Util.missingProperty("userName", "userName", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReviewHomeworkModel)";
    }

    @Override
    public void toJson(JsonWriter writer, ReviewHomeworkModel reviewHomeworkModel) throws IOException {
        // A null model throws NullPointerException instead of producing JSON null.
        Objects.requireNonNull(reviewHomeworkModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("dateTime");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkModel.getDateTime());
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkModel.getId());
        writer.name("loginId");
        // The required properties are written through stringAdapter with no null check on this
        // side.
        this.stringAdapter.toJson(writer, reviewHomeworkModel.getLoginId());
        writer.name("maxScore");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkModel.getMaxScore());
        writer.name("redoNum");
        this.nullableIntAdapter.toJson(writer, reviewHomeworkModel.getRedoNum());
        writer.name("status");
        this.stringAdapter.toJson(writer, reviewHomeworkModel.getStatus());
        writer.name("userId");
        this.stringAdapter.toJson(writer, reviewHomeworkModel.getUserId());
        writer.name("userName");
        this.stringAdapter.toJson(writer, reviewHomeworkModel.getUserName());
        writer.name("subjectType");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkModel.getSubjectType());
        writer.name("score");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkModel.getScore());
        writer.name("homeworkStatus");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkModel.getHomeworkStatus());
        writer.name("userNumber");
        this.nullableStringAdapter.toJson(writer, reviewHomeworkModel.getUserNumber());
        writer.endObject();
    }
}
