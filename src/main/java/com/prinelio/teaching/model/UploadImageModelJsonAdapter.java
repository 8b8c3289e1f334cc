/*
 * Converts UploadImageModel to and from a JSON object with six keys. The constructor builds a name
 * table and two String adapters once. toJson writes every key in a fixed order. fromJson matches
 * keys by their position in that table and collects the values into locals. Only after the object
 * closes does it check that the five required keys were seen, and then it calls the model's
 * constructor. Only "state" may be null or absent, and the other five reject a JSON null as soon
 * as it is read.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import internal.Util;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import java.util.Objects;

public final class UploadImageModelJsonAdapter extends JsonAdapter<UploadImageModel> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   @Override
   public String toString() {
      return "GeneratedJsonAdapter(UploadImageModel)";
   }

   public UploadImageModelJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The order of these names fixes the indices selectName returns: 0 is "original" and 5 is
      // "url". The switch cases in fromJson must follow this list if it changes.
      this.options = JsonReader.Options.of(
         "original", "size", "state", "title", "type", "url"
      );
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "original");
      // This is requested exactly like stringAdapter, so required versus optional is decided only
      // by the null checks in fromJson, not by the adapter.
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "state");
   }

   @Override
   public void toJson(JsonWriter writer, UploadImageModel value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is rejected here rather than written as JSON null; callers that need null
      // output must wrap this adapter with nullSafe().
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("original");
      this.stringAdapter.toJson(writer, value_.getOriginal());
      writer.name("size");
      this.stringAdapter.toJson(writer, value_.getSize());
      writer.name("state");
      this.nullableStringAdapter.toJson(writer, value_.getState());
      writer.name("title");
      this.stringAdapter.toJson(writer, value_.getTitle());
      writer.name("type");
      this.stringAdapter.toJson(writer, value_.getType());
      writer.name("url");
      this.stringAdapter.toJson(writer, value_.getUrl());
      writer.endObject();
   }

   @Override
   public UploadImageModel fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Locals start as null, so after the loop null means the key never appeared, or, for state
      // only, that it appeared as JSON null.
      String original = null;
      String size = null;
      String state = null;
      String title = null;
      String type = null;
      String url = null;
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // selectName returns -1 without consuming an unmatched name, which is why the name and
         // then its value are both skipped. For example, an extra "width": 640 is dropped
         // silently.
         case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            original = this.stringAdapter.fromJson(reader);
            // A key present with JSON null fails at once through unexpectedNull, while an absent
            // key is only caught by missingProperty after the loop. A repeated key overwrites the
            // earlier value.
            if (original == null) {
               throw Util.unexpectedNull("original", "original", reader);
            }
            break;
         case 1:
            size = this.stringAdapter.fromJson(reader);
            if (size == null) {
               throw Util.unexpectedNull("size", "size", reader);
            }
            break;
         case 2:
            // There is no null check here: state stays null both for "state": null and when the
            // key is missing.
            state = this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            title = this.stringAdapter.fromJson(reader);
            if (title == null) {
               throw Util.unexpectedNull("title", "title", reader);
            }
            break;
         case 4:
            type = this.stringAdapter.fromJson(reader);
            if (type == null) {
               throw Util.unexpectedNull("type", "type", reader);
            }
            break;
         case 5:
            url = this.stringAdapter.fromJson(reader);
            if (url == null) {
               throw Util.unexpectedNull("url", "url", reader);
            }
         }
      }

      reader.endObject();
      // Presence is checked in field order, so if both original and url are missing, the error
      // names original.
      if (original == null) {
         throw Util.missingProperty("original", "original", reader);
      } else if (size == null) {
         throw Util.missingProperty("size", "size", reader);
      } else if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else if (type == null) {
         throw Util.missingProperty("type", "type", reader);
      } else if (url == null) {
         throw Util.missingProperty("url", "url", reader);
      } else {
         return new UploadImageModel(original, size, state, title, type, url);
      }
   }
}
