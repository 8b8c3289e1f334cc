/*
 * Converts ResourcesDetail to and from JSON with five keys. chapterTitle and sectionList are
 * required constructor arguments. itemExpand, itemGroupPosition and itemSublist are optional and
 * are applied through setters after construction, so an absent key leaves whatever value the
 * constructed object already holds. itemExpand and itemGroupPosition may be absent but not null,
 * while itemSublist may be null. Writing emits all five keys.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Types;

import moshiinternal.Util;

import java.util.List;

public final class ResourcesDetailJsonAdapter extends JsonAdapter<ResourcesDetail> {
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<List<Section>> listOfSectionAdapter;
    private final JsonAdapter<List<Object>> nullableListOfNullableAnyAdapter;
    /**
     * Indexes 0 to 4 follow this order, and the nested if chain in fromJson tests them from 0
     * upward.
     */
    private final JsonReader.Options options = JsonReader.Options.of("chapterTitle", "sectionList", "itemExpand", "itemGroupPosition", "itemSublist");
    private final JsonAdapter<String> stringAdapter;

    public ResourcesDetailJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "chapterTitle");
        this.listOfSectionAdapter = moshi.adapter(Types.newParameterizedType(List.class, Section.class), annotations, "sectionList");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "itemExpand");
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "itemGroupPosition");
        // Elements of itemSublist are read with the adapter Moshi gives for Object, since the
        // list's element type is not fixed.
        this.nullableListOfNullableAnyAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), annotations, "itemSublist");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ResourcesDetail)";
    }

    @Override // moshi.JsonAdapter
    public ResourcesDetail fromJson(JsonReader reader) {
        reader.beginObject();
        String chapterTitle = null;
        List<Section> sectionList = null;
        // itemExpand and itemGroupPosition are boxed so that null marks an absent key.
        Boolean itemExpand = null;
        Integer itemGroupPosition = null;
        List<Object> itemSublist = null;
        // itemSublist is only applied when its key was present
        boolean itemSublistSet = false;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // The chain reads as 0 chapterTitle, 1 sectionList, 2 itemExpand, 3
                // itemGroupPosition, 4 itemSublist; each failed test defers to the next.
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4) {
                                    // Unlike the other keys, a null here is accepted and recorded
                                    // as an explicit null.
                                    itemSublist = this.nullableListOfNullableAnyAdapter.fromJson(reader);
                                    itemSublistSet = true;
                                }
                            } else if ((itemGroupPosition = this.intAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("itemGroupPosition", "itemGroupPosition", reader);
                            }
                        } else if ((itemExpand = this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("itemExpand", "itemExpand", reader);
                        }
                    } else if ((sectionList = this.listOfSectionAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("sectionList", "sectionList", reader);
                    }
                } else if ((chapterTitle = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("chapterTitle", "chapterTitle", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // chapterTitle is checked before sectionList, so an object missing both reports
        // chapterTitle.
        if (chapterTitle == null) {
            throw Util.missingProperty("chapterTitle", "chapterTitle", reader);
        } else if (sectionList != null) {
            ResourcesDetail resourcesDetail = new ResourcesDetail(chapterTitle, sectionList);
            // When itemExpand was absent, the object's own value is written back unchanged, so it
            // keeps its current value.
            resourcesDetail.setItemExpand(itemExpand == null ? resourcesDetail.getItemExpand() : itemExpand.booleanValue());
            resourcesDetail.setItemGroupPosition(itemGroupPosition == null ? resourcesDetail.getItemGroupPosition() : itemGroupPosition.intValue());
            // Testing the flag rather than itemSublist itself lets {"itemSublist": null} set the
            // list to null, while an absent key leaves the value the object was built with.
            if (itemSublistSet) {
                resourcesDetail.setItemSublist(itemSublist);
            }
            return resourcesDetail;
        } else {
            throw Util.missingProperty("sectionList", "sectionList", reader);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, ResourcesDetail value) {
        if (value != null) {
            writer.beginObject();
            writer.name("chapterTitle");
            this.stringAdapter.toJson(writer, value.getChapterTitle());
            writer.name("sectionList");
            this.listOfSectionAdapter.toJson(writer, value.getSectionList());
            writer.name("itemExpand");
            // The primitive getters are boxed to match the adapters' Boolean and Integer types.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value.getItemExpand()));
            writer.name("itemGroupPosition");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getItemGroupPosition()));
            writer.name("itemSublist");
            this.nullableListOfNullableAnyAdapter.toJson(writer, value.getItemSublist());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
