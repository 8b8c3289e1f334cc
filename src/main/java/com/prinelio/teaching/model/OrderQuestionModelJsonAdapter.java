/*
 * Converts OrderQuestionModel to and from a JSON object carrying a list of questions, a total
 * count, and a return code and message. JSON keys are renamed on the way in and out:
 * "questionDataList" fills data, "returnCode" fills code and "returnMessage" fills msg. toJson
 * writes the same four keys from the getters. All four properties are optional, and each is null
 * when absent or given as null in the input.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

import kotlin.collections.SetsKt;

public final class OrderQuestionModelJsonAdapter extends JsonAdapter<OrderQuestionModel> {
   private final JsonReader.Options options;
   private final JsonAdapter<List<QuestionModel>> nullableListOfQuestionModelAdapter;
   private final JsonAdapter<Integer> nullableIntAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public OrderQuestionModelJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("questionDataList", "questionTotalCount", "returnCode", "returnMessage");
      // The element type is given through Types.newParameterizedType, so each array element is
      // read as a QuestionModel; a JSON null leaves data null, while [] gives an empty list.
      this.nullableListOfQuestionModelAdapter = moshi.adapter(Types.newParameterizedType(List.class, QuestionModel.class), SetsKt.emptySet(), "data");
      this.nullableIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "questionTotalCount");
      // This single String adapter serves both code and msg.
      this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
   }

   public String toString() {
      return "GeneratedJsonAdapter(OrderQuestionModel)";
   }

   public OrderQuestionModel fromJson(JsonReader reader) {
      reader.beginObject();
      List<QuestionModel> data = null;
      Integer questionTotalCount = null;
      String code = null;
      String msg = null;

      while(reader.hasNext()) {
         // The index follows the order in options, so case 2 is "returnCode" and case 3 is
         // "returnMessage"; reordering the names without the cases would swap the two values.
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown keys are skipped with their whole value, and a repeated key keeps its last
            // value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            data = this.nullableListOfQuestionModelAdapter.fromJson(reader);
            break;
         case 1:
            questionTotalCount = this.nullableIntAdapter.fromJson(reader);
            break;
         case 2:
            code = this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            msg = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // An input such as {"returnCode":"0"} yields a model with only code set and the other three
      // properties null.
      return new OrderQuestionModel(data, questionTotalCount, code, msg);
   }

   public void toJson(JsonWriter writer, OrderQuestionModel value) {
      // A null model is rejected rather than written as JSON null.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("questionDataList");
         this.nullableListOfQuestionModelAdapter.toJson(writer, value.getData());
         writer.name("questionTotalCount");
         this.nullableIntAdapter.toJson(writer, value.getQuestionTotalCount());
         writer.name("returnCode");
         this.nullableStringAdapter.toJson(writer, value.getCode());
         writer.name("returnMessage");
         this.nullableStringAdapter.toJson(writer, value.getMsg());
         writer.endObject();
      }
   }
}
