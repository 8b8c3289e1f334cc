/*
 * Converts between JSON objects and SchoolModel using Moshi. It reads and writes three keys,
 * collegeList, id and name, all of them required and non-null. The list adapter delegates each
 * element to whatever College adapter Moshi supplies. fromJson fills locals in any key order and
 * then calls the SchoolModel constructor, passing placeholder arguments for three further
 * parameters that the JSON never sets. toJson writes only the three keys, so those further
 * parameters are not written.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class SchoolModelJsonAdapter extends JsonAdapter<SchoolModel> {
    private final JsonAdapter<List<College>> listOfCollegeAdapter;
    private volatile Constructor<SchoolModel> constructorRef;
    private final JsonAdapter<String> stringAdapter;
    private final JsonReader.Options options;

    public SchoolModelJsonAdapter(Moshi moshi) {
        JsonReader.Options jsonNames = JsonReader.Options.of("collegeList", "id", "name");
        this.options = jsonNames;
        // Builds the parameterized type List<College> so that Moshi returns a list adapter that
        // delegates each element to the adapter for College.
        JsonAdapter<List<College>> collegeListAdapter = moshi.adapter(Types.newParameterizedType(List.class, College.class), EmptySet.INSTANCE, "collegeList");
        this.listOfCollegeAdapter = collegeListAdapter;
        // One String adapter serves both id and name.
        JsonAdapter<String> requiredStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = requiredStringAdapter;
    }

    @Override
    public SchoolModel fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<College> list = null;
        String id = null;
        String name = null;
        while (reader.hasNext()) {
            // The indices follow the options order: 0 collegeList, 1 id, 2 name. -1 marks an
            // unknown key, and the name and value of an unknown key are both skipped.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                list = this.listOfCollegeAdapter.fromJson(reader);
                // A JSON null for collegeList is rejected immediately. An empty array is non-null
                // and is accepted.
                if (list == null) {
                    throw Util.unexpectedNull("collegeList", "collegeList", reader);
                }
            } else if (selectName == 1) {
                id = this.stringAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (selectName == 2) {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            }
        }
        reader.endObject();
        // The checks run in the order collegeList, id, name, and only the first absent key is
        // reported. For example, {"name":"x"} throws for collegeList.
        if (list == null) {
            throw Util.missingProperty("collegeList", "collegeList", reader);
        } else if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name != null) {
            // mask 56 leaves the last three parameters at their defaults
            return new SchoolModel(list, id, name, null, false, null, 56, null);
        } else {
            // This is reached only when collegeList and id were present but name was absent.
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SchoolModel)";
    }

    @Override
    public void toJson(JsonWriter writer, SchoolModel schoolModel) throws IOException {
        // A null model throws NullPointerException instead of writing JSON null.
        Objects.requireNonNull(schoolModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("collegeList");
        this.listOfCollegeAdapter.toJson(writer, schoolModel.getCollegeList());
        writer.name("id");
        this.stringAdapter.toJson(writer, schoolModel.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, schoolModel.getName());
        writer.endObject();
    }
}
