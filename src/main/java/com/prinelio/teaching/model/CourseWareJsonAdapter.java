/*
 * Maps CourseWare to and from a flat JSON object of 23 properties, none of them required. The
 * constructor prepares one name table and three shared adapters from Moshi, for Integer, String
 * and Object values. fromJson accepts the names in any order, fills one local per property and
 * passes all 23 to the CourseWare constructor in table order. toJson writes them back in that same
 * order. Since no value is checked, input that contains none of these keys still produces a
 * CourseWare whose fields are all null.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class CourseWareJsonAdapter extends JsonAdapter<CourseWare> {

    /**
     * Each name's position here is its case number in fromJson, from "count" at 0 to "picSort" at
     * 22. The table, the switch, the constructor arguments and the write order in toJson have to
     * stay in the same sequence.
     */
    private final JsonReader.Options options;

    /**
     * Asking for the boxed Integer.class rather than the primitive type lets JSON null through as
     * null. A fractional number such as 1.5 still makes this adapter throw.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Properties read through the Object adapter take whatever shape the JSON holds. With Moshi's
     * standard Object adapter, arrays become lists, objects become maps and numbers become Double.
     * On writing, each value is encoded according to its runtime class.
     */
    private final JsonAdapter<Object> nullableAnyAdapter;

    public CourseWareJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options selectOptions = JsonReader.Options.of("count", "courseWareName", "courseWarePics", "courseWareShare", "coverThumbnailUrl", "coverUrl", "createBy", "createDateTime", "createUserName", "delFlag", "id", "invalidCount", "list", "picStatus", "updateBy", "updateDateTime", "updateUserName", "validCount", "num", "picThumbnailUrl", "picUrl", "courseWareId", "picSort");
        this.options = selectOptions;
        JsonAdapter<Integer> nullableInt = moshi.adapter(Integer.class, SetsKt.emptySet(), "count");
        this.nullableIntAdapter = nullableInt;
        JsonAdapter<String> nullableString = moshi.adapter(String.class, SetsKt.emptySet(), "courseWareName");
        this.nullableStringAdapter = nullableString;
        JsonAdapter<Object> nullableAny = moshi.adapter(Object.class, SetsKt.emptySet(), "courseWarePics");
        this.nullableAnyAdapter = nullableAny;
    }

    @Override
    public CourseWare fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer count = null;
        String courseWareName = null;
        Object courseWarePics = null;
        Object courseWareShare = null;
        String coverThumbnailUrl = null;
        String coverUrl = null;
        String createBy = null;
        String createDateTime = null;
        String createUserName = null;
        Integer delFlag = null;
        String id = null;
        Integer invalidCount = null;
        Object list = null;
        Integer picStatus = null;
        Object updateBy = null;
        Object updateDateTime = null;
        Object updateUserName = null;
        Integer validCount = null;
        Integer num = null;
        String picThumbnailUrl = null;
        String picUrl = null;
        String courseWareId = null;
        Integer picSort = null;
        while (reader.hasNext()) {
            // Unknown keys return -1; their name and whole value are skipped so the loop can go on
            // to the next key.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    count = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 1:
                    courseWareName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    courseWarePics = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 3:
                    courseWareShare = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 4:
                    coverThumbnailUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    coverUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    createBy = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    createDateTime = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    createUserName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    delFlag = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 10:
                    // "id" is read with the nullable adapter and never checked. A null or missing
                    // id still yields a CourseWare, with id set to null.
                    id = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    invalidCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 12:
                    list = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 13:
                    picStatus = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 14:
                    updateBy = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 15:
                    updateDateTime = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 16:
                    updateUserName = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 17:
                    validCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 18:
                    num = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 19:
                    picThumbnailUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 20:
                    picUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 21:
                    courseWareId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 22:
                    picSort = this.nullableIntAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The arguments are positional. Swapping two properties of the same type, such as coverUrl
        // and coverThumbnailUrl, would still compile but would put each value in the other's
        // field.
        return new CourseWare(count, courseWareName, courseWarePics, courseWareShare, coverThumbnailUrl, coverUrl, createBy, createDateTime, createUserName, delFlag, id, invalidCount, list, picStatus, updateBy, updateDateTime, updateUserName, validCount, num, picThumbnailUrl, picUrl, courseWareId, picSort);
    }

    @Override
    public void toJson(JsonWriter writer, CourseWare courseWare) throws IOException {
        // A null CourseWare fails at once instead of producing JSON null.
        Objects.requireNonNull(courseWare, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("count");
        // Each property is written through the same typed adapter that reads it, so a CourseWare
        // written here and read back keeps its Integer and String values. Object values may return
        // in their JSON shape, for example numbers as Double.
        this.nullableIntAdapter.toJson(writer, courseWare.getCount());
        writer.name("courseWareName");
        this.nullableStringAdapter.toJson(writer, courseWare.getCourseWareName());
        writer.name("courseWarePics");
        this.nullableAnyAdapter.toJson(writer, courseWare.getCourseWarePics());
        writer.name("courseWareShare");
        this.nullableAnyAdapter.toJson(writer, courseWare.getCourseWareShare());
        writer.name("coverThumbnailUrl");
        this.nullableStringAdapter.toJson(writer, courseWare.getCoverThumbnailUrl());
        writer.name("coverUrl");
        this.nullableStringAdapter.toJson(writer, courseWare.getCoverUrl());
        writer.name("createBy");
        this.nullableStringAdapter.toJson(writer, courseWare.getCreateBy());
        writer.name("createDateTime");
        this.nullableStringAdapter.toJson(writer, courseWare.getCreateDateTime());
        writer.name("createUserName");
        this.nullableStringAdapter.toJson(writer, courseWare.getCreateUserName());
        writer.name("delFlag");
        this.nullableIntAdapter.toJson(writer, courseWare.getDelFlag());
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, courseWare.getId());
        writer.name("invalidCount");
        this.nullableIntAdapter.toJson(writer, courseWare.getInvalidCount());
        writer.name("list");
        this.nullableAnyAdapter.toJson(writer, courseWare.getList());
        writer.name("picStatus");
        this.nullableIntAdapter.toJson(writer, courseWare.getPicStatus());
        writer.name("updateBy");
        this.nullableAnyAdapter.toJson(writer, courseWare.getUpdateBy());
        writer.name("updateDateTime");
        this.nullableAnyAdapter.toJson(writer, courseWare.getUpdateDateTime());
        writer.name("updateUserName");
        this.nullableAnyAdapter.toJson(writer, courseWare.getUpdateUserName());
        writer.name("validCount");
        this.nullableIntAdapter.toJson(writer, courseWare.getValidCount());
        writer.name("num");
        this.nullableIntAdapter.toJson(writer, courseWare.getNum());
        writer.name("picThumbnailUrl");
        this.nullableStringAdapter.toJson(writer, courseWare.getPicThumbnailUrl());
        writer.name("picUrl");
        this.nullableStringAdapter.toJson(writer, courseWare.getPicUrl());
        writer.name("courseWareId");
        this.nullableStringAdapter.toJson(writer, courseWare.getCourseWareId());
        writer.name("picSort");
        this.nullableIntAdapter.toJson(writer, courseWare.getPicSort());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 28 is below the 32 characters of "GeneratedJsonAdapter(CourseWare)". The
        // builder grows to fit, so the result is unaffected.
        StringBuilder sb = new StringBuilder(28);
        sb.append("GeneratedJsonAdapter(");
        sb.append("CourseWare");
        sb.append(')');
        return sb.toString();
    }
}
