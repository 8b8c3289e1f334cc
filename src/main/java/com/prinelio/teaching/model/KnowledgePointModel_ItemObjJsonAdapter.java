/*
 * Converts KnowledgePointModel.ItemObj to and from a JSON object with five string fields, each
 * optional and nullable. fromJson reads the names in any order with a shared string adapter, skips
 * unknown names and builds the object from whatever was found, so every field may be null. toJson
 * writes all five names back in the same order as options.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.KnowledgePointModel.ItemObj;

import intrinsics.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import java.util.Objects;

import collections.EmptySet;

public final class KnowledgePointModel_ItemObjJsonAdapter extends JsonAdapter<ItemObj> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  public KnowledgePointModel_ItemObjJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // The position of each name is its case label in fromJson; changing this order means
    // renumbering the cases.
    this.options = JsonReader.Options.of("chapterId", "id", "sectionId", "thiId", "title");

    // One adapter serves all five fields and passes a JSON null through as null.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chapterId");
  }

  @Override
  public ItemObj fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    String chapterId = null;
    String id = null;
    String sectionId = null;
    String thiId = null;
    String title = null;
    // An absent key and an explicit null both leave the field null; a repeated key keeps its last
    // value.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Consuming both the name and its value keeps the reader positioned on the next name.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          chapterId = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          id = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          sectionId = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          thiId = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          title = nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // The result is built even from {}, giving an ItemObj with all five fields null.
    return new ItemObj(chapterId, id, sectionId, thiId, title);
  }

  @Override
  public void toJson(JsonWriter writer, ItemObj value_) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    // Every field is written even when it is null, always in the same order as options.
    writer.beginObject();
    writer.name("chapterId");
    nullableStringAdapter.toJson(writer, value_.getChapterId());
    writer.name("id");
    nullableStringAdapter.toJson(writer, value_.getId());
    writer.name("sectionId");
    nullableStringAdapter.toJson(writer, value_.getSectionId());
    writer.name("thiId");
    nullableStringAdapter.toJson(writer, value_.getThiId());
    writer.name("title");
    nullableStringAdapter.toJson(writer, value_.getTitle());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(KnowledgePointModel.ItemObj)";
  }
}
