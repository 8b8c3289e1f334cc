/*
 * Reads and writes EditHomeworkModel.ItemObj as a JSON object in which all six properties are
 * required: four strings, a nested HomeworkItemInfoObj and an int level. The constructor takes
 * from Moshi a String adapter, an adapter for the nested type and a primitive int adapter.
 * fromJson rejects an explicit null as soon as it is read and, once the object is closed, rejects
 * any property that never appeared, then builds the item. toJson writes the six names in table
 * order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class EditHomeworkModel_ItemObjJsonAdapter extends JsonAdapter<EditHomeworkModel.ItemObj> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<HomeworkItemInfoObj> homeworkItemInfoObjAdapter;

    private final JsonAdapter<Integer> intAdapter;

    public EditHomeworkModel_ItemObjJsonAdapter(Moshi moshi) {
        super();
        // Case numbers in fromJson follow this order: "id" is 0, "itemInfoObj" 1, "level" 2,
        // "title" 3, "wareType" 4 and "wareTypeName" 5.
        JsonReader.Options selectOptions = JsonReader.Options.of("id", "itemInfoObj", "level", "title", "wareType", "wareTypeName");
        this.options = selectOptions;
        Set<Annotation> noAnnotations = SetsKt.emptySet();
        JsonAdapter<String> nonNullString = moshi.adapter(String.class, noAnnotations, "id");
        this.stringAdapter = nonNullString;
        JsonAdapter<HomeworkItemInfoObj> itemInfo = moshi.adapter(HomeworkItemInfoObj.class, noAnnotations, "itemInfoObj");
        this.homeworkItemInfoObjAdapter = itemInfo;
        // Integer.TYPE requests Moshi's adapter for primitive int rather than boxed Integer.
        JsonAdapter<Integer> primitiveInt = moshi.adapter(Integer.TYPE, noAnnotations, "level");
        this.intAdapter = primitiveInt;
    }

    @Override
    public EditHomeworkModel.ItemObj fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // level is kept as a boxed Integer so that null can mean not yet read. It is unboxed only
        // after the missing check has passed.
        Integer level = null;
        String id = null, title = null, wareType = null, wareTypeName = null;
        HomeworkItemInfoObj itemInfoObj = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // The nested object is read by its own adapter, which consumes the whole
                    // nested value, braces included.
                    itemInfoObj = this.homeworkItemInfoObjAdapter.fromJson(reader);
                    if (itemInfoObj == null) {
                        throw Util.unexpectedNull("itemInfoObj", "itemInfoObj", reader);
                    }
                    break;
                case 2:
                    level = this.intAdapter.fromJson(reader);
                    if (level == null) {
                        throw Util.unexpectedNull("level", "level", reader);
                    }
                    break;
                case 3:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 4:
                    wareType = this.stringAdapter.fromJson(reader);
                    if (wareType == null) {
                        throw Util.unexpectedNull("wareType", "wareType", reader);
                    }
                    break;
                case 5:
                    wareTypeName = this.stringAdapter.fromJson(reader);
                    if (wareTypeName == null) {
                        throw Util.unexpectedNull("wareTypeName", "wareTypeName", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The absence checks run in table order, so only the first missing property is reported.
        // An object with just "id" and "title" throws here for itemInfoObj, not for level.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (itemInfoObj == null) {
            throw Util.missingProperty("itemInfoObj", "itemInfoObj", reader);
        }
        if (level == null) {
            throw Util.missingProperty("level", "level", reader);
        }
        // The check just above guarantees that level is non-null, so this unboxing cannot throw.
        int levelValue = level;
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (wareType == null) {
            throw Util.missingProperty("wareType", "wareType", reader);
        }
        if (wareTypeName == null) {
            throw Util.missingProperty("wareTypeName", "wareTypeName", reader);
        }
        return new EditHomeworkModel.ItemObj(id, itemInfoObj, levelValue, title, wareType, wareTypeName);
    }

    @Override
    public void toJson(JsonWriter writer, EditHomeworkModel.ItemObj wareObj) throws IOException {
        // A null item is refused instead of being written as JSON null.
        Objects.requireNonNull(wareObj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, wareObj.getId());
        writer.name("itemInfoObj");
        // The nested object is written by the same adapter that reads it, so output read back by
        // fromJson yields the same nested type.
        this.homeworkItemInfoObjAdapter.toJson(writer, wareObj.getItemInfoObj());
        writer.name("level");
        this.intAdapter.toJson(writer, wareObj.getLevel());
        writer.name("title");
        this.stringAdapter.toJson(writer, wareObj.getTitle());
        writer.name("wareType");
        this.stringAdapter.toJson(writer, wareObj.getWareType());
        writer.name("wareTypeName");
        this.stringAdapter.toJson(writer, wareObj.getWareTypeName());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 41 is a hint; the builder grows to the 47 characters of
        // "GeneratedJsonAdapter(EditHomeworkModel.ItemObj)".
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("EditHomeworkModel.ItemObj");
        sb.append(')');
        return sb.toString();
    }
}
