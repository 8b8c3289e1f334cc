/*
 * Maps a JSON object to a BBSMessageModel and back, using adapters looked up once in the
 * constructor. fromJson walks the object's keys and matches each known name through options to a
 * typed adapter, keeping every value in a local. Once the object closes, it checks that each
 * required field was seen and builds the model through its 17-argument constructor. toJson writes
 * the same 17 names in a fixed order from the model's getters. All fields are final and set in the
 * constructor, so one instance can serve repeated calls in both directions.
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

public final class BBSMessageModelJsonAdapter extends JsonAdapter<BBSMessageModel> {
   /**
    * The position of each name in this list is the index selectName returns, and the case numbers
    * in fromJson depend on those positions.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   /**
    * Requested with the same type as stringAdapter; the two differ only in that fromJson rejects
    * null from stringAdapter and accepts it from this one.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Integer.TYPE asks for the primitive int adapter; its result arrives boxed, so fromJson can
    * still see and reject a null before unboxing.
    */
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<List<String>> nullableListOfStringAdapter;

   public BBSMessageModelJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Adding, removing or reordering a name here shifts the indexes, so the cases in fromJson
      // must be renumbered to match.
      this.options = JsonReader.Options.of(new String[]{"content", "createBy", "createByName", "createByPhotoLink", "createByUserFlag", "createDateTime", "delFlag", "isRead", "id", "isReply", "messageCommentId", "messageCommentReplyId", "teachingClassName", "topicId", "way", "learningCode", "originPicList"});
      // The empty set means no qualifier annotations, and the last argument is the property name
      // used to label lookup errors.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "content");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "createByPhotoLink");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "createByUserFlag");
      this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "originPicList");
   }

   @Override
   public BBSMessageModel fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // A null local means the key has not been read yet; for the nullable fields it also stands
      // for an explicit JSON null, so those two cases end the same way.
      String content = null;
      String createBy = null;
      String createByName = null;
      String createByPhotoLink = null;
      Integer createByUserFlag = null;
      String createDateTime = null;
      String delFlag = null;
      String isRead = null;
      String id = null;
      String isReply = null;
      String messageCommentId = null;
      String messageCommentReplyId = null;
      String teachingClassName = null;
      String topicId = null;
      String way = null;
      String learningCode = null;
      List<String> originPicList = null;

      while(reader.hasNext()) {
         // selectName gives the index of a listed name, or -1 for any other key.
         switch (reader.selectName(this.options)) {
            // Unknown keys are skipped along with their values, so extra fields in the payload are
            // ignored rather than rejected.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               content = this.stringAdapter.fromJson(reader);
               // An explicit null for a required field fails here at once, while a field that is
               // simply absent fails only after the object closes.
               if (content == null) {
                  throw Util.unexpectedNull("content", "content", reader);
               }
               break;
            case 1:
               createBy = this.stringAdapter.fromJson(reader);
               if (createBy == null) {
                  throw Util.unexpectedNull("createBy", "createBy", reader);
               }
               break;
            case 2:
               createByName = this.stringAdapter.fromJson(reader);
               if (createByName == null) {
                  throw Util.unexpectedNull("createByName", "createByName", reader);
               }
               break;
            // If a key appears twice, the later value overwrites the earlier one, and for nullable
            // fields like this one that includes a later null.
            case 3:
               createByPhotoLink = this.nullableStringAdapter.fromJson(reader);
               break;
            case 4:
               createByUserFlag = this.intAdapter.fromJson(reader);
               if (createByUserFlag == null) {
                  throw Util.unexpectedNull("createByUserFlag", "createByUserFlag", reader);
               }
               break;
            case 5:
               createDateTime = this.stringAdapter.fromJson(reader);
               if (createDateTime == null) {
                  throw Util.unexpectedNull("createDateTime", "createDateTime", reader);
               }
               break;
            case 6:
               delFlag = this.stringAdapter.fromJson(reader);
               if (delFlag == null) {
                  throw Util.unexpectedNull("delFlag", "delFlag", reader);
               }
               break;
            case 7:
               isRead = this.stringAdapter.fromJson(reader);
               if (isRead == null) {
                  throw Util.unexpectedNull("isRead", "isRead", reader);
               }
               break;
            case 8:
               id = this.stringAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 9:
               isReply = this.stringAdapter.fromJson(reader);
               if (isReply == null) {
                  throw Util.unexpectedNull("isReply", "isReply", reader);
               }
               break;
            case 10:
               messageCommentId = this.nullableStringAdapter.fromJson(reader);
               break;
            case 11:
               messageCommentReplyId = this.nullableStringAdapter.fromJson(reader);
               break;
            case 12:
               teachingClassName = this.stringAdapter.fromJson(reader);
               if (teachingClassName == null) {
                  throw Util.unexpectedNull("teachingClassName", "teachingClassName", reader);
               }
               break;
            case 13:
               topicId = this.stringAdapter.fromJson(reader);
               if (topicId == null) {
                  throw Util.unexpectedNull("topicId", "topicId", reader);
               }
               break;
            case 14:
               way = this.stringAdapter.fromJson(reader);
               if (way == null) {
                  throw Util.unexpectedNull("way", "way", reader);
               }
               break;
            case 15:
               learningCode = this.stringAdapter.fromJson(reader);
               if (learningCode == null) {
                  throw Util.unexpectedNull("learningCode", "learningCode", reader);
               }
               break;
            case 16:
               // originPicList stays null both when the key is absent and when its value is null.
               originPicList = this.nullableListOfStringAdapter.fromJson(reader);
         }
      }

      // The required-field checks run only after the whole object is consumed and follow the order
      // below, so when several fields are absent the error names the first in this order, for
      // example content before id.
      reader.endObject();
      if (content == null) {
         throw Util.missingProperty("content", "content", reader);
      } else if (createBy == null) {
         throw Util.missingProperty("createBy", "createBy", reader);
      } else if (createByName == null) {
         throw Util.missingProperty("createByName", "createByName", reader);
      } else if (createByUserFlag == null) {
         throw Util.missingProperty("createByUserFlag", "createByUserFlag", reader);
      } else {
         // Unboxed only after its null check, so the conversion to int cannot throw here.
         int createByUserFlagValue = createByUserFlag;
         if (createDateTime == null) {
            throw Util.missingProperty("createDateTime", "createDateTime", reader);
         } else if (delFlag == null) {
            throw Util.missingProperty("delFlag", "delFlag", reader);
         } else if (isRead == null) {
            throw Util.missingProperty("isRead", "isRead", reader);
         } else if (id == null) {
            throw Util.missingProperty("id", "id", reader);
         } else if (isReply == null) {
            throw Util.missingProperty("isReply", "isReply", reader);
         } else if (teachingClassName == null) {
            throw Util.missingProperty("teachingClassName", "teachingClassName", reader);
         } else if (topicId == null) {
            throw Util.missingProperty("topicId", "topicId", reader);
         } else if (way == null) {
            throw Util.missingProperty("way", "way", reader);
         } else if (learningCode == null) {
            throw Util.missingProperty("learningCode", "learningCode", reader);
         } else {
            // createByPhotoLink, messageCommentId, messageCommentReplyId and originPicList may
            // still be null here; every other argument was checked above.
            return new BBSMessageModel(content, createBy, createByName, createByPhotoLink, createByUserFlagValue, createDateTime, delFlag, isRead, id, isReply, messageCommentId, messageCommentReplyId, teachingClassName, topicId, way, learningCode, originPicList);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, BBSMessageModel value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is refused outright; nullSafe, named in the message, is the wrapper that
      // handles null around an adapter like this one.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every key is written, including the four nullable ones; how a null value is emitted is
         // left to the writer's own settings.
         writer.beginObject();
         writer.name("content");
         this.stringAdapter.toJson(writer, value_.getContent());
         writer.name("createBy");
         this.stringAdapter.toJson(writer, value_.getCreateBy());
         writer.name("createByName");
         this.stringAdapter.toJson(writer, value_.getCreateByName());
         writer.name("createByPhotoLink");
         this.nullableStringAdapter.toJson(writer, value_.getCreateByPhotoLink());
         writer.name("createByUserFlag");
         this.intAdapter.toJson(writer, value_.getCreateByUserFlag());
         writer.name("createDateTime");
         this.stringAdapter.toJson(writer, value_.getCreateDateTime());
         writer.name("delFlag");
         this.stringAdapter.toJson(writer, value_.getDelFlag());
         writer.name("isRead");
         // isRead and isReply are string-valued getters, so they go through stringAdapter like the
         // other required strings.
         this.stringAdapter.toJson(writer, value_.isRead());
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("isReply");
         this.stringAdapter.toJson(writer, value_.isReply());
         writer.name("messageCommentId");
         this.nullableStringAdapter.toJson(writer, value_.getMessageCommentId());
         writer.name("messageCommentReplyId");
         this.nullableStringAdapter.toJson(writer, value_.getMessageCommentReplyId());
         writer.name("teachingClassName");
         this.stringAdapter.toJson(writer, value_.getTeachingClassName());
         writer.name("topicId");
         this.stringAdapter.toJson(writer, value_.getTopicId());
         writer.name("way");
         this.stringAdapter.toJson(writer, value_.getWay());
         writer.name("learningCode");
         this.stringAdapter.toJson(writer, value_.getLearningCode());
         writer.name("originPicList");
         this.nullableListOfStringAdapter.toJson(writer, value_.getOriginPicList());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // The description names only the target type, for logs and debugging.
      String description = "GeneratedJsonAdapter(" + "BBSMessageModel" + ')';
      return description;
   }
}
