/*
 * Converts ClassReportModel objects to and from JSON objects with 28 named properties. The
 * constructor builds a name table and asks the Moshi instance once for an adapter per distinct
 * property type. fromJson and toJson then reuse those adapters on every call. fromJson reads the
 * properties in any order into locals and passes them positionally to the ClassReportModel
 * constructor. toJson writes them back under the same names in table order. Every property is
 * nullable, so no key is required and a missing key simply stays null.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;
import json.Types;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * JsonAdapter for {@link ClassReportModel}.
 */
public final class ClassReportModelJsonAdapter extends JsonAdapter<ClassReportModel> {

    /**
     * Name table for selectName. A property's position in this list is the case number the read
     * loop dispatches on, and names not in the table come back as -1.
     */
    private final JsonReader.Options options;

    /**
     * One adapter per distinct property type, each shared by every property of that type. For
     * example, nullableIntAdapter reads and writes all seven Integer properties.
     */
    private final JsonAdapter<Object> nullableAnyAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Date> nullableDateAdapter;
    private final JsonAdapter<CourseType> nullableCourseTypeAdapter;
    private final JsonAdapter<List<CourseWare>> nullableListOfCourseWareAdapter;
    private final JsonAdapter<UserType> nullableUserTypeAdapter;

    @Override
    public String toString() {
        // Returns a fixed label naming the model type; it depends on no state.
        return "GeneratedJsonAdapter(ClassReportModel)";
    }

    /**
     * Every adapter lookup happens here, once per adapter instance; fromJson and toJson reuse what
     * the Moshi instance resolved at this point.
     */
    public ClassReportModelJsonAdapter(Moshi moshi) {
        super();
        // The order here matters: courseType sits at index 12, so the switch reads it in case 12.
        // Inserting or reordering a name without renumbering the cases would send values into the
        // wrong variables.
        this.options = JsonReader.Options.of("arriveCount",
                "attendanceCount",
                "attendanceRate",
                "barrageCount",
                "beatRate",
                "classId",
                "courseArriveTime",
                "courseClosedTime",
                "courseInstanceCount",
                "courseInstanceId",
                "courseLeaveTime",
                "courseStartTime",
                "courseType",
                "courseWareCount",
                "courseWares",
                "id",
                "index",
                "isArrive",
                "offlineClassName",
                "offlineCourseTitle",
                "questionCount",
                "rollCallCount",
                "unArriveCount",
                "userCount",
                "userId",
                "userName",
                "userType",
                "week");
        // An empty annotation set asks for the plain adapter of each type, with no qualifier
        // annotations.
        EmptySet annotations = EmptySet.INSTANCE;
        // The third argument names only the first property that uses the adapter, yet the instance
        // serves every property of its type.
        this.nullableAnyAdapter = moshi.adapter(Object.class, annotations, "arriveCount");
        this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "attendanceCount");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "attendanceRate");
        this.nullableDateAdapter = moshi.adapter(Date.class, annotations, "courseArriveTime");
        this.nullableCourseTypeAdapter = moshi.adapter(CourseType.class, annotations, "courseType");
        // Types.newParameterizedType builds the List<CourseWare> type, so the lookup yields a list
        // adapter whose elements are read and written as CourseWare rather than as untyped
        // objects.
        this.nullableListOfCourseWareAdapter = moshi.adapter(Types.newParameterizedType(List.class, CourseWare.class),
                annotations, "courseWares");
        this.nullableUserTypeAdapter = moshi.adapter(UserType.class, annotations, "userType");
    }

    /**
     * Reads one JSON object in a single pass. Keys may come in any order, and a repeated key
     * overwrites the earlier value. Any absent key leaves its variable null, which is passed on as
     * is, since nothing here rejects a missing or null property.
     */
    @Override
    public ClassReportModel fromJson(JsonReader reader) throws IOException {
        // The reader must be positioned at the start of an object; beginObject consumes the
        // opening brace before the loop looks at names.
        reader.beginObject();
        Object arriveCount = null;
        Integer attendanceCount = null;
        String attendanceRate = null;
        Integer barrageCount = null;
        Object beatRate = null;
        String classId = null;
        Date courseArriveTime = null;
        Date courseClosedTime = null;
        Object courseInstanceCount = null;
        String courseInstanceId = null;
        Date courseLeaveTime = null;
        Date courseStartTime = null;
        CourseType courseType = null;
        Integer courseWareCount = null;
        List<CourseWare> courseWares = null;
        String id = null;
        Object index = null;
        Integer isArrive = null;
        String offlineClassName = null;
        String offlineCourseTitle = null;
        Integer questionCount = null;
        Integer rollCallCount = null;
        Object unArriveCount = null;
        Integer userCount = null;
        String userId = null;
        String userName = null;
        UserType userType = null;
        Object week = null;

        // hasNext turns false at the object's closing brace, ending the loop.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For an unknown key, skipName and skipValue are both needed to step over the name
                // and its whole value, including nested arrays or objects. This way the next
                // iteration starts at the following name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Properties typed Object are read with the untyped adapter, so their runtime
                    // type depends on the JSON value found.
                    arriveCount = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 1:
                    attendanceCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 2:
                    attendanceRate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    barrageCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 4:
                    beatRate = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 5:
                    classId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    courseArriveTime = this.nullableDateAdapter.fromJson(reader);
                    break;
                case 7:
                    courseClosedTime = this.nullableDateAdapter.fromJson(reader);
                    break;
                case 8:
                    courseInstanceCount = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 9:
                    courseInstanceId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    courseLeaveTime = this.nullableDateAdapter.fromJson(reader);
                    break;
                case 11:
                    courseStartTime = this.nullableDateAdapter.fromJson(reader);
                    break;
                case 12:
                    courseType = this.nullableCourseTypeAdapter.fromJson(reader);
                    break;
                case 13:
                    courseWareCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 14:
                    courseWares = this.nullableListOfCourseWareAdapter.fromJson(reader);
                    break;
                case 15:
                    id = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 16:
                    index = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 17:
                    isArrive = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 18:
                    offlineClassName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 19:
                    offlineCourseTitle = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 20:
                    questionCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 21:
                    rollCallCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 22:
                    unArriveCount = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 23:
                    userCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 24:
                    userId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 25:
                    userName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 26:
                    userType = this.nullableUserTypeAdapter.fromJson(reader);
                    break;
                case 27:
                    // This is the last case, so falling out of the switch needs no break.
                    week = this.nullableAnyAdapter.fromJson(reader);
            }
        }

        // Consumes the closing brace so the reader is left just after this object, which matters
        // when the object sits inside an array or another object.
        reader.endObject();
        // Arguments are positional and follow the name-table order, so the constructor's parameter
        // order must match. A swap between two properties of the same type would compile and
        // silently exchange their values.
        return new ClassReportModel(arriveCount,
                attendanceCount,
                attendanceRate,
                barrageCount,
                beatRate,
                classId,
                courseArriveTime,
                courseClosedTime,
                courseInstanceCount,
                courseInstanceId,
                courseLeaveTime,
                courseStartTime,
                courseType,
                courseWareCount,
                courseWares,
                id,
                index,
                isArrive,
                offlineClassName,
                offlineCourseTitle,
                questionCount,
                rollCallCount,
                unArriveCount,
                userCount,
                userId,
                userName,
                userType,
                week);
    }

    /**
     * Writes every property under its table name, in table order, handing each value, null or not,
     * to the adapter for its type. A null model is rejected here, so null handling belongs to a
     * wrapping adapter.
     */
    @Override
    public void toJson(JsonWriter writer, ClassReportModel value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("arriveCount");
            this.nullableAnyAdapter.toJson(writer, value_.getArriveCount());
            writer.name("attendanceCount");
            this.nullableIntAdapter.toJson(writer, value_.getAttendanceCount());
            writer.name("attendanceRate");
            this.nullableStringAdapter.toJson(writer, value_.getAttendanceRate());
            writer.name("barrageCount");
            this.nullableIntAdapter.toJson(writer, value_.getBarrageCount());
            writer.name("beatRate");
            this.nullableAnyAdapter.toJson(writer, value_.getBeatRate());
            writer.name("classId");
            this.nullableStringAdapter.toJson(writer, value_.getClassId());
            writer.name("courseArriveTime");
            this.nullableDateAdapter.toJson(writer, value_.getCourseArriveTime());
            writer.name("courseClosedTime");
            this.nullableDateAdapter.toJson(writer, value_.getCourseClosedTime());
            writer.name("courseInstanceCount");
            this.nullableAnyAdapter.toJson(writer, value_.getCourseInstanceCount());
            writer.name("courseInstanceId");
            this.nullableStringAdapter.toJson(writer, value_.getCourseInstanceId());
            writer.name("courseLeaveTime");
            this.nullableDateAdapter.toJson(writer, value_.getCourseLeaveTime());
            writer.name("courseStartTime");
            this.nullableDateAdapter.toJson(writer, value_.getCourseStartTime());
            writer.name("courseType");
            this.nullableCourseTypeAdapter.toJson(writer, value_.getCourseType());
            writer.name("courseWareCount");
            this.nullableIntAdapter.toJson(writer, value_.getCourseWareCount());
            writer.name("courseWares");
            this.nullableListOfCourseWareAdapter.toJson(writer, value_.getCourseWares());
            writer.name("id");
            this.nullableStringAdapter.toJson(writer, value_.getId());
            writer.name("index");
            this.nullableAnyAdapter.toJson(writer, value_.getIndex());
            writer.name("isArrive");
            // The getter for this property is named isArrive rather than getIsArrive, but the
            // value is still written under the isArrive key that fromJson reads back.
            this.nullableIntAdapter.toJson(writer, value_.isArrive());
            writer.name("offlineClassName");
            this.nullableStringAdapter.toJson(writer, value_.getOfflineClassName());
            writer.name("offlineCourseTitle");
            this.nullableStringAdapter.toJson(writer, value_.getOfflineCourseTitle());
            writer.name("questionCount");
            this.nullableIntAdapter.toJson(writer, value_.getQuestionCount());
            writer.name("rollCallCount");
            this.nullableIntAdapter.toJson(writer, value_.getRollCallCount());
            writer.name("unArriveCount");
            this.nullableAnyAdapter.toJson(writer, value_.getUnArriveCount());
            writer.name("userCount");
            this.nullableIntAdapter.toJson(writer, value_.getUserCount());
            writer.name("userId");
            this.nullableStringAdapter.toJson(writer, value_.getUserId());
            writer.name("userName");
            this.nullableStringAdapter.toJson(writer, value_.getUserName());
            writer.name("userType");
            this.nullableUserTypeAdapter.toJson(writer, value_.getUserType());
            writer.name("week");
            this.nullableAnyAdapter.toJson(writer, value_.getWeek());
            // Closes the object that beginObject opened; each name above must have had exactly one
            // value written before this call.
            writer.endObject();
        }
    }
}
