package com.prinelio.teaching.repository.network.call;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Objects;

import retrofit2.Response;

/**
 * T reaches the field: response is read and written as Response<T>, with the type built from
 * types[0].
 */
public final class NetworkResult_Failure_ServerErrorJsonAdapter<T> extends JsonAdapter<NetworkResult.Failure.ServerError<T>> {

    private final JsonReader.Options options;

    private final JsonAdapter<Response<T>> responseOfTNullableAnyAdapter;

    public NetworkResult_Failure_ServerErrorJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // Exactly one type argument is required because types[0] parameterizes Response. Any other
        // count throws IllegalArgumentException.
        if (!(types.length == 1)) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length;
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(message.toString());
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("response");
        this.options = readerOptions;
        JsonAdapter<Response<T>> adapter = moshi.adapter(Types.newParameterizedType(Response.class, types[0]), Collections.emptySet(), "response");
        this.responseOfTNullableAnyAdapter = adapter;
    }

    @Override // JsonAdapter
    public NetworkResult.Failure.ServerError<T> fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // response is required. An explicit null fails at its key, and an absent key fails once
        // the object has been fully read. A repeated key keeps the last value.
        Response<T> result = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                continue;
            } else {
                result = this.responseOfTNullableAnyAdapter.fromJson(reader);
                if (result == null) {
                    throw Util.unexpectedNull("response", "response", reader);
                }
            }
        }
        reader.endObject();
        if (result != null) {
            return new NetworkResult.Failure.ServerError<>(result);
        }
        throw Util.missingProperty("response", "response", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NetworkResult.Failure.ServerError)";
    }

    @Override // JsonAdapter
    public void toJson(JsonWriter writer, NetworkResult.Failure.ServerError<T> value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected here, so only non-null results are written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("response");
        this.responseOfTNullableAnyAdapter.toJson(writer, value_.getResponse());
        writer.endObject();
    }
}
