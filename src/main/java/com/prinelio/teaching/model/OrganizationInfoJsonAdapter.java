/*
 * Converts OrganizationInfo to and from a JSON object with three nested entries, college, major
 * and school, each handled by the same IdNameModel adapter. All three are required. fromJson fails
 * if any of them is given as JSON null or left out, and otherwise builds the model from the three
 * values. toJson writes the three keys in the same order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class OrganizationInfoJsonAdapter extends JsonAdapter<OrganizationInfo> {
   private final JsonReader.Options options;
   private final JsonAdapter<OrganizationInfo.IdNameModel> idNameModelAdapter;

   public OrganizationInfoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("college", "major", "school");
      // One adapter instance reads and writes all three nested objects; the "college" label only
      // matters for Moshi's lookup error.
      this.idNameModelAdapter = moshi.adapter(OrganizationInfo.IdNameModel.class, SetsKt.emptySet(), "college");
   }

   public String toString() {
      return "GeneratedJsonAdapter(OrganizationInfo)";
   }

   public OrganizationInfo fromJson(JsonReader reader) {
      reader.beginObject();
      OrganizationInfo.IdNameModel college = null;
      OrganizationInfo.IdNameModel major = null;
      OrganizationInfo.IdNameModel school = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            college = this.idNameModelAdapter.fromJson(reader);
            // An explicit null fails at once with an unexpected-null error, before any later keys
            // are read.
            if (college == null) {
               throw Util.unexpectedNull("college", "college", reader);
            }
            break;
         case 1:
            major = this.idNameModelAdapter.fromJson(reader);
            if (major == null) {
               throw Util.unexpectedNull("major", "major", reader);
            }
            break;
         case 2:
            school = this.idNameModelAdapter.fromJson(reader);
            if (school == null) {
               throw Util.unexpectedNull("school", "school", reader);
            }
         }
      }

      reader.endObject();
      // These checks run after the object is closed and in the order college, major, school, so
      // only the first absent entry is reported: {"school":{...}} fails naming college, although
      // major is missing too.
      if (college == null) {
         throw Util.missingProperty("college", "college", reader);
      } else if (major == null) {
         throw Util.missingProperty("major", "major", reader);
      } else if (school == null) {
         throw Util.missingProperty("school", "school", reader);
      } else {
         return new OrganizationInfo(college, major, school);
      }
   }

   public void toJson(JsonWriter writer, OrganizationInfo value) {
      // A null model throws instead of being written as JSON null; wrap with nullSafe() when null
      // output is needed.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("college");
         this.idNameModelAdapter.toJson(writer, value.getCollege());
         writer.name("major");
         this.idNameModelAdapter.toJson(writer, value.getMajor());
         writer.name("school");
         this.idNameModelAdapter.toJson(writer, value.getSchool());
         writer.endObject();
      }
   }
}
