/*
 * Reads and writes PaperQuestion as JSON with Moshi, where some JSON names differ from the
 * model's: questionId, score and title fill id, questionScore and questionTitle. fromJson requires
 * those three plus type and builds the object through a constructor that leaves its fifth argument
 * at its default. It then applies the three UI-state properties through setters, each only when
 * the input supplied it. toJson writes all seven names, including isItemsExpand even when it is
 * null.
 */
package com.prinelio.teaching.model;

import kotlin.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import collections.EmptySet;

public final class KnowledgePointModel_PaperQuestionJsonAdapter extends JsonAdapter<KnowledgePointModel.PaperQuestion> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Kept separate from booleanAdapter because isItemsExpand is a boxed Boolean that may be null,
     * while isItemChecked is read as a primitive boolean.
     */
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private volatile Constructor<KnowledgePointModel.PaperQuestion> constructorRef;

    public KnowledgePointModel_PaperQuestionJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        this.options = JsonReader.Options.of("questionId", "score", "title", "type", "isItemChecked", "isItemsExpand", "itemOrientationDrag");
        // One string adapter serves all four string properties.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isItemChecked");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isItemsExpand");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "itemOrientationDrag");
    }

    @Override
    public KnowledgePointModel.PaperQuestion fromJson(JsonReader reader) {

        Intrinsics.f(reader, "reader");
        reader.b();
        String id = null;
        String questionScore = null;
        String questionTitle = null;
        String type = null;
        Boolean itemsExpand = null;
        Integer itemOrientationDrag = null;
        // set once "isItemsExpand" was read, even as null
        int itemsExpandRead = 0;
        Boolean itemChecked = null;
        while (reader.p()) {
            switch (reader.Z(this.options)) {
                case -1:
                    reader.b0();
                    reader.c0();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.l("id", "questionId", reader);
                    }
                    break;
                case 1:
                    questionScore = this.stringAdapter.fromJson(reader);
                    if (questionScore == null) {
                        throw Util.l("questionScore", "score", reader);
                    }
                    break;
                case 2:
                    questionTitle = this.stringAdapter.fromJson(reader);
                    if (questionTitle == null) {
                        throw Util.l("questionTitle", "title", reader);
                    }
                    break;
                case 3:
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.l("type", "type", reader);
                    }
                    break;
                case 4:
                    itemChecked = this.booleanAdapter.fromJson(reader);
                    if (itemChecked == null) {
                        throw Util.l("isItemChecked", "isItemChecked", reader);
                    }
                    break;
                case 5:
                    // No null check here, because an explicit JSON null is a valid value that must
                    // still be applied. That is why itemsExpandRead is tracked apart from
                    // itemsExpand itself.
                    itemsExpand = this.nullableBooleanAdapter.fromJson(reader);
                    itemsExpandRead = 1;
                    break;
                case 6:
                    itemOrientationDrag = this.intAdapter.fromJson(reader);
                    if (itemOrientationDrag == null) {
                        throw Util.l("itemOrientationDrag", "itemOrientationDrag", reader);
                    }
                    break;
            }
        }
        reader.k();
        // Each check passes the model property name first and the JSON name second, for example id
        // and questionId.
        if (id == null) {
            throw Util.f("id", "questionId", reader);
        }
        if (questionScore == null) {
            throw Util.f("questionScore", "score", reader);
        }
        if (questionTitle == null) {
            throw Util.f("questionTitle", "title", reader);
        }
        // The checks run in the order questionId, score, title, type, which decides which absent
        // property is reported first; the failure for type is thrown after this block.
        if (type != null) {
            // mask 16: the fifth constructor argument keeps its default
            KnowledgePointModel.PaperQuestion paperQuestion = new KnowledgePointModel.PaperQuestion(id, questionScore, questionTitle, type, null, 16, null);
            // When isItemChecked is absent, the constructor's value is written back unchanged.
            paperQuestion.setItemChecked(itemChecked == null ? paperQuestion.isItemChecked() : itemChecked);
            // Example: {"isItemsExpand": null} sets itemsExpandRead to 1 and passes null to the
            // setter, replacing the constructor's value. Omitting the key leaves that value in
            // place.
            if (itemsExpandRead != 0) {
                paperQuestion.setItemsExpand(itemsExpand);
            }
            // Same fallback as isItemChecked: when itemOrientationDrag is absent, the
            // constructor's value is kept.
            paperQuestion.setItemOrientationDrag(itemOrientationDrag == null ? paperQuestion.getItemOrientationDrag() : itemOrientationDrag.intValue());
            return paperQuestion;
        }
        throw Util.f("type", "type", reader);
    }

    @Override
    public void toJson(JsonWriter writer,  KnowledgePointModel.PaperQuestion paperQuestion) {
        Intrinsics.f(writer, "writer");
        Objects.requireNonNull(paperQuestion, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("questionId");
        this.stringAdapter.toJson(writer, paperQuestion.getId());
        writer.s("score");
        this.stringAdapter.toJson(writer, paperQuestion.getQuestionScore());
        writer.s("title");
        this.stringAdapter.toJson(writer, paperQuestion.getQuestionTitle());
        writer.s("type");
        // The value written under the JSON name type comes from getType_2.
        this.stringAdapter.toJson(writer, paperQuestion.getType_2());
        writer.s("isItemChecked");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(paperQuestion.isItemChecked()));
        writer.s("isItemsExpand");
        // Passed exactly as returned, so a null isItemsExpand reaches the nullable adapter;
        // fromJson accepts that null when reading it back.
        this.nullableBooleanAdapter.toJson(writer, paperQuestion.isItemsExpand());
        writer.s("itemOrientationDrag");
        this.intAdapter.toJson(writer, Integer.valueOf(paperQuestion.getItemOrientationDrag()));
        writer.l();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KnowledgePointModel.PaperQuestion)";
    }
}
