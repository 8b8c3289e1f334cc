/*
 * Converts AtStudentModel objects to and from JSON objects with fifteen properties, eleven of them
 * required. fromJson collects each value into a local and throws as soon as a non-nullable
 * property reads as null. After the loop it throws for any required property that is still
 * missing. Two properties, photoLink and check, carry defaults: a bitmask records which of them
 * appeared. When both appeared the model is built directly; otherwise a cached reflective
 * constructor receives the mask so the defaults can be applied. toJson writes all fifteen names in
 * options order, and the volatile constructor cache is the only state shared between calls.
 */
package com.prinelio.teaching.model;

import b6.j_2;

import f7.k_2;
import f7.p_2;
import f7.u_2;
import f7.y;

import g7.c;

import java.lang.reflect.Constructor;

import t7.n;

public final class AtStudentModelJsonAdapter extends k_2<AtStudentModel> {
   /**
    * Case numbers in fromJson follow positions in this list, and the two mask bits reuse them:
    * photoLink at position 5 owns bit 5 and check at position 14 owns bit 14, which matches their
    * parameter positions in the reflective constructor.
    */
   private final p_2.a_2 options = p_2.a_2.a("admClassName", "collegeName", "gender", "loginId", "majorName", "photoLink", "role", "schoolName", "teachingClassCode", "teachingClassId", "trueName", "userFlag", "userId", "userNumber", "check");

   /**
    * Used for the ten String properties that must not be null; gender, photoLink and userNumber
    * use the nullable adapter below.
    */
   private final k_2<String> stringAdapter;
   private final k_2<String> nullableStringAdapter;
   /**
    * The int and boolean adapters are requested with primitive types, matching the userFlag and
    * check properties that reject null.
    */
   private final k_2<Integer> intAdapter;
   private final k_2<Boolean> booleanAdapter;
   /**
    * The reflective constructor is looked up on first use of the default path and reused
    * afterwards. Because the field is volatile, a stored reference is visible to other threads.
    * Two threads racing on first use may each do the lookup, and either result is kept.
    */
   private volatile Constructor<AtStudentModel> constructorRef;

   public AtStudentModelJsonAdapter(y moshi) {
      super();
      j_2.f(moshi, "moshi");
      k_2<String> admClassNameAdapter = moshi.d(String.class, n.a, "admClassName");
      this.stringAdapter = admClassNameAdapter;
      k_2<String> genderAdapter = moshi.d(String.class, n.a, "gender");
      this.nullableStringAdapter = genderAdapter;
      k_2<Integer> userFlagAdapter = moshi.d(Integer.TYPE, n.a, "userFlag");
      this.intAdapter = userFlagAdapter;
      k_2<Boolean> checkAdapter = moshi.d(Boolean.TYPE, n.a, "check");
      this.booleanAdapter = checkAdapter;
   }

   @Override
   public AtStudentModel fromJson(p_2 reader) {
      // Everything runs inside the try so that checked exceptions from the reflective lookup and
      // call can leave through rethrow without being declared; exceptions from the property checks
      // leave the same way, unchanged.
      try {
         j_2.f(reader, "reader");
         // check is a primitive starting false; when its name is absent, bit 14 of the mask stays
         // set and the reflective branch below is taken.
         boolean check = false;
         reader.b();
         // bits cleared for the optional properties that were present
         int mask0 = -1;
         Integer userFlag = null;
         String admClassName = null;
         String collegeName = null;
         String gender = null;
         String loginId = null;
         String majorName = null;
         String photoLink = null;
         String role = null;
         String schoolName = null;
         String teachingClassCode = null;
         String teachingClassId = null;
         String trueName = null;
         String userId = null;
         String userNumber = null;

         while(reader.p()) {
            switch (reader.Z(this.options)) {
               case -1:
                  reader.b0();
                  reader.c0();
                  break;
               case 0:
                  // Each required String throws here, at the point of reading, if its adapter
                  // returns null, which is distinct from the exception after the loop for a name
                  // that never appeared.
                  admClassName = this.stringAdapter.fromJson(reader);
                  if (admClassName == null) {
                     throw c.l("admClassName", "admClassName", reader);
                  }
                  break;
               case 1:
                  collegeName = this.stringAdapter.fromJson(reader);
                  if (collegeName == null) {
                     throw c.l("collegeName", "collegeName", reader);
                  }
                  break;
               case 2:
                  // gender, like userNumber, is nullable and has no mask bit, so absence and null
                  // both reach the model as null without error.
                  gender = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 3:
                  loginId = this.stringAdapter.fromJson(reader);
                  if (loginId == null) {
                     throw c.l("loginId", "loginId", reader);
                  }
                  break;
               case 4:
                  majorName = this.stringAdapter.fromJson(reader);
                  if (majorName == null) {
                     throw c.l("majorName", "majorName", reader);
                  }
                  break;
               case 5:
                  photoLink = this.nullableStringAdapter.fromJson(reader);
                  // -33 is every bit except 32, clearing bit 5 to record that photoLink appeared,
                  // even if its value was null.
                  mask0 &= -33;
                  break;
               case 6:
                  role = this.stringAdapter.fromJson(reader);
                  if (role == null) {
                     throw c.l("role", "role", reader);
                  }
                  break;
               case 7:
                  schoolName = this.stringAdapter.fromJson(reader);
                  if (schoolName == null) {
                     throw c.l("schoolName", "schoolName", reader);
                  }
                  break;
               case 8:
                  teachingClassCode = this.stringAdapter.fromJson(reader);
                  if (teachingClassCode == null) {
                     throw c.l("teachingClassCode", "teachingClassCode", reader);
                  }
                  break;
               case 9:
                  teachingClassId = this.stringAdapter.fromJson(reader);
                  if (teachingClassId == null) {
                     throw c.l("teachingClassId", "teachingClassId", reader);
                  }
                  break;
               case 10:
                  trueName = this.stringAdapter.fromJson(reader);
                  if (trueName == null) {
                     throw c.l("trueName", "trueName", reader);
                  }
                  break;
               case 11:
                  // userFlag is held as an Integer so that null can mean it was never read; it is
                  // unboxed only after the presence check.
                  userFlag = this.intAdapter.fromJson(reader);
                  if (userFlag == null) {
                     throw c.l("userFlag", "userFlag", reader);
                  }
                  break;
               case 12:
                  userId = this.stringAdapter.fromJson(reader);
                  if (userId == null) {
                     throw c.l("userId", "userId", reader);
                  }
                  break;
               case 13:
                  userNumber = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 14:
                  Boolean checkRead = this.booleanAdapter.fromJson(reader);
                  if (checkRead == null) {
                     throw c.l("check", "check", reader);
                  }

                  check = checkRead;
                  // -16385 is every bit except 16384, clearing bit 14 to record that check
                  // appeared.
                  mask0 &= -16385;
            }
         }

         reader.k();
         // -16417 is -1 with both 32 and 16384 cleared, so this branch runs only when photoLink
         // and check both appeared. For example, JSON with check but no photoLink leaves mask0 at
         // -16385 and goes to the reflective branch instead.
         if (mask0 == -16417) {
            // The required properties are checked in parameter order, so the error names the first
            // missing one.
            if (admClassName == null) {
               throw c.f("admClassName", "admClassName", reader);
            } else if (collegeName == null) {
               throw c.f("collegeName", "collegeName", reader);
            } else if (loginId == null) {
               throw c.f("loginId", "loginId", reader);
            } else if (majorName == null) {
               throw c.f("majorName", "majorName", reader);
            } else if (role == null) {
               throw c.f("role", "role", reader);
            } else if (schoolName == null) {
               throw c.f("schoolName", "schoolName", reader);
            } else if (teachingClassCode == null) {
               throw c.f("teachingClassCode", "teachingClassCode", reader);
            } else if (teachingClassId == null) {
               throw c.f("teachingClassId", "teachingClassId", reader);
            } else if (trueName == null) {
               throw c.f("trueName", "trueName", reader);
            } else if (userFlag == null) {
               throw c.f("userFlag", "userFlag", reader);
            } else {
               // Unboxing happens here, after userFlag's null check, so it cannot throw.
               int userFlagValue = userFlag;
               if (userId == null) {
                  throw c.f("userId", "userId", reader);
               } else {
                  boolean checkValue = check;
                  // All fifteen values go straight to the model constructor; photoLink may be null
                  // here because it was present, possibly with a null value.
                  return new AtStudentModel(admClassName, collegeName, gender, loginId, majorName, photoLink, role, schoolName, teachingClassCode, teachingClassId, trueName, userFlagValue, userId, userNumber, checkValue);
               }
            }
         } else {
            // defaults are applied by the synthetic constructor taking the mask and a marker
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               Class intType = Integer.TYPE;
               Class stringType = String.class;
               Class booleanType = Boolean.TYPE;
               // The 17 parameter types are the fifteen property types in order, then an int for
               // the mask and the marker type; a mismatch with the model's declared constructors
               // would make this lookup throw.
               localConstructor = AtStudentModel.class.getDeclaredConstructor(stringType, stringType, stringType, stringType, stringType, stringType, stringType, stringType, stringType, stringType, stringType, intType, stringType, stringType, booleanType, intType, c.c_3);
               this.constructorRef = localConstructor;
               j_2.e(localConstructor, "AtStudentModel::class.ja…his.constructorRef = it }");
            }

            // Seventeen slots: indices 0 to 14 hold the properties in parameter order, 15 the mask
            // and 16 the marker.
            Object[] args = new Object[17];
            // Required properties are still checked one by one, so the default path raises the
            // same missing-property error as the direct path.
            if (admClassName == null) {
               throw c.f("admClassName", "admClassName", reader);
            } else {
               args[0] = admClassName;
               if (collegeName == null) {
                  throw c.f("collegeName", "collegeName", reader);
               } else {
                  args[1] = collegeName;
                  args[2] = gender;
                  if (loginId == null) {
                     throw c.f("loginId", "loginId", reader);
                  } else {
                     args[3] = loginId;
                     if (majorName == null) {
                        throw c.f("majorName", "majorName", reader);
                     } else {
                        args[4] = majorName;
                        args[5] = photoLink;
                        if (role == null) {
                           throw c.f("role", "role", reader);
                        } else {
                           args[6] = role;
                           if (schoolName == null) {
                              throw c.f("schoolName", "schoolName", reader);
                           } else {
                              args[7] = schoolName;
                              if (teachingClassCode == null) {
                                 throw c.f("teachingClassCode", "teachingClassCode", reader);
                              } else {
                                 args[8] = teachingClassCode;
                                 if (teachingClassId == null) {
                                    throw c.f("teachingClassId", "teachingClassId", reader);
                                 } else {
                                    args[9] = teachingClassId;
                                    if (trueName == null) {
                                       throw c.f("trueName", "trueName", reader);
                                    } else {
                                       args[10] = trueName;
                                       if (userFlag == null) {
                                          throw c.f("userFlag", "userFlag", reader);
                                       } else {
                                          // The boxed Integer is stored as is; reflection unboxes
                                          // it for the int parameter.
                                          args[11] = userFlag;
                                          if (userId == null) {
                                             throw c.f("userId", "userId", reader);
                                          } else {
                                             args[12] = userId;
                                             args[13] = userNumber;
                                             // When check was absent this is false, with bit 14
                                             // still set in the mask passed at index 15.
                                             args[14] = check;
                                             args[15] = mask0;
                                             args[16] = null;
                                             // Exceptions thrown by the model constructor come
                                             // back wrapped by reflection and leave through the
                                             // catch below.
                                             Object instance = localConstructor.newInstance(args);
                                             j_2.e(instance, "localConstructor.newInst…torMarker */ null\n      )");
                                             return (AtStudentModel)instance;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so the outer throw is never reached; it only marks this path as
         // ending.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(u_2 writer, AtStudentModel value) {
      j_2.f(writer, "writer");
      // A null model is refused with an exception rather than written.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All fifteen names are written in options order whatever their values, with check last.
         writer.b();
         writer.s("admClassName");
         this.stringAdapter.toJson(writer, value.getAdmClassName());
         writer.s("collegeName");
         this.stringAdapter.toJson(writer, value.getCollegeName());
         writer.s("gender");
         this.nullableStringAdapter.toJson(writer, value.getGender());
         writer.s("loginId");
         this.stringAdapter.toJson(writer, value.getLoginId());
         writer.s("majorName");
         this.stringAdapter.toJson(writer, value.getMajorName());
         writer.s("photoLink");
         this.nullableStringAdapter.toJson(writer, value.getPhotoLink());
         writer.s("role");
         this.stringAdapter.toJson(writer, value.getRole());
         writer.s("schoolName");
         this.stringAdapter.toJson(writer, value.getSchoolName());
         writer.s("teachingClassCode");
         this.stringAdapter.toJson(writer, value.getTeachingClassCode());
         writer.s("teachingClassId");
         this.stringAdapter.toJson(writer, value.getTeachingClassId());
         writer.s("trueName");
         this.stringAdapter.toJson(writer, value.getTrueName());
         writer.s("userFlag");
         this.intAdapter.toJson(writer, value.getUserFlag());
         writer.s("userId");
         this.stringAdapter.toJson(writer, value.getUserId());
         writer.s("userNumber");
         this.nullableStringAdapter.toJson(writer, value.getUserNumber());
         writer.s("check");
         this.booleanAdapter.toJson(writer, value.getCheck());
         writer.l();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AtStudentModel)";
   }

   // rethrows checked exceptions from reflection without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable, checked or not,
      // propagates as is.
      throw (T) thrown;
   }
}
