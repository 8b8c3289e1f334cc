/*
 * Converts the query parameters for a student search, four string filters and two Integer paging
 * values, to and from JSON with Moshi. fromJson records in a bit mask which of the six keys
 * appeared. When all six appear it calls the ordinary constructor; otherwise it calls, through
 * reflection, the constructor that takes the mask and fills defaults for the unset properties.
 * That reflective constructor is looked up once and cached in a volatile field, and toJson writes
 * all six properties in the option table's order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StudentParamJsonAdapter extends JsonAdapter<StudentParam> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Obtained for the boxed Integer type, so a JSON null is accepted and pageNum or pageSize can
     * end up null.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Cached lookup of the constructor that takes defaults. It is volatile so that a value stored
     * by one thread is seen by others; a race between threads only repeats the lookup.
     */
    private volatile Constructor<StudentParam> constructorRef;

    public StudentParamJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options of = JsonReader.Options.of("nameOrNo", "schoolId", "collegeId", "majorId", "pageNum", "pageSize");
        this.options = of;

        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "nameOrNo");
        this.nullableStringAdapter = adapter;

        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.class, SetsKt.emptySet(), "pageNum");
        this.nullableIntAdapter = adapter2;
    }

    @Override
    public StudentParam fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        // Bit mask of properties still unset. It starts with every bit set, and bit k is cleared
        // when the key with index k is read, even if its value is JSON null.
        int i = -1;
        String nameOrNo = null;
        String schoolId = null;
        String collegeId = null;
        String majorId = null;
        Integer pageNum = null;
        Integer pageSize = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    nameOrNo = this.nullableStringAdapter.fromJson(reader);
                    // -2 is ~1, which clears bit 0; the later cases clear bits 1 to 5 with ~2, ~4,
                    // ~8, ~16 and ~32.
                    i &= -2;
                    break;
                case 1:
                    schoolId = this.nullableStringAdapter.fromJson(reader);
                    i &= -3;
                    break;
                case 2:
                    collegeId = this.nullableStringAdapter.fromJson(reader);
                    i &= -5;
                    break;
                case 3:
                    majorId = this.nullableStringAdapter.fromJson(reader);
                    i &= -9;
                    break;
                case 4:
                    pageNum = this.nullableIntAdapter.fromJson(reader);
                    i &= -17;
                    break;
                case 5:
                    pageSize = this.nullableIntAdapter.fromJson(reader);
                    i &= -33;
                    break;
            }
        }
        reader.endObject();
        // When all six keys are seen, bits 0 to 5 are cleared, leaving -1 & ~63 = -64. Every
        // argument then came from the JSON, so no defaults are needed.
        if (i == -64) {
            return new StudentParam(
                    nameOrNo, schoolId, collegeId, majorId, pageNum, pageSize);
        } else {
            try {
                Constructor<StudentParam> constructor = this.constructorRef;
                if (constructor == null) {
                    // Parameter list of the constructor that takes defaults: the six properties,
                    // then an int mask and a trailing marker type that only sets this signature
                    // apart.
                    Class<?>[] clsArr = {
                            String.class,           String.class,
                            String.class,           String.class,
                            Integer.class,           Integer.class,
                            Integer.TYPE,            Util.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = StudentParam.class.getDeclaredConstructor(clsArr);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "StudentParam::class.java\u2026his.constructorRef = it }");
                }

                // The mask tells the constructor which arguments to ignore in favor of their
                // defaults. For example, input with only pageNum and pageSize gives i = -1 & ~16 &
                // ~32 = -49, whose bits 0 to 3 are still set, so nameOrNo, schoolId, collegeId and
                // majorId take defaults. The marker argument is passed as null.
                StudentParam newInstance = constructor.newInstance(nameOrNo, schoolId, collegeId, majorId, pageNum, pageSize, i, null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StudentParam studentParam) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(studentParam, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("nameOrNo");
        // toJson has no mask: every property is written with its current value, defaults included.
        this.nullableStringAdapter.toJson(writer, studentParam.getNameOrNo());
        writer.name("schoolId");
        this.nullableStringAdapter.toJson(writer, studentParam.getSchoolId());
        writer.name("collegeId");
        this.nullableStringAdapter.toJson(writer, studentParam.getCollegeId());
        writer.name("majorId");
        this.nullableStringAdapter.toJson(writer, studentParam.getMajorId());
        writer.name("pageNum");
        this.nullableIntAdapter.toJson(writer, studentParam.getPageNum());
        writer.name("pageSize");
        this.nullableIntAdapter.toJson(writer, studentParam.getPageSize());
        writer.endObject();
    }

    @Override
    public String toString() {
        // A fixed label naming the target type.
        return "GeneratedJsonAdapter(StudentParam)";
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
