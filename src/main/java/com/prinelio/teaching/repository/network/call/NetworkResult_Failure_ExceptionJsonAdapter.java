/*
 * Converts NetworkResult.Failure.Exception to and from a JSON object holding one required
 * property, exception, whose value goes through Moshi's adapter for Throwable. The constructor
 * takes the generic type arguments only to check that there is exactly one. The wrapper's T has no
 * effect on how the property is read or written.
 */
package com.prinelio.teaching.repository.network.call;

import b6.Intrinsics;

import f7.JsonAdapter;
import f7.JsonReader;
import f7.JsonWriter;
import f7.Moshi;

import g7.Util;

import java.lang.reflect.Type;
import java.util.Objects;

import t7.EmptySet;

public final class NetworkResult_Failure_ExceptionJsonAdapter<T> extends JsonAdapter<NetworkResult.Failure.Exception<T>> {

    private final JsonReader.Options options;

    private final JsonAdapter<Throwable> throwableAdapter;

    public NetworkResult_Failure_ExceptionJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.f(moshi, "moshi");
        Intrinsics.f(types, "types");
        // Any count other than one fails at construction; two types, for example, give a message
        // ending "received 2".
        if (!(types.length == 1)) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length;
            Intrinsics.e(message, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(message.toString());
        }
        JsonReader.Options readerOptions = JsonReader.Options.a("exception");
        this.options = readerOptions;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Throwable> adapter = moshi.adapter(Throwable.class, emptySet, "exception");
        this.throwableAdapter = adapter;
    }

    @Override // f7.JsonAdapter
    public NetworkResult.Failure.Exception<T> fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        Throwable throwable = null;
        while (reader.p()) {
            int index = reader.Z(this.options);
            if (index == -1) {
                reader.b0();
                reader.c0();
            } else if (index != 0) {
                continue;
            } else {
                // A null read throws at once through Util.l; if the name repeats, the last value
                // is kept.
                throwable = this.throwableAdapter.fromJson(reader);
                if (throwable == null) {
                    throw Util.l("exception", "exception", reader);
                }
            }
        }
        reader.k();
        // If exception never appeared, the Util.f exception is thrown after the loop ends.
        if (throwable != null) {
            return new NetworkResult.Failure.Exception<>(throwable);
        }
        throw Util.f("exception", "exception", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NetworkResult.Failure.Exception)";
    }

    @Override // f7.JsonAdapter
    public void toJson(JsonWriter writer, NetworkResult.Failure.Exception<T> value_) {
        Intrinsics.f(writer, "writer");
        // A null wrapper throws NullPointerException with this message, and the Throwable itself
        // is handed to throwableAdapter unchecked.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("exception");
        this.throwableAdapter.toJson(writer, value_.getException());
        writer.l();
    }
}
