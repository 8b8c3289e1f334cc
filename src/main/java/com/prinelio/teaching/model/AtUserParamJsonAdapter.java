/*
 * Converts AtUserParam objects to and from JSON objects holding one nullable property, loginId.
 * fromJson leaves loginId null when its name is absent and stores nothing for other names. toJson
 * always writes the loginId name and refuses a null model with an exception.
 */
package com.prinelio.teaching.model;

import b6.j_2;

import f7.k_2;
import f7.p_2;
import f7.u_2;
import f7.y;

import t7.n;

public final class AtUserParamJsonAdapter extends k_2<AtUserParam> {
   private final p_2.a_2 options = p_2.a_2.a("loginId");

   private final k_2<String> nullableStringAdapter;

   public AtUserParamJsonAdapter(y moshi) {
      super();
      j_2.f(moshi, "moshi");
      k_2<String> loginIdAdapter = moshi.d(String.class, n.a, "loginId");
      this.nullableStringAdapter = loginIdAdapter;
   }

   @Override
   public AtUserParam fromJson(p_2 reader) {
      j_2.f(reader, "reader");
      reader.b();
      String loginId = null;

      while(reader.p()) {
         switch (reader.Z(this.options)) {
            case -1:
               reader.b0();
               reader.c0();
               break;
            case 0:
               // No break is needed in the last case; a repeated loginId name overwrites the
               // earlier value, so the last one wins.
               loginId = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.k();
      return new AtUserParam(loginId);
   }

   @Override
   public void toJson(u_2 writer, AtUserParam value) {
      j_2.f(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.s("loginId");
         this.nullableStringAdapter.toJson(writer, value.getLoginId());
         writer.l();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AtUserParam)";
   }
}
