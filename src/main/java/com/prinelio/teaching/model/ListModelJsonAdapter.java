/*
 * Generic Moshi adapter for a paginated ListModel<T>, whose records element type comes from the
 * single type argument given at construction. The constructor builds the name options and the
 * per-type adapters, including one for a List of that element type, and refuses any other number
 * of type arguments. fromJson requires pages, current, size and total as non-null ints. countId,
 * maxLimit, records, searchCount, optimizeCountSql and orders are optional and stay null when
 * absent or null. toJson writes all ten names, the nullable ones included.
 */
package com.prinelio.teaching.model;

import kotlin.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

import internal.Util;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import collections.EmptySet;

public final class ListModelJsonAdapter<T> extends JsonAdapter<ListModel<T>> {
    private final JsonReader.Options options;
    /**
     * Adapter for plain Object: countId and maxLimit keep whatever value the JSON holds.
     */
    private final JsonAdapter<Object> nullableAnyAdapter;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Built from types[0], so each records element is decoded with the adapter Moshi supplies for
     * T.
     */
    private final JsonAdapter<List<T>> nullableMutableListOfTNullableAnyAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<List<Object>> nullableListOfAnyAdapter;

    public ListModelJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.f(moshi, "moshi");
        Intrinsics.f(types, "types");
        // Exactly one type argument is accepted. For example, an empty array reaches the exception
        // below with a count of 0.
        if ((types.length == 1)) {
            this.options = JsonReader.Options.of("countId", "maxLimit", "pages", "records", "searchCount", "optimizeCountSql", "orders", "current", "size", "total");
            this.nullableAnyAdapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "countId");
            this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "pages");
            this.nullableMutableListOfTNullableAnyAdapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), EmptySet.INSTANCE, "records");
            this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "searchCount");
            // The elements of orders are read as plain Object.
            this.nullableListOfAnyAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), EmptySet.INSTANCE, "orders");
            return;
        }
        // The message names the received count, for example 2 when two type arguments are given.
        String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length;
        Intrinsics.e(message, "StringBuilder().apply(builderAction).toString()");
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public ListModel<T> fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        Object maxLimit = null;
        Object countId = null;
        List<T> records = null;
        Boolean searchCount = null;
        Boolean optimizeCountSql = null;
        List<Object> orders = null;
        Integer pages = null;
        Integer current = null;
        Integer size = null;
        Integer total = null;
        while (reader.p()) {
            switch (reader.Z(this.options)) {
                case -1:
                    reader.b0();
                    reader.c0();
                    break;
                case 0:
                    // No null check: countId may be absent or JSON null and then stays null.
                    countId = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 1:
                    maxLimit = this.nullableAnyAdapter.fromJson(reader);
                    break;
                case 2:
                    pages = this.intAdapter.fromJson(reader);
                    if (pages == null) {
                        throw Util.l("pages", "pages", reader);
                    }
                    break;
                case 3:
                    // records, searchCount, optimizeCountSql and orders also accept null; only the
                    // four int properties are checked inside the loop.
                    records = this.nullableMutableListOfTNullableAnyAdapter.fromJson(reader);
                    break;
                case 4:
                    searchCount = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 5:
                    optimizeCountSql = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 6:
                    orders = this.nullableListOfAnyAdapter.fromJson(reader);
                    break;
                case 7:
                    current = this.intAdapter.fromJson(reader);
                    if (current == null) {
                        throw Util.l("current", "current", reader);
                    }
                    break;
                case 8:
                    size = this.intAdapter.fromJson(reader);
                    if (size == null) {
                        throw Util.l("size", "size", reader);
                    }
                    break;
                case 9:
                    total = this.intAdapter.fromJson(reader);
                    if (total == null) {
                        throw Util.l("total", "total", reader);
                    }
                    break;
            }
        }
        reader.k();
        // Checked in the order pages, current, size, total, so a page object lacking both size and
        // total reports size.
        if (pages == null) {
            throw Util.f("pages", "pages", reader);
        }
        int intValue = pages.intValue();
        if (current == null) {
            throw Util.f("current", "current", reader);
        }
        int intValue2 = current.intValue();
        if (size == null) {
            throw Util.f("size", "size", reader);
        }
        int intValue3 = size.intValue();
        if (total != null) {
            // Constructor order matches options order: countId, maxLimit, pages, records,
            // searchCount, optimizeCountSql, orders, current, size, total.
            return new ListModel<>(countId, maxLimit, intValue, records, searchCount, optimizeCountSql, orders, intValue2, intValue3, total.intValue());
        }
        throw Util.f("total", "total", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ListModel<T> listModel) {
        Intrinsics.f(writer, "writer");
        Objects.requireNonNull(listModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.s("countId");
        this.nullableAnyAdapter.toJson(writer, listModel.getCountId());
        writer.s("maxLimit");
        this.nullableAnyAdapter.toJson(writer, listModel.getMaxLimit());
        writer.s("pages");
        // The int properties are boxed for intAdapter. The nullable ones are passed as returned,
        // so their nulls reach their adapters.
        this.intAdapter.toJson(writer, Integer.valueOf(listModel.getPages()));
        writer.s("records");
        // records is written with the same List-of-T adapter used to read it, so elements are
        // encoded the same way they are decoded.
        this.nullableMutableListOfTNullableAnyAdapter.toJson(writer, listModel.getRecords());
        writer.s("searchCount");
        this.nullableBooleanAdapter.toJson(writer, listModel.getSearchCount());
        writer.s("optimizeCountSql");
        this.nullableBooleanAdapter.toJson(writer, listModel.getOptimizeCountSql());
        writer.s("orders");
        this.nullableListOfAnyAdapter.toJson(writer, listModel.getOrders());
        writer.s("current");
        this.intAdapter.toJson(writer, Integer.valueOf(listModel.getCurrent()));
        writer.s("size");
        this.intAdapter.toJson(writer, Integer.valueOf(listModel.getSize()));
        writer.s("total");
        this.intAdapter.toJson(writer, Integer.valueOf(listModel.getTotal()));
        writer.l();
    }

    @Override
    public String toString() {
        // The label omits the type argument, so every instance returns the same string.
        return "GeneratedJsonAdapter(ListModel)";
    }
}
