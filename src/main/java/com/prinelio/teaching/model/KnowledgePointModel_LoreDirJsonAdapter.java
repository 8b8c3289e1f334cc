/*
 * Converts KnowledgePointModel.LoreDir to and from a JSON object with id, loreInfoList, name and
 * note. fromJson accepts the names in any order, skips unknown ones and requires all four to be
 * present and non-null, throwing a Util exception otherwise. Elements of loreInfoList are
 * converted by the adapter that Moshi supplies for LoreInfo. Only these four fields are written
 * back by toJson, so any other LoreDir state set at construction is not part of the JSON.
 */
package com.prinelio.teaching.model;

import com.prinelio.teaching.model.KnowledgePointModel.LoreDir;
import com.prinelio.teaching.model.KnowledgePointModel.LoreDir.LoreInfo;

import intrinsics.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

import internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import collections.EmptySet;

public final class KnowledgePointModel_LoreDirJsonAdapter extends JsonAdapter<LoreDir> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<List<LoreInfo>> listOfLoreInfoAdapter;

  private volatile Constructor<LoreDir> constructorRef;

  public KnowledgePointModel_LoreDirJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Indices 0 to 3 are the case labels in fromJson.
    this.options = JsonReader.Options.of("id", "loreInfoList", "name", "note");

    // One non-null string adapter serves id, name and note.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");

    // Types.newParameterizedType gives Moshi the List<LoreInfo> type so that each element is read
    // by the LoreInfo adapter.
    this.listOfLoreInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, LoreInfo.class), EmptySet.INSTANCE, "loreInfoList");
  }

  @Override
  public LoreDir fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();
    String id = null;
    List<LoreInfo> loreInfoList = null;
    String name = null;
    String note = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // An explicit JSON null fails here with unexpectedNull; an absent key fails after the
          // loop with missingProperty. A repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          loreInfoList = listOfLoreInfoAdapter.fromJson(reader);
          if (loreInfoList == null) {
            throw Util.unexpectedNull("loreInfoList",
                "loreInfoList", reader);
          }
          break;
        case 2:
          name = stringAdapter.fromJson(reader);
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          break;
        case 3:
          note = stringAdapter.fromJson(reader);
          if (note == null) {
            throw Util.unexpectedNull("note", "note", reader);
          }
          break;
      }
    }
    reader.endObject();
    // These checks run after endObject in fixed order, so only the first missing field is
    // reported.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (loreInfoList == null) {
      throw Util.missingProperty("loreInfoList", "loreInfoList",
          reader);
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader);
    }
    if (note == null) {
      throw Util.missingProperty("note", "note", reader);
    }
    // Only the first four arguments come from the JSON; the rest are the same constants on every
    // call, so each parsed LoreDir starts with identical values for its other state.
    return new LoreDir(id, loreInfoList, name, note, false, null, 48, null);
  }

  @Override
  public void toJson(JsonWriter writer, LoreDir value_) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    // Only the four JSON fields are written, so the extra constructor state set in fromJson does
    // not appear in the output.
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value_.getId());
    writer.name("loreInfoList");
    listOfLoreInfoAdapter.toJson(writer, value_.getLoreInfoList());
    writer.name("name");
    stringAdapter.toJson(writer, value_.getName());
    writer.name("note");
    stringAdapter.toJson(writer, value_.getNote());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(KnowledgePointModel.LoreDir)";
  }
}
