/*
 * Converts Video to and from a JSON object with three required keys: id and title as strings, and
 * totalTime as an int. The name table is built when the field is initialized, and the two value
 * adapters are built in the constructor. fromJson rejects null values as they are read and absent
 * keys after the object closes, checking id, title and totalTime in that order.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import internal.Util;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

public final class VideoJsonAdapter extends JsonAdapter<Video> {
    /**
     * This table is initialized at its declaration, so it is ready before the constructor body
     * runs. Its indices 0 to 2 follow this order and must match the switch in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id","title","totalTime");
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;

    public VideoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Integer.TYPE is the primitive int class, the same type the other adapters request as
        // int.class.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "totalTime");
    }

    @Override
    public Video fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String title = null;
        Integer totalTime = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // selectName returns -1 without consuming the unknown name, so the name is skipped
                // first and then its value.
                case -1:
                    // Unknown name, skip it.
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
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    totalTime = this.intAdapter.fromJson(reader);
                    if (totalTime == null) {
                        throw Util.unexpectedNull("totalTime", "totalTime", reader);
                    }
            }
        }

        reader.endObject();
        // For example, {"id":"v1","totalTime":90} fails here naming title, because id passes and
        // title is checked next.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (totalTime == null) {
            throw Util.missingProperty("totalTime", "totalTime", reader);
        } else {
            // totalTime is non-null by this point because of the checks above, so the model always
            // receives a value read from the JSON.
            return new Video(id, title, totalTime);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Video value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This explicit check gives the same message the other adapters produce through
        // Objects.requireNonNull; writing a null Video requires wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.name("totalTime");
            this.intAdapter.toJson(writer, value_.getTotalTime());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Video)";
    }
}
