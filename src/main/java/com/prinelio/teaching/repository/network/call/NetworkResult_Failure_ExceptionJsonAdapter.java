package com.prinelio.teaching.repository.network.call;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Objects;

/**
 * T is used by no field, because the exception is read and written with a plain Throwable adapter.
 */
public final class NetworkResult_Failure_ExceptionJsonAdapter<T> extends JsonAdapter<NetworkResult.Failure.Exception<T>> {

    private final JsonReader.Options options;

    private final JsonAdapter<Throwable> throwableAdapter;

    public NetworkResult_Failure_ExceptionJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // Exactly one type argument is required. Any other count throws IllegalArgumentException
        // before options or adapters are set up.
        if (!(types.length == 1)) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length;
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(message.toString());
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("exception");
        this.options = readerOptions;
        JsonAdapter<Throwable> adapter = moshi.adapter(Throwable.class, Collections.emptySet(), "exception");
        this.throwableAdapter = adapter;
    }

    @Override // JsonAdapter
    public NetworkResult.Failure.Exception<T> fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The exception property is required. A null value fails at its key, and an absent key
        // fails after the object ends. A repeated key keeps its last value.
        Throwable throwable = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                continue;
            } else {
                throwable = this.throwableAdapter.fromJson(reader);
                if (throwable == null) {
                    throw Util.unexpectedNull("exception", "exception", reader);
                }
            }
        }
        reader.endObject();
        if (throwable != null) {
            return new NetworkResult.Failure.Exception<>(throwable);
        }
        throw Util.missingProperty("exception", "exception", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NetworkResult.Failure.Exception)";
    }

    @Override // JsonAdapter
    public void toJson(JsonWriter writer, NetworkResult.Failure.Exception<T> value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected here, so only non-null results are written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("exception");
        this.throwableAdapter.toJson(writer, value_.getException());
        writer.endObject();
    }
}
