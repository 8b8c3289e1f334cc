/*
 * Reads and writes a ForgetPwdModel, mapping the JSON keys "findPwdToken", "success" and "message"
 * to the properties data, success and msg. The nested token is handed to the FindPwdTokenModel
 * adapter obtained from Moshi, so that model's required-key rules apply inside it. The token and
 * the message may be null or absent. success is a primitive boolean with a constructor default.
 * When success is read, the plain three-argument constructor is called. When it is missing, a
 * reflective constructor that takes an extra bitmask and a marker lets ForgetPwdModel supply its
 * own default.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class ForgetPwdModelJsonAdapter extends JsonAdapter<ForgetPwdModel> {
   private final JsonReader.Options options = JsonReader.Options.of("findPwdToken", "success", "message");
   private final JsonAdapter<Boolean> booleanAdapter;
   /**
    * The constructor is looked up lazily and cached in a volatile field, so the lookup normally
    * happens once per adapter; if two threads race, both may look it up, which only repeats
    * identical work.
    */
   private volatile Constructor<ForgetPwdModel> constructorRef;
   private final JsonAdapter<FindPwdTokenModel> nullableFindPwdTokenModelAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public ForgetPwdModelJsonAdapter(Moshi moshi) {
      this.nullableFindPwdTokenModelAdapter = moshi.adapter(FindPwdTokenModel.class, EmptySet.INSTANCE, "data");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "success");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msg");
   }

   @Override
   public ForgetPwdModel fromJson(JsonReader reader) throws IOException {
      // This is a placeholder for the case where the key is missing: it is still passed to the
      // reflective constructor, but the set mask bit marks the argument as not supplied.
      Boolean success = Boolean.FALSE;
      reader.beginObject();
      FindPwdTokenModel data = null;
      String msg = null;

      // Bit 1 is cleared once "success" has been read; otherwise the default-args constructor is used.
      int mask = -1;
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            data = this.nullableFindPwdTokenModelAdapter.fromJson(reader);
            break;
         case 1:
            success = this.booleanAdapter.fromJson(reader);
            if (success == null) {
               throw Util.unexpectedNull("success", "success", reader);
            }

            // Starting from -1 (all bits set), clearing the bit with value 2 gives -1 & ~2 = -3,
            // the exact value tested after the loop.
            mask &= ~2;
            break;
         case 2:
            msg = this.nullableStringAdapter.fromJson(reader);
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // -3 means the one defaultable parameter was supplied, so no default has to be computed and
      // the direct constructor is enough.
      if (mask == -3) {
         return new ForgetPwdModel(data, success.booleanValue(), msg);
      } else {
         try {
            Constructor<ForgetPwdModel> constructor = this.constructorRef;
            if (constructor == null) {
               // The constructor is matched by exact parameter types: the three properties, then
               // the int mask, then the marker type. If ForgetPwdModel's parameters change, this
               // list must change too, or NoSuchMethodException is thrown.
               constructor = ForgetPwdModel.class.getDeclaredConstructor(FindPwdTokenModel.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            // The mask still has bit 2 set here (for example -1), and the trailing null fills the
            // marker parameter.
            return constructor.newInstance(data, success, msg, mask, null);
         } catch (ReflectiveOperationException e) {
            // A reflection failure leaves as its original checked exception instead of being
            // wrapped in a runtime exception.
            throw sneakyThrow(e);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, ForgetPwdModel model) throws IOException {
      if (model != null) {
         writer.beginObject();
         writer.name("findPwdToken");
         this.nullableFindPwdTokenModelAdapter.toJson(writer, model.getData());
         writer.name("success");
         this.booleanAdapter.toJson(writer, model.getSuccess());
         writer.name("message");
         this.nullableStringAdapter.toJson(writer, model.getMsg());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ForgetPwdModel)";
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable propagates unchanged; the
      // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
      throw (T) thrown;
   }
}
