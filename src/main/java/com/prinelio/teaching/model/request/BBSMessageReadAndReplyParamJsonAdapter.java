/*
 * Converts a BBSMessageReadAndReplyParam to and from a JSON object with "id", "isRead", "isReply"
 * and "updateBy". fromJson collects the fields, requires a non-null id, and records in a bit mask
 * which of the other three were present. When all three were present it calls the public
 * constructor. Otherwise it uses reflection to invoke a constructor that also takes the mask, so
 * that unset fields receive their defaults. That reflective constructor is looked up once and then
 * cached in constructorRef.
 */
package com.prinelio.teaching.model.request;

import kotlinjvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import moshiinternal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlincollections.EmptySet;

public final class BBSMessageReadAndReplyParamJsonAdapter extends JsonAdapter<com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads; it stays null
   * until the first read that omits an optional property.
   */
  private volatile Constructor<com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam> constructorRef;

  public BBSMessageReadAndReplyParamJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("id", "isRead", "isReply", "updateBy");

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");

    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "isRead");

    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "updateBy");
  }

  @Override
  public com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      String str = null;
      Integer num = null;
      Integer num2 = null;
      String str2 = null;

      // Each optional property that was read clears its bit; the mask tells the default-arguments constructor what to fill in.
      int i2 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1: {
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            str = this.stringAdapter.fromJson(reader);
            // id is required: an explicit JSON null fails here, while an absent key fails later as
            // a missing property.
            if (str == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            break;
          }
          case 1: {
            num = this.nullableIntAdapter.fromJson(reader);
            // -3 clears bit 1 for isRead, -5 clears bit 2 for isReply and -9 clears bit 3 for
            // updateBy; id has no bit, so bit 0 stays set.
            i2 &= -3;
            break;
          }
          case 2: {
            num2 = this.nullableIntAdapter.fromJson(reader);
            i2 &= -5;
            break;
          }
          case 3: {
            str2 = this.nullableStringAdapter.fromJson(reader);
            i2 &= -9;
            break;
          }
        }
      }

      reader.endObject();
      // -15 is -1 with bits 1, 2 and 3 cleared, so this branch runs only when all three optional
      // keys appeared, even with null values. A body with only id and isRead leaves -3, so the
      // reflective path fills in defaults for isReply and updateBy.
      if (i2 == -15) {
        if (str == null) {
          throw Util.missingProperty("id", "id", reader);
        } else {

          return new com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam(str, num, num2, str2);
        }
      } else {

        Constructor<com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam> constructor = this.constructorRef;
        Constructor<com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam> constructor2;
        if (constructor == null) {

          // Four property types, then an int for the mask and the marker type, matching the six
          // slots of objArr below.
          constructor2 = BBSMessageReadAndReplyParam.class.getDeclaredConstructor(String.class, Integer.class, Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor2;

          Intrinsics.checkNotNullExpressionValue(constructor2, "BBSMessageReadAndReplyPa…his.constructorRef = it }");
        } else {
          constructor2 = constructor;
        }

        Object[] objArr = new Object[6];

        if (str == null) {
          throw Util.missingProperty("id", "id", reader);
        } else {
          objArr[0] = str;
          objArr[1] = num;
          objArr[2] = num2;
          objArr[3] = str2;
        }

        objArr[4] = Integer.valueOf(i2);
        // The marker argument is always null; only its parameter type matters, because it selects
        // this constructor.
        objArr[5] = null;

        Object val = constructor2.newInstance(objArr);
        Intrinsics.checkNotNullExpressionValue(val, "localConstructor.newInst\u2026torMarker */ null\n      )");

        return (com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam)val;
      }
    } catch (Throwable thrown) {
      // Every Throwable, including reader IOExceptions and reflection exceptions such as
      // InvocationTargetException, is rethrown as is rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam bBSMessageReadAndReplyParam) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(bBSMessageReadAndReplyParam, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");

    this.stringAdapter.toJson(writer, bBSMessageReadAndReplyParam.getId());
    writer.name("isRead");

    this.nullableIntAdapter.toJson(writer, bBSMessageReadAndReplyParam.isRead());
    writer.name("isReply");

    this.nullableIntAdapter.toJson(writer, bBSMessageReadAndReplyParam.isReply());
    writer.name("updateBy");
    this.nullableStringAdapter.toJson(writer, bBSMessageReadAndReplyParam.getUpdateBy());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(BBSMessageReadAndReplyParam)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
