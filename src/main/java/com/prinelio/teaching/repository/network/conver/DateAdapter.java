/*
 * Converts between JSON strings and java.util.Date for Moshi using one shared "yyyy-MM-dd
 * HH:mm:ss" pattern. Reading and writing both lock on the same format instance, because
 * SimpleDateFormat keeps mutable state and is not safe to use from several threads at once.
 */
package com.prinelio.teaching.repository.network.conver;

import android.annotation.SuppressLint;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Result;
import kotlin.ResultKt;

public final class DateAdapter extends JsonAdapter<Date> {
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // Yields null when the value is missing or cannot be parsed.
    @Override
    public Date fromJson(JsonReader reader) {
        Object result;
        try {
            // getDateFormat returns the same field that toJson locks on, so parsing and formatting
            // are serialized against each other.
            synchronized (getDateFormat()) {
                String dateString = reader.nextString();
                if (dateString == null) {
                    result = null;
                } else {
                    result = getDateFormat().parse(dateString);
                }
            }
        } catch (Throwable e) {
            // Any throwable from reading or parsing, such as text that does not match the pattern,
            // is wrapped as a Kotlin Result failure, and the return below turns that failure into
            // null.
            result = ResultKt.createFailure(e);
        }
        return (Date) (!(result instanceof Result.Failure) ? result : null);
    }

    public final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    @Override
    public void toJson(JsonWriter writer, Date value) throws IOException {
        if (value != null) {
            synchronized (dateFormat) {
                writer.value(dateFormat.format(value));
            }
        }
    }
}
