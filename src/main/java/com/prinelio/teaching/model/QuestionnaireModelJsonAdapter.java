/*
 * Serializes QuestionnaireModel to a nine-key JSON object and parses it back, enforcing which keys
 * are required. commitCount is an int. id, isExpire, lockedIsExpire and title are required
 * non-null strings. The four date fields endDate, lockEndDate, lockStartDate and startDate are
 * optional strings that may be null. Required values are rejected as soon as an explicit null is
 * read, and missing required keys are reported in a fixed order after the object closes. Unknown
 * keys are skipped.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiinternal.Util;

public final class QuestionnaireModelJsonAdapter extends JsonAdapter<QuestionnaireModel> {
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * The case numbers in fromJson follow this order: commitCount is 0 and title is 8.
     */
    private final JsonReader.Options options = JsonReader.Options.of("commitCount", "endDate", "id", "isExpire", "lockEndDate", "lockStartDate", "lockedIsExpire", "startDate", "title");
    private final JsonAdapter<String> stringAdapter;

    public QuestionnaireModelJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        // Integer.TYPE requests an adapter for the primitive int, as commitCount is an int on the
        // model.
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "commitCount");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "endDate");
        // stringAdapter and nullableStringAdapter are both String adapters; the name only signals
        // whether fromJson checks the result for null.
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuestionnaireModel)";
    }

    @Override // moshi.JsonAdapter
    public QuestionnaireModel fromJson(JsonReader reader) {
        reader.beginObject();
        // commitCount is boxed so that null can mean the key was not seen.
        Integer commitCount = null;
        String id = null;
        String endDate = null;
        String isExpire = null;
        String lockEndDate = null;
        String lockStartDate = null;
        String lockedIsExpire = null;
        String startDate = null;
        String title = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    // continue moves to the next name, so no case falls through.
                    continue;
                case 0:
                    commitCount = this.intAdapter.fromJson(reader);
                    // A null here is reported at once as an unexpected null for commitCount.
                    if (commitCount == null) {
                        throw Util.unexpectedNull("commitCount", "commitCount", reader);
                    }
                    continue;
                case 1:
                    endDate = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 2:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue;
                case 3:
                    // isExpire and lockedIsExpire are strings, not booleans, and both are
                    // required.
                    isExpire = this.stringAdapter.fromJson(reader);
                    if (isExpire == null) {
                        throw Util.unexpectedNull("isExpire", "isExpire", reader);
                    }
                    continue;
                case 4:
                    lockEndDate = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    lockStartDate = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 6:
                    lockedIsExpire = this.stringAdapter.fromJson(reader);
                    if (lockedIsExpire == null) {
                        throw Util.unexpectedNull("lockedIsExpire", "lockedIsExpire", reader);
                    }
                    continue;
                case 7:
                    startDate = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 8:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    continue;
            }
        }
        reader.endObject();
        // Presence is checked in this order: commitCount, id, isExpire, lockedIsExpire, title. For
        // example, {"id":"7","title":"t"} fails on commitCount, the first missing one.
        if (commitCount == null) {
            throw Util.missingProperty("commitCount", "commitCount", reader);
        }
        // commitCount is known to be non-null at this point, so unboxing cannot throw.
        int intValue = commitCount.intValue();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (isExpire == null) {
            throw Util.missingProperty("isExpire", "isExpire", reader);
        } else if (lockedIsExpire == null) {
            throw Util.missingProperty("lockedIsExpire", "lockedIsExpire", reader);
        } else if (title != null) {
            // Constructor arguments follow the options order, not the declaration order of the
            // local variables (id is third).
            return new QuestionnaireModel(intValue, endDate, id, isExpire, lockEndDate, lockStartDate, lockedIsExpire, startDate, title);
        } else {
            throw Util.missingProperty("title", "title", reader);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, QuestionnaireModel value) {
        if (value != null) {
            writer.beginObject();
            writer.name("commitCount");
            // The primitive count is boxed to fit the Integer adapter.
            this.intAdapter.toJson(writer, Integer.valueOf(value.getCommitCount()));
            writer.name("endDate");
            this.nullableStringAdapter.toJson(writer, value.getEndDate());
            writer.name("id");
            this.stringAdapter.toJson(writer, value.getId());
            writer.name("isExpire");
            // isExpire() returns the string that is written under the isExpire key.
            this.stringAdapter.toJson(writer, value.isExpire());
            writer.name("lockEndDate");
            this.nullableStringAdapter.toJson(writer, value.getLockEndDate());
            writer.name("lockStartDate");
            this.nullableStringAdapter.toJson(writer, value.getLockStartDate());
            writer.name("lockedIsExpire");
            this.stringAdapter.toJson(writer, value.getLockedIsExpire());
            writer.name("startDate");
            this.nullableStringAdapter.toJson(writer, value.getStartDate());
            writer.name("title");
            this.stringAdapter.toJson(writer, value.getTitle());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
