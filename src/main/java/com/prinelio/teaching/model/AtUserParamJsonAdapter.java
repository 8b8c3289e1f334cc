package com.prinelio.teaching.model;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

/**
 * The single property is nullable. An object without loginId still yields an AtUserParam with a
 * null loginId.
 */
public final class AtUserParamJsonAdapter extends JsonAdapter<AtUserParam> {
   private final JsonReader.Options options = JsonReader.Options.of("loginId");

   private final JsonAdapter<String> nullableStringAdapter;

   public AtUserParamJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonAdapter<String> loginIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "loginId");
      this.nullableStringAdapter = loginIdAdapter;
   }

   @Override
   public AtUserParam fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String loginId = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Names other than loginId produce no field and do not fail parsing.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            // If loginId appears more than once, the last value is kept.
            case 0:
               loginId = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new AtUserParam(loginId);
   }

   @Override
   public void toJson(JsonWriter writer, AtUserParam value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // Only a null model is rejected. A null loginId is handed to the nullable adapter.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("loginId");
         this.nullableStringAdapter.toJson(writer, value.getLoginId());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AtUserParam)";
   }
}
