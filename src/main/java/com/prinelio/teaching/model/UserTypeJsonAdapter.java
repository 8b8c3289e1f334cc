/*
 * Converts UserType to and from a JSON object with the optional string keys "code" and "type",
 * sharing one String adapter for both. fromJson ignores unknown keys and keeps the last value of a
 * repeated key. It builds the model even from {}, giving two null fields.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import java.util.Objects;

public final class UserTypeJsonAdapter extends JsonAdapter<UserType> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   @Override
   public String toString() {
      return "GeneratedJsonAdapter(UserType)";
   }

   public UserTypeJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 is "code" and index 1 is "type", matching the case labels in fromJson.
      this.options = JsonReader.Options.of("code", "type");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
   }

   @Override
   public void toJson(JsonWriter writer, UserType value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("code");
      this.nullableStringAdapter.toJson(writer, value_.getCode());
      writer.name("type");
      this.nullableStringAdapter.toJson(writer, value_.getType());
      writer.endObject();
   }

   @Override
   public UserType fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String code = null;
      String type = null;
      // An unmatched name is left unconsumed by selectName, so case -1 skips the name before its
      // value. A duplicate "code" simply overwrites the earlier local.
      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
         case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            code = this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            type = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new UserType(code, type);
   }
}
