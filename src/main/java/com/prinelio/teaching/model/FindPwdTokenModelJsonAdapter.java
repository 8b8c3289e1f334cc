/*
 * Converts between a JSON object and a FindPwdTokenModel whose four properties are all required
 * non-null strings. fromJson reads each recognised key into a local and throws as soon as one
 * holds an explicit JSON null. After the object closes, it throws for any key that never appeared.
 * toJson writes the same four keys in a fixed order. "token.formId" and "token.secret" are matched
 * as literal key names containing a dot, not as a nested object. One String adapter serves every
 * field.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class FindPwdTokenModelJsonAdapter extends JsonAdapter<FindPwdTokenModel> {
   /**
    * Each name's position here is its case label in fromJson (smscode 0, token.formId 1,
    * token.secret 2, userId 3), so reordering the names without the cases would put values into
    * the wrong fields.
    */
   private final JsonReader.Options options = JsonReader.Options.of("smscode", "token.formId", "token.secret", "userId");
   private final JsonAdapter<String> stringAdapter;

   public FindPwdTokenModelJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "smscode");
   }

   @Override
   public FindPwdTokenModel fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String smscode = null;
      String formId = null;
      String secret = null;
      String userId = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // selectName returned -1 without consuming the unknown name, so the name and its value
            // must both be skipped to keep the reader on the next key.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            smscode = this.stringAdapter.fromJson(reader);
            if (smscode == null) {
               // The first argument is the model property and the second the JSON key, which is
               // why formId and secret are reported under their dotted keys.
               throw Util.unexpectedNull("smscode", "smscode", reader);
            }
            break;
         case 1:
            formId = this.stringAdapter.fromJson(reader);
            if (formId == null) {
               throw Util.unexpectedNull("formId", "token.formId", reader);
            }
            break;
         case 2:
            secret = this.stringAdapter.fromJson(reader);
            if (secret == null) {
               throw Util.unexpectedNull("secret", "token.secret", reader);
            }
            break;
         case 3:
            userId = this.stringAdapter.fromJson(reader);
            if (userId == null) {
               throw Util.unexpectedNull("userId", "userId", reader);
            }
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // These checks run only after endObject has consumed the whole object; if a key appears
      // twice, the later value simply replaces the earlier one.
      if (smscode == null) {
         throw Util.missingProperty("smscode", "smscode", reader);
      }

      if (formId == null) {
         throw Util.missingProperty("formId", "token.formId", reader);
      }

      if (secret == null) {
         throw Util.missingProperty("secret", "token.secret", reader);
      }

      if (userId == null) {
         throw Util.missingProperty("userId", "userId", reader);
      }

      return new FindPwdTokenModel(smscode, formId, secret, userId);
   }

   @Override
   public void toJson(JsonWriter writer, FindPwdTokenModel model) throws IOException {
      if (model != null) {
         writer.beginObject();
         writer.name("smscode");
         this.stringAdapter.toJson(writer, model.getSmscode());
         writer.name("token.formId");
         this.stringAdapter.toJson(writer, model.getFormId());
         writer.name("token.secret");
         this.stringAdapter.toJson(writer, model.getSecret());
         writer.name("userId");
         this.stringAdapter.toJson(writer, model.getUserId());
         writer.endObject();
      } else {
         // Null is refused rather than written; a caller that needs JSON null output must wrap
         // this adapter with nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(FindPwdTokenModel)";
   }
}
