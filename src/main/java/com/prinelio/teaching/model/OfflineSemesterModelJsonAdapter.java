/*
 * Converts OfflineSemesterModel to and from a JSON object holding a list of courses and a semester
 * id. The list is read and written through the adapter Moshi supplies for
 * List<OfflineCourseModel>, which handles each element with whatever adapter Moshi resolves for
 * OfflineCourseModel. fromJson fills just those two properties and passes fixed values for the
 * rest of the constructor's arguments, and toJson writes only the same two keys.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;

public final class OfflineSemesterModelJsonAdapter extends JsonAdapter<OfflineSemesterModel> {
   private final JsonReader.Options options;
   private final JsonAdapter<List<OfflineCourseModel>> nullableListOfOfflineCourseModelAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private volatile Constructor<OfflineSemesterModel> constructorRef;

   public OfflineSemesterModelJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("offlineCourses", "semesterId");
      // Types.newParameterizedType gives the full element type, so Moshi builds a collection
      // adapter for OfflineCourseModel elements rather than one for a raw List; a JSON null leaves
      // the list null, while [] gives an empty list.
      this.nullableListOfOfflineCourseModelAdapter = moshi.adapter(Types.newParameterizedType(List.class, OfflineCourseModel.class), SetsKt.emptySet(), "offlineCourses");
      this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "semesterId");
   }

   public String toString() {
      return "GeneratedJsonAdapter(OfflineSemesterModel)";
   }

   public OfflineSemesterModel fromJson(JsonReader reader) {
      reader.beginObject();
      List<OfflineCourseModel> offlineCourses = null;
      String semesterId = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            offlineCourses = this.nullableListOfOfflineCourseModelAdapter.fromJson(reader);
            break;
         case 1:
            semesterId = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Arguments after semesterId are identical on every call; none of them depends on the input.
      return new OfflineSemesterModel(offlineCourses, semesterId, null, null, null, false, null, 124, null);
   }

   public void toJson(JsonWriter writer, OfflineSemesterModel value) {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("offlineCourses");
         this.nullableListOfOfflineCourseModelAdapter.toJson(writer, value.getOfflineCourses());
         writer.name("semesterId");
         this.nullableStringAdapter.toJson(writer, value.getSemesterId());
         writer.endObject();
      }
   }
}
