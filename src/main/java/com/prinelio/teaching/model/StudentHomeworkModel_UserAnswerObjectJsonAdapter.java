/*
 * Converts a UserAnswerObject to and from a JSON object with Moshi. The constructor builds the
 * name table and the adapters once. fromJson matches each incoming key against the table, fills
 * one local per property, and then checks the three required properties before calling the model
 * constructor. toJson writes all six keys in a fixed order. Unknown keys are skipped, a repeated
 * key overwrites the earlier value, and a required property that is absent or null stops reading
 * with an exception from Moshi's Util helpers.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StudentHomeworkModel_UserAnswerObjectJsonAdapter extends JsonAdapter<StudentHomeworkModel.UserAnswerObject> {
    /**
     * Key names in the order that selectName reports as indexes 0 to 5. The switch cases in
     * fromJson depend on this order, so inserting or reordering a name means renumbering the
     * cases.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<List<StudentHomeworkModel.UserAnswerObject.Item>> listOfItemAdapter;
    /**
     * Both String adapters are requested with the same type and no qualifiers, so they decode
     * alike. The split only marks which properties fromJson allows to be null; the null checks
     * there do the enforcing.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String> stringAdapter;

    public StudentHomeworkModel_UserAnswerObjectJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("items", "keGuanTi", "totalnote", "totalscore", "username", "zhuGuanTi");
        this.options = of;

        // The parameterized List<Item> type makes Moshi return a list adapter that decodes each
        // element with the adapter it resolves for Item.
        JsonAdapter<List<StudentHomeworkModel.UserAnswerObject.Item>> adapter = moshi.adapter(Types.newParameterizedType(List.class, StudentHomeworkModel.UserAnswerObject.Item.class), SetsKt.emptySet(), "items");
        this.listOfItemAdapter = adapter;

        JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "keGuanTi");
        this.nullableStringAdapter = adapter2;

        JsonAdapter<String> adapter3 = moshi.adapter(String.class, SetsKt.emptySet(), "totalnote");
        this.stringAdapter = adapter3;
    }

    @Override
    public StudentHomeworkModel.UserAnswerObject fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        // Each local stays null until its key is seen, so null after the loop means the key never
        // appeared.
        List<StudentHomeworkModel.UserAnswerObject.Item> items = null;
        String keGuanTi = null;
        String totalnote = null;
        String totalscore = null;
        String username = null;
        String zhuGuanTi = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a name outside the table. The name and its whole
                // value, nested objects included, must both be consumed, or the next selectName
                // would read the wrong token.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    items = this.listOfItemAdapter.fromJson(reader);
                    // An explicit JSON null for items is rejected here, while the key is known; a
                    // missing key is reported only after the loop.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader);
                    }
                    break;
                case 1:
                    // keGuanTi, totalscore and zhuGuanTi accept JSON null and may also be absent;
                    // either way the property stays null.
                    keGuanTi = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    totalnote = this.stringAdapter.fromJson(reader);
                    if (totalnote == null) {
                        throw Util.unexpectedNull("totalnote", "totalnote", reader);
                    }
                    break;
                case 3:
                    totalscore = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    username = this.stringAdapter.fromJson(reader);
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader);
                    }
                    break;
                case 5:
                    zhuGuanTi = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Reaching here with items null means the key was absent, since an explicit null already
        // threw inside the loop. For example, {"totalnote":"a","username":"b"} fails here on
        // items.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader);
        }
        if (totalnote == null) {
            throw Util.missingProperty("totalnote", "totalnote", reader);
        }
        if (username == null) {
            throw Util.missingProperty("username", "username", reader);
        }
        // The constructor arguments follow the key table's order, not the order in which keys
        // arrived in the JSON.
        return new StudentHomeworkModel.UserAnswerObject(items, keGuanTi, totalnote, totalscore, username, zhuGuanTi);
    }

    @Override
    public void toJson(JsonWriter writer, StudentHomeworkModel.UserAnswerObject value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in the table's order. Whether a null nullable value appears as a JSON
        // null or is dropped with its name depends on the writer's serializeNulls setting.
        writer.name("items");
        this.listOfItemAdapter.toJson(writer, value.getItems());
        writer.name("keGuanTi");
        this.nullableStringAdapter.toJson(writer, value.getKeGuanTi());
        writer.name("totalnote");
        this.stringAdapter.toJson(writer, value.getTotalnote());
        writer.name("totalscore");
        this.nullableStringAdapter.toJson(writer, value.getTotalscore());
        writer.name("username");
        this.stringAdapter.toJson(writer, value.getUsername());
        writer.name("zhuGuanTi");
        this.nullableStringAdapter.toJson(writer, value.getZhuGuanTi());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the target type, which shows up in debugging output.
        return "GeneratedJsonAdapter(StudentHomeworkModel.UserAnswerObject)";
    }
}
