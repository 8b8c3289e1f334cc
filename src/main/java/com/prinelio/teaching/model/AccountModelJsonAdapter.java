package com.prinelio.teaching.model;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

/**
 * All thirteen properties are nullable, so fromJson never rejects a missing or null field. An
 * object with no known names yields an AccountModel whose fields are all null.
 */
public final class AccountModelJsonAdapter extends JsonAdapter<AccountModel> {
   /**
    * Names are listed in the order that matches the case numbers in fromJson. Inserting or
    * reordering one means renumbering those cases.
    */
   private final JsonReader.Options options = JsonReader.Options.of("collegeName", "gender", "id", "loginDayNum", "loginDuration", "loginId", "majorName", "mobilePhone", "name", "photoLink", "professionalTitle", "schoolName", "userNumber");

   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Integer> nullableIntAdapter;

   public AccountModelJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonAdapter<String> collegeNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "collegeName");
      this.nullableStringAdapter = collegeNameAdapter;
      // loginDuration is the only property read as Integer. It uses the boxed type, so a null or
      // absent value stays null.
      JsonAdapter<Integer> loginDurationAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "loginDuration");
      this.nullableIntAdapter = loginDurationAdapter;
   }

   @Override
   public AccountModel fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String collegeName = null;
      String gender = null;
      String id = null;
      String loginDayNum = null;
      Integer loginDuration = null;
      String loginId = null;
      String majorName = null;
      String mobilePhone = null;
      String name = null;
      String photoLink = null;
      String professionalTitle = null;
      String schoolName = null;
      String userNumber = null;

      // If a name appears twice, the last value is kept, because each case simply overwrites the
      // local.
      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Names outside options produce no field, so extra keys in the input do not fail
            // parsing.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               collegeName = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               gender = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               id = this.nullableStringAdapter.fromJson(reader);
               break;
            case 3:
               loginDayNum = this.nullableStringAdapter.fromJson(reader);
               break;
            case 4:
               loginDuration = this.nullableIntAdapter.fromJson(reader);
               break;
            case 5:
               loginId = this.nullableStringAdapter.fromJson(reader);
               break;
            case 6:
               majorName = this.nullableStringAdapter.fromJson(reader);
               break;
            case 7:
               mobilePhone = this.nullableStringAdapter.fromJson(reader);
               break;
            case 8:
               name = this.nullableStringAdapter.fromJson(reader);
               break;
            case 9:
               photoLink = this.nullableStringAdapter.fromJson(reader);
               break;
            case 10:
               professionalTitle = this.nullableStringAdapter.fromJson(reader);
               break;
            case 11:
               schoolName = this.nullableStringAdapter.fromJson(reader);
               break;
            case 12:
               userNumber = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new AccountModel(collegeName, gender, id, loginDayNum, loginDuration, loginId, majorName, mobilePhone, name, photoLink, professionalTitle, schoolName, userNumber);
   }

   @Override
   public void toJson(JsonWriter writer, AccountModel value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // Only a null model is rejected. Null properties inside it are handed to the nullable
         // adapters.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Keys are written in the same order as options.
         writer.name("collegeName");
         this.nullableStringAdapter.toJson(writer, value.getCollegeName());
         writer.name("gender");
         this.nullableStringAdapter.toJson(writer, value.getGender());
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, value.getId());
         writer.name("loginDayNum");
         this.nullableStringAdapter.toJson(writer, value.getLoginDayNum());
         writer.name("loginDuration");
         this.nullableIntAdapter.toJson(writer, value.getLoginDuration());
         writer.name("loginId");
         this.nullableStringAdapter.toJson(writer, value.getLoginId());
         writer.name("majorName");
         this.nullableStringAdapter.toJson(writer, value.getMajorName());
         writer.name("mobilePhone");
         this.nullableStringAdapter.toJson(writer, value.getMobilePhone());
         writer.name("name");
         this.nullableStringAdapter.toJson(writer, value.getName());
         writer.name("photoLink");
         this.nullableStringAdapter.toJson(writer, value.getPhotoLink());
         writer.name("professionalTitle");
         this.nullableStringAdapter.toJson(writer, value.getProfessionalTitle());
         writer.name("schoolName");
         this.nullableStringAdapter.toJson(writer, value.getSchoolName());
         writer.name("userNumber");
         this.nullableStringAdapter.toJson(writer, value.getUserNumber());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AccountModel)";
   }
}
