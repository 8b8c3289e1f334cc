/*
 * Converts HomeworkInfoModel to and from a flat JSON object with 21 keys. Six keys are required
 * strings: answerShowType, homeworkCategory, homeworkType, id, questionCreateType and title.
 * fromJson throws when one of them is JSON null as soon as it is read, and throws after the object
 * closes if one never appeared. The other fifteen keys are optional and stay null when absent or
 * null: endDate, startDate and validType as strings, questionItemList as a list of strings, seven
 * counts as Integer and four scores as Float. toJson writes all 21 keys in option order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

public final class HomeworkInfoModelJsonAdapter extends JsonAdapter<HomeworkInfoModel> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<List<String>> nullableListOfStringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Integer> nullableIntAdapter;
   private final JsonAdapter<Float> nullableFloatAdapter;

   public HomeworkInfoModelJsonAdapter(Moshi moshi) {
      // A name's position is its case label in fromJson, so "answerShowType" is 0 and "wendaScore"
      // is 20; inserting a name shifts every later case, and the switch must be renumbered to
      // match.
      this.options = JsonReader.Options.of("answerShowType", "endDate", "homeworkCategory", "homeworkType", "id", "questionCount", "questionCreateType", "questionItemList", "redoNumShowAnswer", "scoreShowAnswer", "startDate", "title", "validType", "danxuanNum", "danxuanScore", "duoxuanNum", "duoxuanScore", "panduanNum", "panduanScore", "wendaNum", "wendaScore");
      // stringAdapter and nullableStringAdapter are both requested for String.class; the only
      // difference between the fields that use them is whether fromJson checks the value for null
      // afterwards.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "answerShowType");
      // Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter
      // rather than a plain String adapter.
      this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "questionItemList");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "endDate");
      // The boxed Integer and Float types let the optional counts and scores be null in the model.
      this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "questionCount");
      this.nullableFloatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "danxuanScore");
   }

   @Override
   public HomeworkInfoModel fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String answerShowType = null;
      String endDate = null;
      String homeworkCategory = null;
      String homeworkType = null;
      String id = null;
      Integer questionCount = null;
      String questionCreateType = null;
      List<String> questionItemList = null;
      Integer redoNumShowAnswer = null;
      Integer scoreShowAnswer = null;
      String startDate = null;
      String title = null;
      String validType = null;
      Integer danxuanNum = null;
      Float danxuanScore = null;
      Integer duoxuanNum = null;
      Float duoxuanScore = null;
      Integer panduanNum = null;
      Float panduanScore = null;
      Integer wendaNum = null;
      Float wendaScore = null;

      // Unknown keys are skipped. A key that appears twice keeps its last value, because each case
      // simply overwrites its local.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            answerShowType = this.stringAdapter.fromJson(reader);
            // The required-string pattern is: reject an explicit null at once; an absent key is
            // caught after endObject.
            if (answerShowType == null) {
               throw Util.unexpectedNull("answerShowType", "answerShowType", reader);
            }
            break;
         case 1:
            // An optional value gets no check, so both an explicit null and an absent key leave it
            // null.
            endDate = this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            homeworkCategory = this.stringAdapter.fromJson(reader);
            if (homeworkCategory == null) {
               throw Util.unexpectedNull("homeworkCategory", "homeworkCategory", reader);
            }
            break;
         case 3:
            homeworkType = this.stringAdapter.fromJson(reader);
            if (homeworkType == null) {
               throw Util.unexpectedNull("homeworkType", "homeworkType", reader);
            }
            break;
         case 4:
            id = this.stringAdapter.fromJson(reader);
            if (id == null) {
               throw Util.unexpectedNull("id", "id", reader);
            }
            break;
         case 5:
            questionCount = this.nullableIntAdapter.fromJson(reader);
            break;
         case 6:
            questionCreateType = this.stringAdapter.fromJson(reader);
            if (questionCreateType == null) {
               throw Util.unexpectedNull("questionCreateType", "questionCreateType", reader);
            }
            break;
         case 7:
            // Only the list itself is optional here; this code makes no check on the individual
            // elements.
            questionItemList = this.nullableListOfStringAdapter.fromJson(reader);
            break;
         case 8:
            redoNumShowAnswer = this.nullableIntAdapter.fromJson(reader);
            break;
         case 9:
            scoreShowAnswer = this.nullableIntAdapter.fromJson(reader);
            break;
         case 10:
            startDate = this.nullableStringAdapter.fromJson(reader);
            break;
         case 11:
            title = this.stringAdapter.fromJson(reader);
            if (title == null) {
               throw Util.unexpectedNull("title", "title", reader);
            }
            break;
         case 12:
            validType = this.nullableStringAdapter.fromJson(reader);
            break;
         case 13:
            danxuanNum = this.nullableIntAdapter.fromJson(reader);
            break;
         case 14:
            danxuanScore = this.nullableFloatAdapter.fromJson(reader);
            break;
         case 15:
            duoxuanNum = this.nullableIntAdapter.fromJson(reader);
            break;
         case 16:
            duoxuanScore = this.nullableFloatAdapter.fromJson(reader);
            break;
         case 17:
            panduanNum = this.nullableIntAdapter.fromJson(reader);
            break;
         case 18:
            panduanScore = this.nullableFloatAdapter.fromJson(reader);
            break;
         case 19:
            wendaNum = this.nullableIntAdapter.fromJson(reader);
            break;
         case 20:
            wendaScore = this.nullableFloatAdapter.fromJson(reader);
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Missing required keys are reported in this order. For example, an object containing only
      // id and title fails naming answerShowType, even though homeworkCategory, homeworkType and
      // questionCreateType are also missing.
      if (answerShowType == null) {
         throw Util.missingProperty("answerShowType", "answerShowType", reader);
      }

      if (homeworkCategory == null) {
         throw Util.missingProperty("homeworkCategory", "homeworkCategory", reader);
      }

      if (homeworkType == null) {
         throw Util.missingProperty("homeworkType", "homeworkType", reader);
      }

      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      }

      if (questionCreateType == null) {
         throw Util.missingProperty("questionCreateType", "questionCreateType", reader);
      }

      if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type (String, Integer, Float), so swapping two of them would still
      // compile while silently mixing up fields.
      return new HomeworkInfoModel(answerShowType, endDate, homeworkCategory, homeworkType, id, questionCount, questionCreateType, questionItemList, redoNumShowAnswer, scoreShowAnswer, startDate, title, validType, danxuanNum, danxuanScore, duoxuanNum, duoxuanScore, panduanNum, panduanScore, wendaNum, wendaScore);
   }

   @Override
   public void toJson(JsonWriter writer, HomeworkInfoModel model) throws IOException {
      if (model != null) {
         writer.beginObject();
         writer.name("answerShowType");
         // The required getters are expected to return non-null values, matching the null checks
         // in fromJson.
         this.stringAdapter.toJson(writer, model.getAnswerShowType());
         writer.name("endDate");
         this.nullableStringAdapter.toJson(writer, model.getEndDate());
         writer.name("homeworkCategory");
         this.stringAdapter.toJson(writer, model.getHomeworkCategory());
         writer.name("homeworkType");
         this.stringAdapter.toJson(writer, model.getHomeworkType());
         writer.name("id");
         this.stringAdapter.toJson(writer, model.getId());
         writer.name("questionCount");
         this.nullableIntAdapter.toJson(writer, model.getQuestionCount());
         writer.name("questionCreateType");
         this.stringAdapter.toJson(writer, model.getQuestionCreateType());
         writer.name("questionItemList");
         // The whole list is written by the list adapter, including null when the model has no
         // list.
         this.nullableListOfStringAdapter.toJson(writer, model.getQuestionItemList());
         writer.name("redoNumShowAnswer");
         this.nullableIntAdapter.toJson(writer, model.getRedoNumShowAnswer());
         writer.name("scoreShowAnswer");
         this.nullableIntAdapter.toJson(writer, model.getScoreShowAnswer());
         writer.name("startDate");
         this.nullableStringAdapter.toJson(writer, model.getStartDate());
         writer.name("title");
         this.stringAdapter.toJson(writer, model.getTitle());
         writer.name("validType");
         this.nullableStringAdapter.toJson(writer, model.getValidType());
         writer.name("danxuanNum");
         this.nullableIntAdapter.toJson(writer, model.getDanxuanNum());
         writer.name("danxuanScore");
         this.nullableFloatAdapter.toJson(writer, model.getDanxuanScore());
         writer.name("duoxuanNum");
         this.nullableIntAdapter.toJson(writer, model.getDuoxuanNum());
         writer.name("duoxuanScore");
         this.nullableFloatAdapter.toJson(writer, model.getDuoxuanScore());
         writer.name("panduanNum");
         this.nullableIntAdapter.toJson(writer, model.getPanduanNum());
         writer.name("panduanScore");
         this.nullableFloatAdapter.toJson(writer, model.getPanduanScore());
         writer.name("wendaNum");
         this.nullableIntAdapter.toJson(writer, model.getWendaNum());
         writer.name("wendaScore");
         this.nullableFloatAdapter.toJson(writer, model.getWendaScore());
         writer.endObject();
      } else {
         // Null is refused rather than written; use nullSafe() on this adapter when null output is
         // wanted.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(HomeworkInfoModel)";
   }
}
