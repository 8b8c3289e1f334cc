/*
 * Converts VersionModel.Info to and from a JSON object whose five keys are all required: three
 * strings (client, downloadUrl, description) and two ints (deviceType, versionCode). One String
 * adapter and one int adapter are each shared across all fields of their type. fromJson gathers
 * values into nullable locals and rejects a JSON null the moment it is read. After the object
 * closes, it checks presence in key order, unboxes the ints and builds the model.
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

public final class VersionModel_InfoJsonAdapter extends JsonAdapter<VersionModel.Info> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Integer> intAdapter;
   @Override
   public String toString() {
      return "GeneratedJsonAdapter(VersionModel.Info)";
   }

   public VersionModel_InfoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Indices follow this list, from 0 for "client" to 4 for "description". The locals in
      // fromJson are declared in a different order but are assigned by these indices.
      this.options = JsonReader.Options.of("client", "deviceType", "downloadUrl", "versionCode", "description");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "client");
      // The int adapter is requested under "deviceType" but also serves versionCode, just as the
      // String adapter requested under "client" serves all three strings.
      this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "deviceType");
   }

   @Override
   public void toJson(JsonWriter writer, VersionModel.Info value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("client");
      this.stringAdapter.toJson(writer, value_.getClient());
      writer.name("deviceType");
      this.intAdapter.toJson(writer, value_.getDeviceType());
      writer.name("downloadUrl");
      this.stringAdapter.toJson(writer, value_.getDownloadUrl());
      writer.name("versionCode");
      this.intAdapter.toJson(writer, value_.getVersionCode());
      writer.name("description");
      this.stringAdapter.toJson(writer, value_.getDescription());
      writer.endObject();
   }

   @Override
   public VersionModel.Info fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Integer rather than int, so that a key not yet seen stays null and can be reported as
      // missing.
      Integer deviceType = null;
      String client = null;
      String downloadUrl = null;
      Integer versionCode = null;
      String description = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // selectName does not consume a name it cannot match, so case -1 must skip the name and
         // then its value; unknown keys are otherwise harmless.
         case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            client = this.stringAdapter.fromJson(reader);
            if (client == null) {
               throw Util.unexpectedNull("client", "client", reader);
            }
            break;
         case 1:
            deviceType = this.intAdapter.fromJson(reader);
            if (deviceType == null) {
               throw Util.unexpectedNull("deviceType", "deviceType", reader);
            }
            break;
         case 2:
            downloadUrl = this.stringAdapter.fromJson(reader);
            if (downloadUrl == null) {
               throw Util.unexpectedNull("downloadUrl", "downloadUrl", reader);
            }
            break;
         case 3:
            // A repeated key overwrites the earlier value, so only its last occurrence reaches the
            // model.
            versionCode = this.intAdapter.fromJson(reader);
            if (versionCode == null) {
               throw Util.unexpectedNull("versionCode", "versionCode", reader);
            }
            break;
         case 4:
            description = this.stringAdapter.fromJson(reader);
            if (description == null) {
               throw Util.unexpectedNull("description", "description", reader);
            }
         }
      }

      reader.endObject();
      // Checks run in key order. For example, {"client":"a","versionCode":3} fails on deviceType
      // before downloadUrl is considered.
      if (client == null) {
         throw Util.missingProperty("client", "client", reader);
      } else if (deviceType == null) {
         throw Util.missingProperty("deviceType", "deviceType", reader);
      } else {
         // deviceType is known to be non-null here, so this unboxing does not throw.
         int deviceTypeValue = deviceType;
         if (downloadUrl == null) {
            throw Util.missingProperty("downloadUrl", "downloadUrl", reader);
         } else if (versionCode == null) {
            throw Util.missingProperty("versionCode", "versionCode", reader);
         } else {
            int versionCodeValue = versionCode;
            if (description == null) {
               throw Util.missingProperty("description", "description", reader);
            } else {
               // The constructor takes client, deviceType, downloadUrl, versionCode and
               // description in that order, which matches the key table rather than the order of
               // the local declarations.
               return new VersionModel.Info(client, deviceTypeValue, downloadUrl, versionCodeValue, description);
            }
         }
      }
   }
}
