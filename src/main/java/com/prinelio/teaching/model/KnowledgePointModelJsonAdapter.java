/*
 * Converts KnowledgePointModel to and from a JSON object with five optional fields: two lists, a
 * nested ItemObj and two strings. fromJson accepts the names in any order, skips unknown ones and
 * builds the model even when every field is absent or null, so each getter may return null.
 * Elements of the lists and the nested object are converted by adapters that the Moshi instance
 * supplies. toJson writes all five fields back under the same JSON keys it reads.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.KnowledgePointModel.ItemObj;
import com.prinelio.teaching.model.KnowledgePointModel.LoreDir;
import com.prinelio.teaching.model.KnowledgePointModel.PaperQuestion;

import intrinsics.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

import java.util.List;
import java.util.Objects;

import collections.EmptySet;

public final class KnowledgePointModelJsonAdapter extends JsonAdapter<KnowledgePointModel> {
  /**
   * Indices 0 to 4 are the case labels in fromJson. Three JSON keys differ from the model
   * properties: itemObj fills data, returnCode fills code and returnMessage fills msg.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<List<LoreDir>> nullableListOfLoreDirAdapter;

  private final JsonAdapter<List<PaperQuestion>> nullableListOfPaperQuestionAdapter;

  private final JsonAdapter<ItemObj> nullableItemObjAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public KnowledgePointModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    this.options = JsonReader.Options.of("loreDirList", "paperQuestionList", "itemObj", "returnCode",
        "returnMessage");

    // Types.newParameterizedType builds the List<LoreDir> type so that Moshi resolves an adapter
    // for the list elements and not for a raw list.
    this.nullableListOfLoreDirAdapter = moshi.adapter(Types.newParameterizedType(List.class, LoreDir.class), EmptySet.INSTANCE, "loreDirList");

    this.nullableListOfPaperQuestionAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaperQuestion.class), EmptySet.INSTANCE, "paperQuestionList");

    this.nullableItemObjAdapter = moshi.adapter(ItemObj.class, EmptySet.INSTANCE, "data");

    // A single instance serves both returnCode and returnMessage.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
  }

  @Override
  public KnowledgePointModel fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    List<LoreDir> loreDirList = null;
    List<PaperQuestion> paperQuestionList = null;
    ItemObj data = null;
    String code = null;
    String msg = null;
    // No field is required, so no checks follow the loop; an empty object {} yields a model with
    // all five values null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Skipping both the name and its value keeps the reader on the next name.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          loreDirList = nullableListOfLoreDirAdapter.fromJson(reader);
          break;
        case 1:
          paperQuestionList = nullableListOfPaperQuestionAdapter.fromJson(reader);
          break;
        case 2:
          data = nullableItemObjAdapter.fromJson(reader);
          break;
        case 3:
          code = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          msg = nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Arguments follow the model constructor's order: the two lists, data, code, msg.
    return new KnowledgePointModel(loreDirList, paperQuestionList, data, code,
        msg);
  }

  @Override
  public void toJson(JsonWriter writer, KnowledgePointModel value_) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    // Properties data, code and msg are written under itemObj, returnCode and returnMessage, so
    // the output uses the same keys as the input.
    writer.beginObject();
    writer.name("loreDirList");
    nullableListOfLoreDirAdapter.toJson(writer, value_.getLoreDirList());
    writer.name("paperQuestionList");
    nullableListOfPaperQuestionAdapter.toJson(writer, value_.getPaperQuestionList());
    writer.name("itemObj");
    nullableItemObjAdapter.toJson(writer, value_.getData());
    writer.name("returnCode");
    nullableStringAdapter.toJson(writer, value_.getCode());
    writer.name("returnMessage");
    nullableStringAdapter.toJson(writer, value_.getMsg());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(KnowledgePointModel)";
  }
}
