/*
 * Converts between a JSON object and a BBSModel with twenty properties: eight ints, seven required
 * strings, three nullable strings and two nullable string lists. fromJson reads keys in any order
 * and passes each one through the adapter for its type. It rejects explicit nulls on required
 * fields as they arrive. After the object ends, it checks the required fields one by one, unboxing
 * each int as soon as it passes, and then calls the 20-argument constructor. toJson emits all
 * twenty names in the same order as the options list, using the adapters that the constructor
 * fetched once.
 */
package com.prinelio.teaching.model;

import b6.Intrinsics;

import f7.JsonAdapter;
import f7.JsonReader;
import f7.JsonWriter;
import f7.Moshi;
import f7.Types;

import g7.Util;

import java.util.List;

import t7.EmptySet;

public final class BBSModelJsonAdapter extends JsonAdapter<BBSModel> {
   /**
    * Each name's position in this list is the case number fromJson switches on.
    */
   private final JsonReader.Options options;
   /**
    * A primitive int adapter that serves all eight counters and flags.
    */
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<String> stringAdapter;
   /**
    * The same type as stringAdapter; createByPhotoLink, label and teachingClassId are read through
    * this one, so fromJson lets them be null.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * One adapter serves both originPicList and thumbPicList, even though it was requested under
    * the first name.
    */
   private final JsonAdapter<List<String>> nullableListOfStringAdapter;

   public BBSModelJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The order here must stay in step with the case numbers below, where collectCount is 0 and
      // userFlag is 19.
      this.options = JsonReader.Options.of(new String[]{"collectCount", "content", "createBy", "createByName", "createByPhotoLink", "createDateTime", "id", "isCollectFlag", "label", "labelId", "niceFlag", "originPicList", "postCount", "pvCount", "replyCount", "teachingClassId", "thumbPicList", "title", "topFlag", "userFlag"});
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "collectCount");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "content");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "createByPhotoLink");
      this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "originPicList");
   }

   @Override
   public BBSModel fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed Integer rather than int, so a key that was never read (null) can be told apart from
      // a real 0.
      Integer collectCount = null;
      String content = null;
      String createBy = null;
      String createByName = null;
      String createByPhotoLink = null;
      String createDateTime = null;
      String id = null;
      Integer isCollectFlag = null;
      String label = null;
      String labelId = null;
      Integer niceFlag = null;
      List<String> originPicList = null;
      Integer postCount = null;
      Integer pvCount = null;
      Integer replyCount = null;
      String teachingClassId = null;
      List<String> thumbPicList = null;
      String title = null;
      Integer topFlag = null;
      Integer userFlag = null;

      while(reader.hasNext()) {
         // selectName returns the matching index from options, or -1 for a key not in the list.
         switch (reader.selectName(this.options)) {
            // Unknown keys and their values are skipped, so extra fields do not cause an error.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // For example, "collectCount":5 leaves 5 here; "collectCount":null throws at once;
               // a missing key leaves null, which fails only after endObject.
               collectCount = this.intAdapter.fromJson(reader);
               if (collectCount == null) {
                  throw Util.unexpectedNull("collectCount", "collectCount", reader);
               }
               break;
            case 1:
               content = this.stringAdapter.fromJson(reader);
               if (content == null) {
                  throw Util.unexpectedNull("content", "content", reader);
               }
               break;
            case 2:
               createBy = this.stringAdapter.fromJson(reader);
               if (createBy == null) {
                  throw Util.unexpectedNull("createBy", "createBy", reader);
               }
               break;
            case 3:
               createByName = this.stringAdapter.fromJson(reader);
               if (createByName == null) {
                  throw Util.unexpectedNull("createByName", "createByName", reader);
               }
               break;
            case 4:
               createByPhotoLink = this.nullableStringAdapter.fromJson(reader);
               break;
            case 5:
               createDateTime = this.stringAdapter.fromJson(reader);
               if (createDateTime == null) {
                  throw Util.unexpectedNull("createDateTime", "createDateTime", reader);
               }
               break;
            case 6:
               id = this.stringAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 7:
               isCollectFlag = this.intAdapter.fromJson(reader);
               if (isCollectFlag == null) {
                  throw Util.unexpectedNull("isCollectFlag", "isCollectFlag", reader);
               }
               break;
            case 8:
               // label accepts null while labelId below is required, so a payload may carry a
               // labelId with a null or absent label.
               label = this.nullableStringAdapter.fromJson(reader);
               break;
            case 9:
               labelId = this.stringAdapter.fromJson(reader);
               if (labelId == null) {
                  throw Util.unexpectedNull("labelId", "labelId", reader);
               }
               break;
            case 10:
               niceFlag = this.intAdapter.fromJson(reader);
               if (niceFlag == null) {
                  throw Util.unexpectedNull("niceFlag", "niceFlag", reader);
               }
               break;
            case 11:
               originPicList = this.nullableListOfStringAdapter.fromJson(reader);
               break;
            case 12:
               postCount = this.intAdapter.fromJson(reader);
               if (postCount == null) {
                  throw Util.unexpectedNull("postCount", "postCount", reader);
               }
               break;
            case 13:
               pvCount = this.intAdapter.fromJson(reader);
               if (pvCount == null) {
                  throw Util.unexpectedNull("pvCount", "pvCount", reader);
               }
               break;
            case 14:
               replyCount = this.intAdapter.fromJson(reader);
               if (replyCount == null) {
                  throw Util.unexpectedNull("replyCount", "replyCount", reader);
               }
               break;
            case 15:
               teachingClassId = this.nullableStringAdapter.fromJson(reader);
               break;
            case 16:
               // thumbPicList ends up null both when the key is absent and when its value is null.
               thumbPicList = this.nullableListOfStringAdapter.fromJson(reader);
               break;
            case 17:
               title = this.stringAdapter.fromJson(reader);
               if (title == null) {
                  throw Util.unexpectedNull("title", "title", reader);
               }
               break;
            case 18:
               topFlag = this.intAdapter.fromJson(reader);
               if (topFlag == null) {
                  throw Util.unexpectedNull("topFlag", "topFlag", reader);
               }
               break;
            case 19:
               // This is the last case, so it leaves the switch without a break.
               userFlag = this.intAdapter.fromJson(reader);
               if (userFlag == null) {
                  throw Util.unexpectedNull("userFlag", "userFlag", reader);
               }
         }
      }

      // Validation starts only after the closing brace is consumed, so a value appearing later in
      // the object can still satisfy a field.
      reader.endObject();
      // The checks run in this fixed order, so with several required keys missing the error names
      // the first in this order, not the first in the JSON.
      if (collectCount == null) {
         throw Util.missingProperty("collectCount", "collectCount", reader);
      } else {
         // Each int is unboxed right after it passes its check, so the nested branches only touch
         // values already known to be non-null.
         int collectCountValue = collectCount;
         if (content == null) {
            throw Util.missingProperty("content", "content", reader);
         } else if (createBy == null) {
            throw Util.missingProperty("createBy", "createBy", reader);
         } else if (createByName == null) {
            throw Util.missingProperty("createByName", "createByName", reader);
         } else if (createDateTime == null) {
            throw Util.missingProperty("createDateTime", "createDateTime", reader);
         } else if (id == null) {
            throw Util.missingProperty("id", "id", reader);
         } else if (isCollectFlag == null) {
            throw Util.missingProperty("isCollectFlag", "isCollectFlag", reader);
         } else {
            int isCollectFlagValue = isCollectFlag;
            if (labelId == null) {
               throw Util.missingProperty("labelId", "labelId", reader);
            } else if (niceFlag == null) {
               throw Util.missingProperty("niceFlag", "niceFlag", reader);
            } else {
               int niceFlagValue = niceFlag;
               if (postCount == null) {
                  throw Util.missingProperty("postCount", "postCount", reader);
               } else {
                  int postCountValue = postCount;
                  if (pvCount == null) {
                     throw Util.missingProperty("pvCount", "pvCount", reader);
                  } else {
                     int pvCountValue = pvCount;
                     if (replyCount == null) {
                        throw Util.missingProperty("replyCount", "replyCount", reader);
                     } else {
                        int replyCountValue = replyCount;
                        if (title == null) {
                           throw Util.missingProperty("title", "title", reader);
                        } else if (topFlag == null) {
                           throw Util.missingProperty("topFlag", "topFlag", reader);
                        } else {
                           int topFlagValue = topFlag;
                           // userFlag is checked here but passed to the constructor as the Integer
                           // itself rather than through an unboxed local.
                           if (userFlag == null) {
                              throw Util.missingProperty("userFlag", "userFlag", reader);
                           } else {
                              // createByPhotoLink, label, teachingClassId, originPicList and
                              // thumbPicList may still be null at this point; every other argument
                              // has been checked.
                              return new BBSModel(collectCountValue, content, createBy, createByName, createByPhotoLink, createDateTime, id, isCollectFlagValue, label, labelId, niceFlagValue, originPicList, postCountValue, pvCountValue, replyCountValue, teachingClassId, thumbPicList, title, topFlagValue, userFlag);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, BBSModel value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is refused; nullSafe, named in the message, is the wrapper that handles null
      // around an adapter.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All twenty keys are written in this order; for nullable values, whether a null pair
         // appears depends on the writer's settings.
         writer.beginObject();
         writer.name("collectCount");
         this.intAdapter.toJson(writer, value_.getCollectCount());
         writer.name("content");
         this.stringAdapter.toJson(writer, value_.getContent());
         writer.name("createBy");
         this.stringAdapter.toJson(writer, value_.getCreateBy());
         writer.name("createByName");
         this.stringAdapter.toJson(writer, value_.getCreateByName());
         writer.name("createByPhotoLink");
         this.nullableStringAdapter.toJson(writer, value_.getCreateByPhotoLink());
         writer.name("createDateTime");
         this.stringAdapter.toJson(writer, value_.getCreateDateTime());
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("isCollectFlag");
         // isCollectFlag is an int-valued getter, so it goes through intAdapter like the counters.
         this.intAdapter.toJson(writer, value_.isCollectFlag());
         writer.name("label");
         this.nullableStringAdapter.toJson(writer, value_.getLabel());
         writer.name("labelId");
         this.stringAdapter.toJson(writer, value_.getLabelId());
         writer.name("niceFlag");
         this.intAdapter.toJson(writer, value_.getNiceFlag());
         writer.name("originPicList");
         this.nullableListOfStringAdapter.toJson(writer, value_.getOriginPicList());
         writer.name("postCount");
         this.intAdapter.toJson(writer, value_.getPostCount());
         writer.name("pvCount");
         this.intAdapter.toJson(writer, value_.getPvCount());
         writer.name("replyCount");
         this.intAdapter.toJson(writer, value_.getReplyCount());
         writer.name("teachingClassId");
         this.nullableStringAdapter.toJson(writer, value_.getTeachingClassId());
         writer.name("thumbPicList");
         this.nullableListOfStringAdapter.toJson(writer, value_.getThumbPicList());
         writer.name("title");
         this.stringAdapter.toJson(writer, value_.getTitle());
         writer.name("topFlag");
         this.intAdapter.toJson(writer, value_.getTopFlag());
         writer.name("userFlag");
         this.intAdapter.toJson(writer, value_.getUserFlag());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Names only the target type, for logging and debugging.
      String description = "GeneratedJsonAdapter(" + "BBSModel" + ')';
      return description;
   }
}
