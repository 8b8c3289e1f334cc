/*
 * Converts a RatingParam to and from a JSON object with "score", "remarkContent" and a
 * "wendaCheckList" list of RatingParam.Item. All three properties are required and non-null.
 * fromJson fails on an explicit null as soon as the value is read, and on an absent key once the
 * object is closed. It then calls the constructor directly, with no bit mask or reflection. toJson
 * writes the three names in that order.
 */
package com.prinelio.teaching.model.request;

import kotlinjvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

import moshiinternal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlincollections.EmptySet;

public final class RatingParamJsonAdapter extends JsonAdapter<com.prinelio.teaching.model.request.RatingParam> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Built for a parameterized List of RatingParam.Item, so each element goes through the adapter
   * that Moshi resolves for Item.
   */
  private final JsonAdapter<List<RatingParam.Item>> listOfItemAdapter;

  public RatingParamJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("score", "remarkContent", "wendaCheckList");

    // score and remarkContent share this one non-null string adapter.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "score");

    this.listOfItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, RatingParam.Item.class), EmptySet.INSTANCE, "wendaCheckList");
  }

  @Override
  public RatingParam fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();

    String str4 = null;
    String str5 = null;
    List<RatingParam.Item> list = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown keys are skipped, and a repeated key keeps its last value.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          String str = this.stringAdapter.fromJson(reader);

          if (str == null) {
            throw Util.unexpectedNull("score", "score", reader);
          } else {
            str4 = str;
          }
          break;
        }
        case 1: {
          str5 = this.stringAdapter.fromJson(reader);
          if (str5 == null) {
            throw Util.unexpectedNull("remarkContent", "remarkContent", reader);
          }

          break;
        }
        case 2: {
          list = this.listOfItemAdapter.fromJson(reader);
          if (list == null) {
            throw Util.unexpectedNull("wendaCheckList", "wendaCheckList", reader);
          }

          break;
        }
      }
    }

    reader.endObject();
    // Missing properties are reported in the order score, remarkContent, wendaCheckList, so a body
    // that lacks all three reports score. An empty list is accepted, since only null is checked.
    if (str4 == null) {
      throw Util.missingProperty("score", "score", reader);
    }

    if (str5 == null) {
      throw Util.missingProperty("remarkContent", "remarkContent", reader);
    }

    if (list == null) {
      throw Util.missingProperty("wendaCheckList", "wendaCheckList", reader);
    } else {

      return new com.prinelio.teaching.model.request.RatingParam(str4, str5, list);
    }

  }

  @Override
  public void toJson(JsonWriter writer, RatingParam ratingParam) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");

    // A null value throws here with this message instead of writing JSON null.
    Objects.requireNonNull(ratingParam, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("score");

    this.stringAdapter.toJson(writer, ratingParam.getScore());
    writer.name("remarkContent");
    this.stringAdapter.toJson(writer, ratingParam.getRemarkContent());
    writer.name("wendaCheckList");

    this.listOfItemAdapter.toJson(writer, ratingParam.getWendaCheckList());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(RatingParam)";
  }
}
