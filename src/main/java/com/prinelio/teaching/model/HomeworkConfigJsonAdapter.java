/*
 * Converts HomeworkConfig to and from a JSON object with three required keys: defaultHomeWorkType
 * and totalCount as ints, and isSelctHomeWorkType as a boolean. fromJson holds each value in a
 * boxed local and throws at once on an explicit JSON null. After the object closes, it throws for
 * the first required key still unset, checking them in declaration order. toJson writes the same
 * three keys in the same order. A single int adapter serves both integer keys.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class HomeworkConfigJsonAdapter extends JsonAdapter<HomeworkConfig> {
   /**
    * Positions here are the case labels in fromJson: 0 defaultHomeWorkType, 1 isSelctHomeWorkType,
    * 2 totalCount.
    */
   private final JsonReader.Options options = JsonReader.Options.of("defaultHomeWorkType", "isSelctHomeWorkType", "totalCount");
   private final JsonAdapter<Boolean> booleanAdapter;
   private final JsonAdapter<Integer> intAdapter;

   public HomeworkConfigJsonAdapter(Moshi moshi) {
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "defaultHomeWorkType");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isSelctHomeWorkType");
   }

   @Override
   public HomeworkConfig fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer defaultHomeWorkType = null;
      Boolean isSelctHomeWorkType = null;
      Integer totalCount = null;

      // Every pass through this outer loop ends in a return or a throw, so its body runs exactly
      // once.
      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               defaultHomeWorkType = this.intAdapter.fromJson(reader);
               if (defaultHomeWorkType == null) {
                  throw Util.unexpectedNull("defaultHomeWorkType", "defaultHomeWorkType", reader);
               }
               break;
            case 1:
               isSelctHomeWorkType = this.booleanAdapter.fromJson(reader);
               if (isSelctHomeWorkType == null) {
                  throw Util.unexpectedNull("isSelctHomeWorkType", "isSelctHomeWorkType", reader);
               }
               break;
            case 2:
               // Index 2 is the last case, so reaching the end of this block without a break falls
               // out of the switch as intended.
               Integer value = this.intAdapter.fromJson(reader);
               totalCount = value;
               if (value == null) {
                  throw Util.unexpectedNull("totalCount", "totalCount", reader);
               }
            }
         }

         reader.endObject();
         // The order of these checks decides which key the error names when several are absent:
         // for {"totalCount":3} the exception reports defaultHomeWorkType.
         if (defaultHomeWorkType == null) {
            throw Util.missingProperty("defaultHomeWorkType", "defaultHomeWorkType", reader);
         }

         // The value is unboxed only after its null check, so this conversion cannot throw
         // NullPointerException.
         int defaultType = defaultHomeWorkType;
         if (isSelctHomeWorkType == null) {
            throw Util.missingProperty("isSelctHomeWorkType", "isSelctHomeWorkType", reader);
         }

         boolean selectType = isSelctHomeWorkType;
         if (totalCount != null) {
            return new HomeworkConfig(defaultType, selectType, totalCount);
         }

         throw Util.missingProperty("totalCount", "totalCount", reader);
      }
   }

   @Override
   public void toJson(JsonWriter writer, HomeworkConfig config) throws IOException {
      if (config != null) {
         writer.beginObject();
         writer.name("defaultHomeWorkType");
         this.intAdapter.toJson(writer, config.getDefaultHomeWorkType());
         writer.name("isSelctHomeWorkType");
         this.booleanAdapter.toJson(writer, config.isSelctHomeWorkType());
         writer.name("totalCount");
         this.intAdapter.toJson(writer, config.getTotalCount());
         writer.endObject();
      } else {
         // Null is refused rather than written; use nullSafe() on this adapter when null output is
         // wanted.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(HomeworkConfig)";
   }
}
