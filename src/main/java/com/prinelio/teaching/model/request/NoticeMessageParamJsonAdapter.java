/*
 * Converts a NoticeMessageParam to and from a JSON object with "isReply", "setReadStatus",
 * "acceptUserId", "teachingClassId", an optional "pageNum" and an int "pageSize". fromJson records
 * each key it reads in a six-bit mask. When all six appeared, the public constructor is used.
 * Otherwise a reflective constructor, cached after its first lookup, receives the values with the
 * mask and fills in defaults for the absent keys. toJson writes all six names in a fixed order.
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

public final class NoticeMessageParamJsonAdapter extends JsonAdapter<com.prinelio.teaching.model.request.NoticeMessageParam> {
  private final JsonReader.Options options;

  /**
   * Shared by isReply, setReadStatus and pageNum, which are all nullable integers.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  private volatile Constructor<com.prinelio.teaching.model.request.NoticeMessageParam> constructorRef;

  public NoticeMessageParamJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("isReply", "setReadStatus", "acceptUserId", "teachingClassId", "pageNum", "pageSize");

    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "isReply");

    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "acceptUserId");

    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "pageSize");
  }

  @Override
  public com.prinelio.teaching.model.request.NoticeMessageParam fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");

      // Holds 0 so the reflective call has a value when pageSize is absent; bit 5 then stays set,
      // so the constructor uses its own default.
      Integer i = 0;
      reader.beginObject();

      Integer num = null;
      Integer num2 = null;
      String str = null;
      String str2 = null;
      Integer num3 = null;

      // Each property that was read clears its bit; the mask tells the default-arguments constructor what to fill in.
      int i2 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1: {
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            num = this.nullableIntAdapter.fromJson(reader);
            // Bits follow the option order, from -2 clearing bit 0 for isReply up to -33 clearing
            // bit 5 for pageSize.
            i2 &= -2;
            break;
          }
          case 1: {
            num2 = this.nullableIntAdapter.fromJson(reader);
            i2 &= -3;
            break;
          }
          case 2: {
            str = this.nullableStringAdapter.fromJson(reader);
            i2 &= -5;
            break;
          }
          case 3: {
            str2 = this.nullableStringAdapter.fromJson(reader);
            i2 &= -9;
            break;
          }
          case 4: {
            num3 = this.nullableIntAdapter.fromJson(reader);
            i2 &= -17;
            break;
          }
          case 5: {
            i = this.intAdapter.fromJson(reader);
            if (i == null) {
              // pageSize is the only property that rejects an explicit null.
              throw Util.unexpectedNull("pageSize", "pageSize", reader);
            }

            i2 &= -33;
            break;
          }
        }
      }

      reader.endObject();
      // -64 means bits 0 to 5 are all cleared. A body with only isReply and pageNum leaves -1 & ~1
      // & ~16 = -18, so the reflective path supplies defaults for the other four properties,
      // pageSize included.
      if (i2 == -64) {

        return new NoticeMessageParam(num, num2, str, str2, num3, i.intValue());
      }

      Constructor<com.prinelio.teaching.model.request.NoticeMessageParam> constructor = this.constructorRef;
      Constructor<com.prinelio.teaching.model.request.NoticeMessageParam> constructor2;
      if (constructor == null) {

        // The six property types, then an int for the mask and the marker type, matching the eight
        // arguments passed to newInstance.
        constructor2 =
                NoticeMessageParam.class.getDeclaredConstructor(Integer.class, Integer.class, String.class, String.class, Integer.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor2;

        Intrinsics.checkNotNullExpressionValue(constructor2, "NoticeMessageParam::clas\u2026his.constructorRef = it }");
      } else {
        constructor2 = constructor;
      }

      // i is passed boxed and is replaced by the default whenever bit 5 is set; the final null is
      // the marker argument.
      Object obj = constructor2.newInstance(num, num2, str, str2, num3, i, Integer.valueOf(i2), null
               );
      Intrinsics.checkNotNullExpressionValue(obj, "localConstructor.newInst\u2026torMarker */ null\n      )");

      return (com.prinelio.teaching.model.request.NoticeMessageParam)obj;
    } catch (Throwable thrown) {
      // Every Throwable, including IOException and reflection exceptions, is rethrown as is, so
      // fromJson needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, com.prinelio.teaching.model.request.NoticeMessageParam noticeMessageParam) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws NullPointerException with this message instead of writing JSON null.
    Objects.requireNonNull(noticeMessageParam, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("isReply");

    this.nullableIntAdapter.toJson(writer, noticeMessageParam.isReply());
    writer.name("setReadStatus");

    this.nullableIntAdapter.toJson(writer, noticeMessageParam.getSetReadStatus());

    writer.name("acceptUserId");
    this.nullableStringAdapter.toJson(writer, noticeMessageParam.getAcceptUserId());
    writer.name("teachingClassId");
    this.nullableStringAdapter.toJson(writer, noticeMessageParam.getTeachingClassId());
    writer.name("pageNum");
    this.nullableIntAdapter.toJson(writer, noticeMessageParam.getPageNum());
    writer.name("pageSize");
    this.intAdapter.toJson(writer, Integer.valueOf(noticeMessageParam.getPageSize()));
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(NoticeMessageParam)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
