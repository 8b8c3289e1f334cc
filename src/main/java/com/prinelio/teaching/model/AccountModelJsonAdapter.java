/*
 * Converts AccountModel objects to and from JSON objects with thirteen properties, none of which
 * is required. The constructor fetches two element adapters from the object passed in, one for
 * String and one for Integer, and both directions reuse them. fromJson walks the incoming names,
 * stores each recognized value in a local that starts null, and builds the model from all thirteen
 * locals. toJson writes every name and value in the same alphabetical order as the options list.
 */
package com.prinelio.teaching.model;

import b6.j_2;

import f7.k_2;
import f7.p_2;
import f7.u_2;
import f7.y;

import t7.n;

public final class AccountModelJsonAdapter extends k_2<AccountModel> {
   /**
    * Each name's position in this list is the case number fromJson uses for it, so reordering or
    * inserting names without renumbering the cases would send values into the wrong locals.
    */
   private final p_2.a_2 options = p_2.a_2.a("collegeName", "gender", "id", "loginDayNum", "loginDuration", "loginId", "majorName", "mobilePhone", "name", "photoLink", "professionalTitle", "schoolName", "userNumber");

   private final k_2<String> nullableStringAdapter;
   /**
    * Only loginDuration goes through this Integer adapter; the other twelve properties share the
    * String adapter.
    */
   private final k_2<Integer> nullableIntAdapter;

   public AccountModelJsonAdapter(y moshi) {
      super();
      j_2.f(moshi, "moshi");
      k_2<String> collegeNameAdapter = moshi.d(String.class, n.a, "collegeName");
      this.nullableStringAdapter = collegeNameAdapter;
      k_2<Integer> loginDurationAdapter = moshi.d(Integer.class, n.a, "loginDuration");
      this.nullableIntAdapter = loginDurationAdapter;
   }

   @Override
   public AccountModel fromJson(p_2 reader) {
      j_2.f(reader, "reader");
      reader.b();
      // Locals start null, so a property whose name never appears reaches the model constructor as
      // null instead of causing an error.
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

      while(reader.p()) {
         switch (reader.Z(this.options)) {
            // Case -1 is the only branch that stores nothing, so names outside the options list
            // leave every local untouched.
            case -1:
               reader.b0();
               reader.c0();
               break;
            case 0:
               // A name that appears twice is assigned twice, so the later value wins; the same
               // holds for every case below.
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
            // The last case needs no break because it is the final branch of the switch.
            case 12:
               userNumber = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.k();
      // The argument order must match the model constructor's parameter order, and since no local
      // is checked for null, input carrying none of the names yields a model whose every argument
      // is null.
      return new AccountModel(collegeName, gender, id, loginDayNum, loginDuration, loginId, majorName, mobilePhone, name, photoLink, professionalTitle, schoolName, userNumber);
   }

   @Override
   public void toJson(u_2 writer, AccountModel value) {
      j_2.f(writer, "writer");
      // A null model is refused with an exception rather than written as anything.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every name is written whatever its value, so the output always lists all thirteen
         // properties in options order.
         writer.b();
         writer.s("collegeName");
         this.nullableStringAdapter.toJson(writer, value.getCollegeName());
         writer.s("gender");
         this.nullableStringAdapter.toJson(writer, value.getGender());
         writer.s("id");
         this.nullableStringAdapter.toJson(writer, value.getId());
         writer.s("loginDayNum");
         this.nullableStringAdapter.toJson(writer, value.getLoginDayNum());
         writer.s("loginDuration");
         this.nullableIntAdapter.toJson(writer, value.getLoginDuration());
         writer.s("loginId");
         this.nullableStringAdapter.toJson(writer, value.getLoginId());
         writer.s("majorName");
         this.nullableStringAdapter.toJson(writer, value.getMajorName());
         writer.s("mobilePhone");
         this.nullableStringAdapter.toJson(writer, value.getMobilePhone());
         writer.s("name");
         this.nullableStringAdapter.toJson(writer, value.getName());
         writer.s("photoLink");
         this.nullableStringAdapter.toJson(writer, value.getPhotoLink());
         writer.s("professionalTitle");
         this.nullableStringAdapter.toJson(writer, value.getProfessionalTitle());
         writer.s("schoolName");
         this.nullableStringAdapter.toJson(writer, value.getSchoolName());
         writer.s("userNumber");
         this.nullableStringAdapter.toJson(writer, value.getUserNumber());
         writer.l();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AccountModel)";
   }
}
