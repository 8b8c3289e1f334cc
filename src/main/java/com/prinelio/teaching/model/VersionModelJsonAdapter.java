/*
 * Converts VersionModel to and from a JSON object with the keys forceUpdate (int), info (nested
 * and optional) and newVersion (boolean). fromJson reads them into boxed locals so that an absent
 * key can be told apart from a real value. After the object closes, it checks forceUpdate and then
 * newVersion, and unboxes both for the constructor. Unknown keys are skipped, and info may be null
 * or missing.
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

public final class VersionModelJsonAdapter extends JsonAdapter<VersionModel> {
   private final JsonReader.Options options;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<VersionModel.Info> nullableInfoAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   @Override
   public String toString() {
      return "GeneratedJsonAdapter(VersionModel)";
   }

   public VersionModelJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("forceUpdate", "info", "newVersion");
      // Primitive int.class and boolean.class adapters back the two required fields;
      // nullableInfoAdapter's result is the only one passed on without a check.
      this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "forceUpdate");
      this.nullableInfoAdapter = moshi.adapter(VersionModel.Info.class, EmptySet.INSTANCE, "info");
      this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "newVersion");
   }

   @Override
   public void toJson(JsonWriter writer, VersionModel value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("forceUpdate");
      this.intAdapter.toJson(writer, value_.getForceUpdate());
      writer.name("info");
      this.nullableInfoAdapter.toJson(writer, value_.getInfo());
      writer.name("newVersion");
      this.booleanAdapter.toJson(writer, value_.getNewVersion());
      writer.endObject();
   }

   @Override
   public VersionModel fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // These locals are boxed because null must mean "not seen yet", which a primitive int or
      // boolean could not express.
      Integer forceUpdate = null;
      VersionModel.Info info = null;
      Boolean newVersion = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            forceUpdate = this.intAdapter.fromJson(reader);
            // A present key whose value reads as null is reported through unexpectedNull, which is
            // a separate error from the missingProperty raised below for an absent key.
            if (forceUpdate == null) {
               throw Util.unexpectedNull("forceUpdate", "forceUpdate", reader);
            }
            break;
         case 1:
            info = this.nullableInfoAdapter.fromJson(reader);
            break;
         case 2:
            newVersion = this.booleanAdapter.fromJson(reader);
            if (newVersion == null) {
               throw Util.unexpectedNull("newVersion", "newVersion", reader);
            }
         }
      }

      reader.endObject();
      // If both required keys are missing, forceUpdate is reported first. For example,
      // {"info":null} fails naming forceUpdate.
      if (forceUpdate == null) {
         throw Util.missingProperty("forceUpdate", "forceUpdate", reader);
      } else {
         // The unboxing is reached only after the null check, so it cannot throw
         // NullPointerException.
         int forceUpdateValue = forceUpdate;
         if (newVersion == null) {
            throw Util.missingProperty("newVersion", "newVersion", reader);
         } else {
            boolean newVersionValue = newVersion;
            return new VersionModel(forceUpdateValue, info, newVersionValue);
         }
      }
   }
}
