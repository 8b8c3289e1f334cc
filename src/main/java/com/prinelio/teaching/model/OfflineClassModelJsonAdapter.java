/*
 * Converts OfflineClassModel to and from a JSON object through Moshi, handing each property to one
 * of five shared sub-adapters chosen by the property's type. The constructor builds the key table
 * and the sub-adapters once. fromJson walks the object key by key, matches each name against that
 * table, keeps each value in a local, and passes all twenty-eight to the model's constructor in
 * table order. toJson writes the same twenty-eight keys in the same order from the model's
 * getters, so a written object reads back through the same key mapping. Only week is required;
 * every other property may be absent or null.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class OfflineClassModelJsonAdapter extends JsonAdapter<OfflineClassModel> {
   /**
    * Key table used by selectName, which returns the position of the matched name, so the order of
    * these names must stay in step with the case numbers in fromJson.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<Integer> nullableIntAdapter;
   /**
    * Used for properties whose JSON shape is not fixed; Moshi's Object adapter yields strings,
    * booleans, Double for any number, List for arrays and Map for objects, so "courseWareCount": 3
    * is stored as the Double 3.0.
    */
   private final JsonAdapter<Object> nullableAnyAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<CourseType> nullableCourseTypeAdapter;
   /**
    * Obtained exactly like nullableStringAdapter; the only difference is that fromJson rejects a
    * null result from it for week.
    */
   private final JsonAdapter<String> stringAdapter;

   public OfflineClassModelJsonAdapter(Moshi moshi) {
      super();
      // For example "courseType" sits at position 12, which is why case 12 reads it with the
      // CourseType adapter; inserting a name earlier in this list shifts every later index.
      this.options = JsonReader.Options.of("arriveCount", "attendanceCount", "attendanceRate", "barrageCount", "beatRate", "classId", "courseArriveTime", "courseClosedTime", "courseInstanceCount", "courseInstanceId", "courseLeaveTime", "courseStartTime", "courseType", "courseWareCount", "courseWares", "id", "index", "isArrive", "offlineClassName", "offlineCourseTitle", "questionCount", "rollCallCount", "unArriveCount", "userCount", "userId", "userName", "userType", "week");
      // The trailing name only labels Moshi's error if no adapter for the type can be found; this
      // one instance serves all four Integer properties, not just arriveCount.
      this.nullableIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "arriveCount");
      this.nullableAnyAdapter = moshi.adapter(Object.class, SetsKt.emptySet(), "attendanceRate");
      this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "classId");
      this.nullableCourseTypeAdapter = moshi.adapter(CourseType.class, SetsKt.emptySet(), "courseType");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "week");
   }

   public String toString() {
      return "GeneratedJsonAdapter(OfflineClassModel)";
   }

   /**
    * The reader must be at the start of a JSON object; a top-level JSON null or any other token
    * makes beginObject throw, because this adapter is not wrapped with nullSafe().
    */
   public OfflineClassModel fromJson(JsonReader reader) {
      reader.beginObject();
      // Every local starts as null, so a key that never appears reaches the constructor as null;
      // for week, a null left here is the sign that the key was missing.
      Integer arriveCount = null;
      Integer attendanceCount = null;
      Object attendanceRate = null;
      Object barrageCount = null;
      Object beatRate = null;
      String classId = null;
      Object courseArriveTime = null;
      String courseClosedTime = null;
      Object courseInstanceCount = null;
      String courseInstanceId = null;
      Object courseLeaveTime = null;
      String courseStartTime = null;
      CourseType courseType = null;
      Object courseWareCount = null;
      Object courseWares = null;
      Object id = null;
      Integer index = null;
      Integer isArrive = null;
      Object offlineClassName = null;
      String offlineCourseTitle = null;
      Object questionCount = null;
      Object rollCallCount = null;
      Object unArriveCount = null;
      Object userCount = null;
      String userId = null;
      String userName = null;
      Object userType = null;
      String week = null;

      // If a key appears twice, the later value overwrites the earlier one in its local.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // A name not in the table gives -1; skipName and skipValue drop the name and its whole
         // value, nested content included, so unknown keys never fail the parse.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A JSON null here simply yields null, unlike the week case.
            arriveCount = this.nullableIntAdapter.fromJson(reader);
            break;
         case 1:
            attendanceCount = this.nullableIntAdapter.fromJson(reader);
            break;
         case 2:
            attendanceRate = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 3:
            barrageCount = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 4:
            beatRate = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 5:
            classId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 6:
            courseArriveTime = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 7:
            courseClosedTime = this.nullableStringAdapter.fromJson(reader);
            break;
         case 8:
            courseInstanceCount = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 9:
            courseInstanceId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 10:
            courseLeaveTime = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 11:
            courseStartTime = this.nullableStringAdapter.fromJson(reader);
            break;
         case 12:
            courseType = this.nullableCourseTypeAdapter.fromJson(reader);
            break;
         case 13:
            courseWareCount = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 14:
            courseWares = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 15:
            id = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 16:
            index = this.nullableIntAdapter.fromJson(reader);
            break;
         case 17:
            isArrive = this.nullableIntAdapter.fromJson(reader);
            break;
         case 18:
            offlineClassName = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 19:
            offlineCourseTitle = this.nullableStringAdapter.fromJson(reader);
            break;
         case 20:
            questionCount = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 21:
            rollCallCount = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 22:
            unArriveCount = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 23:
            userCount = this.nullableAnyAdapter.fromJson(reader);
            break;
         case 24:
            userId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 25:
            userName = this.nullableStringAdapter.fromJson(reader);
            break;
         case 26:
            userType = this.nullableAnyAdapter.fromJson(reader);
            break;
         // week given as JSON null fails at once, with an error naming the property and the
         // reader's path, rather than at the end of the object.
         case 27:
            week = this.stringAdapter.fromJson(reader);
            if (week == null) {
               throw Util.unexpectedNull("week", "week", reader);
            }
         }
      }

      reader.endObject();
      // Reached only after the closing brace has been consumed, so a null week here means the key
      // never appeared, and it is reported as a missing property rather than an unexpected null.
      if (week == null) {
         throw Util.missingProperty("week", "week", reader);
      } else {
         // Arguments follow the key table's order, so adding a property means changing the table,
         // the case list and this call together.
         return new OfflineClassModel(arriveCount, attendanceCount, attendanceRate, barrageCount, beatRate, classId, courseArriveTime, courseClosedTime, courseInstanceCount, courseInstanceId, courseLeaveTime, courseStartTime, courseType, courseWareCount, courseWares, id, index, isArrive, offlineClassName, offlineCourseTitle, questionCount, rollCallCount, unArriveCount, userCount, userId, userName, userType, week);
      }
   }

   public void toJson(JsonWriter writer, OfflineClassModel value) {
      // A null model is rejected rather than written as JSON null; callers that need null output
      // must wrap the adapter with nullSafe() as the message says.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Each name is written just before its value; null properties are passed on to the
         // sub-adapters, and whether they appear as "key": null or are dropped depends on the
         // writer's serializeNulls setting.
         writer.beginObject();
         writer.name("arriveCount");
         this.nullableIntAdapter.toJson(writer, value.getArriveCount());
         writer.name("attendanceCount");
         this.nullableIntAdapter.toJson(writer, value.getAttendanceCount());
         writer.name("attendanceRate");
         this.nullableAnyAdapter.toJson(writer, value.getAttendanceRate());
         writer.name("barrageCount");
         this.nullableAnyAdapter.toJson(writer, value.getBarrageCount());
         writer.name("beatRate");
         this.nullableAnyAdapter.toJson(writer, value.getBeatRate());
         writer.name("classId");
         this.nullableStringAdapter.toJson(writer, value.getClassId());
         writer.name("courseArriveTime");
         this.nullableAnyAdapter.toJson(writer, value.getCourseArriveTime());
         writer.name("courseClosedTime");
         this.nullableStringAdapter.toJson(writer, value.getCourseClosedTime());
         writer.name("courseInstanceCount");
         this.nullableAnyAdapter.toJson(writer, value.getCourseInstanceCount());
         writer.name("courseInstanceId");
         this.nullableStringAdapter.toJson(writer, value.getCourseInstanceId());
         writer.name("courseLeaveTime");
         this.nullableAnyAdapter.toJson(writer, value.getCourseLeaveTime());
         writer.name("courseStartTime");
         this.nullableStringAdapter.toJson(writer, value.getCourseStartTime());
         writer.name("courseType");
         this.nullableCourseTypeAdapter.toJson(writer, value.getCourseType());
         writer.name("courseWareCount");
         this.nullableAnyAdapter.toJson(writer, value.getCourseWareCount());
         writer.name("courseWares");
         this.nullableAnyAdapter.toJson(writer, value.getCourseWares());
         writer.name("id");
         this.nullableAnyAdapter.toJson(writer, value.getId());
         writer.name("index");
         this.nullableIntAdapter.toJson(writer, value.getIndex());
         writer.name("isArrive");
         // The getter is isArrive() rather than getIsArrive(), but the key written is still
         // "isArrive", matching case 17 on read.
         this.nullableIntAdapter.toJson(writer, value.isArrive());
         writer.name("offlineClassName");
         this.nullableAnyAdapter.toJson(writer, value.getOfflineClassName());
         writer.name("offlineCourseTitle");
         this.nullableStringAdapter.toJson(writer, value.getOfflineCourseTitle());
         writer.name("questionCount");
         this.nullableAnyAdapter.toJson(writer, value.getQuestionCount());
         writer.name("rollCallCount");
         this.nullableAnyAdapter.toJson(writer, value.getRollCallCount());
         writer.name("unArriveCount");
         this.nullableAnyAdapter.toJson(writer, value.getUnArriveCount());
         writer.name("userCount");
         this.nullableAnyAdapter.toJson(writer, value.getUserCount());
         writer.name("userId");
         this.nullableStringAdapter.toJson(writer, value.getUserId());
         writer.name("userName");
         this.nullableStringAdapter.toJson(writer, value.getUserName());
         writer.name("userType");
         this.nullableAnyAdapter.toJson(writer, value.getUserType());
         writer.name("week");
         // A model built by fromJson always has a non-null week, so this write succeeds for any
         // value this adapter produced.
         this.stringAdapter.toJson(writer, value.getWeek());
         writer.endObject();
      }
   }
}
