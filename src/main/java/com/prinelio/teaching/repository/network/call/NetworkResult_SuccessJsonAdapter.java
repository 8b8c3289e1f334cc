/*
 * Converts NetworkResult.Success to and from a JSON object whose only required property, response,
 * is read and written by the Moshi adapter requested for Types.e(Response.class, types[0]).
 * Construction therefore needs exactly one generic type argument. fromJson returns a Success only
 * after response was found with a non-null value.
 */
package com.prinelio.teaching.repository.network.call;

import b6.Intrinsics;

import f7.JsonAdapter;
import f7.JsonReader;
import f7.JsonWriter;
import f7.Moshi;
import f7.Types;

import g7.Util;

import java.lang.reflect.Type;
import java.util.Objects;

import p9.Response;

import t7.EmptySet;

public final class NetworkResult_SuccessJsonAdapter<T> extends JsonAdapter<NetworkResult.Success<T>> {

    private final JsonReader.Options options;

    private final JsonAdapter<Response<T>> responseOfTNullableAnyAdapter;

    public NetworkResult_SuccessJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.f(moshi, "moshi");
        Intrinsics.f(types, "types");
        // Guards the types[0] access below, so an empty array fails here with "received 0" rather
        // than with an array index error.
        if (!(types.length == 1)) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length;
            Intrinsics.e(message, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(message.toString());
        }
        JsonReader.Options readerOptions = JsonReader.Options.a("response");
        this.options = readerOptions;
        JsonAdapter<Response<T>> adapter = moshi.adapter(Types.e(Response.class, types[0]), EmptySet.INSTANCE, "response");
        this.responseOfTNullableAnyAdapter = adapter;
    }

    @Override // f7.JsonAdapter
    public NetworkResult.Success<T> fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        Response<T> result = null;
        while (reader.p()) {
            int index = reader.Z(this.options);
            if (index == -1) {
                reader.b0();
                reader.c0();
            } else if (index != 0) {
                continue;
            } else {
                // Null from the adapter throws at once via Util.l; a duplicate name overwrites the
                // earlier value.
                result = this.responseOfTNullableAnyAdapter.fromJson(reader);
                if (result == null) {
                    throw Util.l("response", "response", reader);
                }
            }
        }
        reader.k();
        // When the name never occurred, Util.f supplies the exception that is thrown.
        if (result != null) {
            return new NetworkResult.Success<>(result);
        }
        throw Util.f("response", "response", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NetworkResult.Success)";
    }

    @Override // f7.JsonAdapter
    public void toJson(JsonWriter writer, NetworkResult.Success<T> value_) {
        Intrinsics.f(writer, "writer");
        // A null Success is rejected with NullPointerException carrying this message.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("response");
        this.responseOfTNullableAnyAdapter.toJson(writer, value_.getResponse());
        writer.l();
    }
}
