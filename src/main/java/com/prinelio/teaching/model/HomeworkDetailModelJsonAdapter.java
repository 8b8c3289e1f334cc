/*
 * Maps a HomeworkDetailModel to and from a JSON object with keys "itemInfoObj", "hasCheck",
 * "returnCode" and "returnMessage", which become the properties data, hasCheck, code and msg.
 * Every property is nullable, so fromJson makes no null or presence checks, and any key absent
 * from the input leaves its property null. The nested item goes through the HomeworkItemInfoObj
 * adapter obtained from Moshi, which enforces its own required keys. A single String adapter
 * handles the other three keys.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class HomeworkDetailModelJsonAdapter extends JsonAdapter<HomeworkDetailModel> {
   private final JsonReader.Options options = JsonReader.Options.of("itemInfoObj", "hasCheck", "returnCode", "returnMessage");
   private final JsonAdapter<HomeworkItemInfoObj> nullableHomeworkItemInfoObjAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public HomeworkDetailModelJsonAdapter(Moshi moshi) {
      this.nullableHomeworkItemInfoObjAdapter = moshi.adapter(HomeworkItemInfoObj.class, EmptySet.INSTANCE, "data");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "hasCheck");
   }

   @Override
   public HomeworkDetailModel fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      HomeworkItemInfoObj data = null;
      String hasCheck = null;
      String code = null;
      String msg = null;

      // This outer loop only wraps the read and always returns on its first pass.
      while(true) {
         while(reader.hasNext()) {
            // The nested ifs dispatch on the option index: -1 is an unknown key, and 0 to 3 follow
            // the order of the names in options.
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // selectName can only return -1 or 0 to 3 for four names, so no other
                        // index reaches this point.
                        if (index == 3) {
                           msg = this.nullableStringAdapter.fromJson(reader);
                        }
                     } else {
                        code = this.nullableStringAdapter.fromJson(reader);
                     }
                  } else {
                     hasCheck = this.nullableStringAdapter.fromJson(reader);
                  }
               } else {
                  // If a nested object is present but lacks one of HomeworkItemInfoObj's required
                  // keys, the nested adapter's exception aborts this whole read.
                  data = this.nullableHomeworkItemInfoObjAdapter.fromJson(reader);
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         // endObject must consume the closing brace; without it, an enclosing reader would still
         // be positioned inside this object.
         reader.endObject();
         return new HomeworkDetailModel(data, hasCheck, code, msg);
      }
   }

   @Override
   public void toJson(JsonWriter writer, HomeworkDetailModel model) throws IOException {
      if (model != null) {
         writer.beginObject();
         writer.name("itemInfoObj");
         this.nullableHomeworkItemInfoObjAdapter.toJson(writer, model.getData());
         writer.name("hasCheck");
         this.nullableStringAdapter.toJson(writer, model.getHasCheck());
         writer.name("returnCode");
         this.nullableStringAdapter.toJson(writer, model.getCode());
         writer.name("returnMessage");
         this.nullableStringAdapter.toJson(writer, model.getMsg());
         writer.endObject();
      } else {
         // Null is refused rather than written; use nullSafe() on this adapter when null output is
         // wanted.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(HomeworkDetailModel)";
   }
}
