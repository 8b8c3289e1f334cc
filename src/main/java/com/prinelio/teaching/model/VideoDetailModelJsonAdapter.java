/*
 * Converts VideoDetailModel to and from a JSON object with a required otherDetailInfo object and
 * an optional list of ResourcesDetail. Each value is handed to a nested adapter fetched once in
 * the constructor. fromJson rejects otherDetailInfo when it is null or absent. resourcesDetailList
 * may be null, missing, or any list the element adapter accepts.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import internal.Util;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;
import json.Types;

import java.util.List;
import java.util.Objects;

public final class VideoDetailModelJsonAdapter extends JsonAdapter<VideoDetailModel> {
   private final JsonReader.Options options;
   private final JsonAdapter<OtherDetailInfo> otherDetailInfoAdapter;
   private final JsonAdapter<List<ResourcesDetail>> nullableListOfResourcesDetailAdapter;
   @Override
   public String toString() {
      return "GeneratedJsonAdapter(VideoDetailModel)";
   }

   public VideoDetailModelJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("otherDetailInfo", "resourcesDetailList");
      this.otherDetailInfoAdapter = moshi.adapter(OtherDetailInfo.class, EmptySet.INSTANCE, "otherDetailInfo");
      // Types.newParameterizedType builds the List<ResourcesDetail> type so that Moshi picks an
      // adapter reading each element as ResourcesDetail; passing List.class alone would lose the
      // element type.
      this.nullableListOfResourcesDetailAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResourcesDetail.class), EmptySet.INSTANCE, "resourcesDetailList");
   }

   @Override
   public void toJson(JsonWriter writer, VideoDetailModel value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("otherDetailInfo");
      this.otherDetailInfoAdapter.toJson(writer, value_.getOtherDetailInfo());
      writer.name("resourcesDetailList");
      this.nullableListOfResourcesDetailAdapter.toJson(writer, value_.getResourcesDetailList());
      writer.endObject();
   }

   @Override
   public VideoDetailModel fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      OtherDetailInfo otherDetailInfo = null;
      List<ResourcesDetail> resourcesDetailList = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unmatched names are not consumed by selectName, so the name and then its whole value
         // are skipped before the loop continues.
         case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            otherDetailInfo = this.otherDetailInfoAdapter.fromJson(reader);
            if (otherDetailInfo == null) {
               throw Util.unexpectedNull("otherDetailInfo", "otherDetailInfo", reader);
            }
            break;
         case 1:
            // There is no null check here: a null or missing list reaches the model as null, which
            // is different from [], an empty list.
            resourcesDetailList = this.nullableListOfResourcesDetailAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Only otherDetailInfo is required. For example, {"resourcesDetailList":[]} passes the loop
      // but fails here with missingProperty.
      if (otherDetailInfo == null) {
         throw Util.missingProperty("otherDetailInfo", "otherDetailInfo", reader);
      } else {
         return new VideoDetailModel(otherDetailInfo, resourcesDetailList);
      }
   }
}
