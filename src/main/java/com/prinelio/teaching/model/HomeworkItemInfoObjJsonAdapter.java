/*
 * Reads and writes a HomeworkItemInfoObj with three keys: a required nested HomeworkInfoModel
 * under "homeworkInfoObj", a required "title" string and an optional "id" string. The nested
 * object is parsed by the HomeworkInfoModel adapter from Moshi, so its own required keys must also
 * be present for this read to succeed. fromJson throws on an explicit null for either required key
 * as soon as it is read. After the object closes, it throws for whichever required key was never
 * seen, checking homeworkInfoObj before title. toJson writes the three keys in option order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class HomeworkItemInfoObjJsonAdapter extends JsonAdapter<HomeworkItemInfoObj> {
   private final JsonReader.Options options = JsonReader.Options.of("homeworkInfoObj", "title", "id");
   private final JsonAdapter<HomeworkInfoModel> homeworkInfoModelAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<String> stringAdapter;

   public HomeworkItemInfoObjJsonAdapter(Moshi moshi) {
      // The nested adapter comes from Moshi, so it is the same one used for reading and for
      // writing the inner object.
      this.homeworkInfoModelAdapter = moshi.adapter(HomeworkInfoModel.class, EmptySet.INSTANCE, "homeworkInfoObj");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
   }

   @Override
   public HomeworkItemInfoObj fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      HomeworkInfoModel homeworkInfoObj = null;
      String title = null;
      String id = null;

      // Every pass through this outer loop ends in a return or a throw, so its body runs exactly
      // once.
      while(true) {
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Index -1 means an unknown key, whose name and value are both skipped; 0, 1 and 2
            // follow the order of the names in options.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // Only index 2 can remain at this point; an absent or null id is left as
                     // null.
                     if (index == 2) {
                        id = this.nullableStringAdapter.fromJson(reader);
                     }
                  } else {
                     title = this.stringAdapter.fromJson(reader);
                     if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                     }
                  }
               } else {
                  homeworkInfoObj = this.homeworkInfoModelAdapter.fromJson(reader);
                  // A JSON null in place of the nested object is rejected here, before the other
                  // keys are read.
                  if (homeworkInfoObj == null) {
                     throw Util.unexpectedNull("homeworkInfoObj", "homeworkInfoObj", reader);
                  }
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // homeworkInfoObj is checked first, so {"title":"x"} fails naming homeworkInfoObj, while
         // {} fails naming homeworkInfoObj rather than title.
         if (homeworkInfoObj == null) {
            throw Util.missingProperty("homeworkInfoObj", "homeworkInfoObj", reader);
         }

         if (title != null) {
            // Reaching this line means both required values are non-null; id may still be null.
            return new HomeworkItemInfoObj(homeworkInfoObj, title, id);
         }

         throw Util.missingProperty("title", "title", reader);
      }
   }

   @Override
   public void toJson(JsonWriter writer, HomeworkItemInfoObj obj) throws IOException {
      if (obj != null) {
         writer.beginObject();
         writer.name("homeworkInfoObj");
         this.homeworkInfoModelAdapter.toJson(writer, obj.getHomeworkInfoObj());
         writer.name("title");
         this.stringAdapter.toJson(writer, obj.getTitle());
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, obj.getId());
         writer.endObject();
      } else {
         // Null is refused rather than written; use nullSafe() on this adapter when null output is
         // wanted.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(HomeworkItemInfoObj)";
   }
}
