/*
 * Converts between a JSON object and BBSParam, whose six fields are all read through typed
 * adapters. fromJson records in a bit mask which of the five fields other than pageNum the JSON
 * supplied. When all five arrive, it calls the public six-argument constructor. Otherwise it
 * calls, by reflection, a constructor that also takes the mask and fills in defaults for the bits
 * still set. That constructor is looked up once and cached in constructorRef, while toJson writes
 * all six fields back out.
 */
package com.prinelio.teaching.model;

import b6.Intrinsics;

import f7.JsonAdapter;
import f7.JsonReader;
import f7.JsonWriter;
import f7.Moshi;

import g7.Util;

import java.lang.reflect.Constructor;

import t7.EmptySet;

public final class BBSParamJsonAdapter extends JsonAdapter<BBSParam> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Integer> nullableIntAdapter;
   private final JsonAdapter<Integer> intAdapter;
   /**
    * Null until the first object with a missing defaultable field is read; volatile, so a
    * constructor cached by one thread is visible to others.
    */
   private volatile Constructor<BBSParam> constructorRef;

   public BBSParamJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"createById", "labelId", "type", "keyword", "pageNum", "pageSize"});
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "createById");
      // Integer.class, unlike Integer.TYPE below, yields a boxed adapter that lets type be null.
      this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "type");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "pageNum");
   }

   @Override
   public BBSParam fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String createById = null;
         String labelId = null;
         Integer type = null;
         String keyword = null;
         Integer pageNum = null;
         // The 0 is only a placeholder: if pageSize is absent, its mask bit stays set and the
         // constructor supplies its own default instead.
         int pageSize = 0;
         // Bits still set mark parameters left to their default values.
         int mask = -1;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  createById = this.nullableStringAdapter.fromJson(reader);
                  // Each known key clears its own bit: -2 clears bit 0, -3 bit 1, -5 bit 2, -9 bit
                  // 3 and -33 bit 5.
                  mask &= -2;
                  break;
               case 1:
                  labelId = this.nullableStringAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  type = this.nullableIntAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  keyword = this.nullableStringAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  // pageNum clears no bit because it has no default; its presence is checked after
                  // the object ends.
                  pageNum = this.intAdapter.fromJson(reader);
                  if (pageNum == null) {
                     throw Util.unexpectedNull("pageNum", "pageNum", reader);
                  }
                  break;
               case 5:
                  Integer pageSizeValue = this.intAdapter.fromJson(reader);
                  if (pageSizeValue == null) {
                     throw Util.unexpectedNull("pageSize", "pageSize", reader);
                  }

                  pageSize = pageSizeValue;
                  mask &= -33;
            }
         }

         reader.endObject();
         Constructor constructorRef;
         BBSParam result;
         int pageNumValue;
         // -48 has bits 0 to 3 and bit 5 cleared with bit 4 set, which happens only when all five
         // defaultable keys were present. A JSON object with just pageNum and pageSize leaves mask
         // at -1 & -33 = -33 and takes the reflective path.
         if (mask == -48) {
            if (pageNum == null) {
               throw Util.missingProperty("pageNum", "pageNum", reader);
            } else {
               pageNumValue = pageNum;
               result = new BBSParam(createById, labelId, type, keyword, pageNumValue, pageSize);
               return result;
            }
         } else {
            constructorRef = this.constructorRef;
            if (constructorRef == null) {
               Class<BBSParam> paramClass = BBSParam.class;
               // The six field types are followed by an int for the mask and the marker type,
               // which singles out the defaults-filling constructor.
               Class[] parameterTypes = new Class[]{String.class, String.class, Integer.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructorRef = paramClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructorRef;
               Intrinsics.checkNotNullExpressionValue(constructorRef, "BBSParam::class.java.get…his.constructorRef = it }");
            }

            if (pageNum == null) {
               throw Util.missingProperty("pageNum", "pageNum", reader);
            } else {
               pageNumValue = pageNum;
               // The trailing null fills the marker slot, and the mask tells the constructor which
               // earlier arguments to replace with defaults.
               Object[] arguments = new Object[]{createById, labelId, type, keyword, pageNumValue, pageSize, mask, null};
               Object instance = constructorRef.newInstance(arguments);
               Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
               result = (BBSParam)instance;
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Anything thrown in the body, including Util errors and reflection failures such as an
         // InvocationTargetException from newInstance, leaves through rethrow unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, BBSParam value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("createById");
         this.nullableStringAdapter.toJson(writer, value_.getCreateById());
         writer.name("labelId");
         this.nullableStringAdapter.toJson(writer, value_.getLabelId());
         writer.name("type");
         this.nullableIntAdapter.toJson(writer, value_.getType());
         writer.name("keyword");
         this.nullableStringAdapter.toJson(writer, value_.getKeyword());
         writer.name("pageNum");
         // pageNum and pageSize are always written as numbers, while the four fields before them
         // may carry null.
         this.intAdapter.toJson(writer, value_.getPageNum());
         writer.name("pageSize");
         this.intAdapter.toJson(writer, value_.getPageSize());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String description = "GeneratedJsonAdapter(" + "BBSParam" + ')';
      return description;
   }

   // Rethrows checked exceptions (e.g. from reflection) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
