/*
 * Converts OfflineCourseModel to and from a JSON object through Moshi, using one String adapter
 * for fifteen properties and one Integer adapter for delFlag. fromJson matches keys against the
 * table built in the constructor, keeps each value in a local, and then calls the model's
 * constructor with those sixteen values followed by fixed arguments. toJson writes back only those
 * sixteen keys. Several JSON keys differ from the model's property names, and the same mapping is
 * used in both directions. No property is required, so an empty object yields a model whose
 * sixteen read properties are all null.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class OfflineCourseModelJsonAdapter extends JsonAdapter<OfflineCourseModel> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Integer> nullableIntAdapter;
   private volatile Constructor<OfflineCourseModel> constructorRef;

   public OfflineCourseModelJsonAdapter(Moshi moshi) {
      super();
      // A name's position here is its case number in fromJson: "courseCoverUrl" (0) fills imgUrl,
      // "offlineCourseName" (8) fills courseName and "semesterId" (9) fills semester.
      this.options = JsonReader.Options.of("courseCoverUrl", "createBy", "createDateTime", "createUserName", "delFlag", "id", "offlineClassName", "offlineCourseId", "offlineCourseName", "semesterId", "semesterName", "teachModeFlag", "updateBy", "updateDateTime", "updateUserName", "validFlag");
      // A single instance is shared by all fifteen String properties; the "imgUrl" label only
      // appears in Moshi's error if no String adapter can be found.
      this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "imgUrl");
      this.nullableIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "delFlag");
   }

   public String toString() {
      return "GeneratedJsonAdapter(OfflineCourseModel)";
   }

   /**
    * Needs the reader positioned at an object; a top-level JSON null is not accepted, because this
    * adapter is not wrapped with nullSafe().
    */
   public OfflineCourseModel fromJson(JsonReader reader) {
      reader.beginObject();
      String imgUrl = null;
      String createBy = null;
      String createDateTime = null;
      String createUserName = null;
      Integer delFlag = null;
      String id = null;
      String offlineClassName = null;
      String offlineCourseId = null;
      String courseName = null;
      String semester = null;
      String semesterName = null;
      String teachModeFlag = null;
      String updateBy = null;
      String updateDateTime = null;
      String updateUserName = null;
      String validFlag = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys are skipped together with their whole value, so extra fields in the input
         // never fail the parse; a repeated key keeps its last value.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            imgUrl = this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            createBy = this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            createDateTime = this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            createUserName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            // delFlag must be a whole number or null in JSON; Moshi's Integer adapter rejects a
            // fractional number such as 1.5.
            delFlag = this.nullableIntAdapter.fromJson(reader);
            break;
         case 5:
            id = this.nullableStringAdapter.fromJson(reader);
            break;
         case 6:
            offlineClassName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 7:
            offlineCourseId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 8:
            courseName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 9:
            semester = this.nullableStringAdapter.fromJson(reader);
            break;
         case 10:
            semesterName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 11:
            teachModeFlag = this.nullableStringAdapter.fromJson(reader);
            break;
         case 12:
            updateBy = this.nullableStringAdapter.fromJson(reader);
            break;
         case 13:
            updateDateTime = this.nullableStringAdapter.fromJson(reader);
            break;
         case 14:
            updateUserName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 15:
            validFlag = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Only the first sixteen arguments come from the JSON. Everything after validFlag is the
      // same constant list on every call, so those model properties are never filled by this
      // adapter, and because toJson does not write them they are not kept through a write and
      // read.
      return new OfflineCourseModel(imgUrl, createBy, createDateTime, createUserName, delFlag, id, offlineClassName, offlineCourseId, courseName, semester, semesterName, teachModeFlag, updateBy, updateDateTime, updateUserName, validFlag, null, null, false, null, null, null, false, 8323072, null);
   }

   public void toJson(JsonWriter writer, OfflineCourseModel value) {
      // Rejects a null model instead of writing JSON null; use nullSafe() for that.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Keys are written under their JSON names, not the property names, so the output reads
         // back through the same table; null values are kept or dropped according to the writer's
         // serializeNulls setting.
         writer.name("courseCoverUrl");
         this.nullableStringAdapter.toJson(writer, value.getImgUrl());
         writer.name("createBy");
         this.nullableStringAdapter.toJson(writer, value.getCreateBy());
         writer.name("createDateTime");
         this.nullableStringAdapter.toJson(writer, value.getCreateDateTime());
         writer.name("createUserName");
         this.nullableStringAdapter.toJson(writer, value.getCreateUserName());
         writer.name("delFlag");
         this.nullableIntAdapter.toJson(writer, value.getDelFlag());
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, value.getId());
         writer.name("offlineClassName");
         this.nullableStringAdapter.toJson(writer, value.getOfflineClassName());
         writer.name("offlineCourseId");
         this.nullableStringAdapter.toJson(writer, value.getOfflineCourseId());
         writer.name("offlineCourseName");
         this.nullableStringAdapter.toJson(writer, value.getCourseName());
         writer.name("semesterId");
         this.nullableStringAdapter.toJson(writer, value.getSemester());
         writer.name("semesterName");
         this.nullableStringAdapter.toJson(writer, value.getSemesterName());
         writer.name("teachModeFlag");
         this.nullableStringAdapter.toJson(writer, value.getTeachModeFlag());
         writer.name("updateBy");
         this.nullableStringAdapter.toJson(writer, value.getUpdateBy());
         writer.name("updateDateTime");
         this.nullableStringAdapter.toJson(writer, value.getUpdateDateTime());
         writer.name("updateUserName");
         this.nullableStringAdapter.toJson(writer, value.getUpdateUserName());
         writer.name("validFlag");
         this.nullableStringAdapter.toJson(writer, value.getValidFlag());
         writer.endObject();
      }
   }
}
