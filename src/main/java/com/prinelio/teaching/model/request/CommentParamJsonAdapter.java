/*
 * Converts a CommentParam to and from a JSON object with "topicId", "postId", "postReplyId",
 * "content", an optional "pageNum" and an int "pageSize". fromJson tracks each property it reads
 * in a six-bit mask. If all six were present, the public constructor is called directly. Otherwise
 * a cached reflective constructor receives the values plus the mask and supplies defaults for the
 * rest. toJson writes all six names in order and boxes pageSize for the int adapter.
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

public final class CommentParamJsonAdapter extends JsonAdapter<com.prinelio.teaching.model.request.CommentParam> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * Bound to the primitive int type for pageSize; a null that it returns is rejected in fromJson.
   */
  private final JsonAdapter<Integer> intAdapter;

  private volatile Constructor<com.prinelio.teaching.model.request.CommentParam> constructorRef;

  public CommentParamJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("topicId", "postId", "postReplyId", "content", "pageNum", "pageSize");

    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "topicId");

    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "pageNum");

    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "pageSize");
  }

  @Override
  public com.prinelio.teaching.model.request.CommentParam fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Starts at 0 so the reflective call has a value when pageSize is absent; bit 5 then stays
      // set, so the constructor substitutes its default for this 0.
      Integer i = 0;
      reader.beginObject();
      String str = null;
      String str2 = null;
      String str3 = null;
      String str4 = null;

      Integer num = null;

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
            str = this.nullableStringAdapter.fromJson(reader);
            i2 &= -2;
            break;
          }
          case 1: {
            str2 = this.nullableStringAdapter.fromJson(reader);
            i2 &= -3;
            break;
          }
          case 2: {
            str3 = this.nullableStringAdapter.fromJson(reader);
            i2 &= -5;
            break;
          }
          case 3: {
            str4 = this.nullableStringAdapter.fromJson(reader);
            i2 &= -9;
            break;
          }
          case 4: {
            num = this.nullableIntAdapter.fromJson(reader);
            i2 &= -17;
            break;
          }
          case 5: {
            i = this.intAdapter.fromJson(reader);
            if (i == null) {
              // Unlike the other five properties, pageSize cannot be null; an explicit null fails
              // here.
              throw Util.unexpectedNull("pageSize", "pageSize", reader);
            }
            i2 &= -33;
            break;
          }
        }
      }

      reader.endObject();
      // -64 is -1 with bits 0 through 5 cleared, meaning every key appeared. A body with only
      // topicId and pageSize leaves -1 & ~1 & ~32 = -34, so the reflective path fills in defaults
      // for postId, postReplyId, content and pageNum.
      if (i2 == -64) {

        // Unboxing is safe here: case 5 throws on null, and i otherwise keeps its initial 0.
        return new com.prinelio.teaching.model.request.CommentParam(str, str2, str3, str4, num, i.intValue());
      }

      Constructor<com.prinelio.teaching.model.request.CommentParam> constructor = this.constructorRef;
      Constructor<com.prinelio.teaching.model.request.CommentParam> constructor2;
      if (constructor == null) {

        // The six property types, then an int for the mask and the marker type, in the same order
        // as the arguments to newInstance below.
        constructor2 =
                CommentParam.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor2;

        Intrinsics.checkNotNullExpressionValue(constructor2, "CommentParam::class.java\u2026his.constructorRef = it }");
      } else {
        constructor2 = constructor;
      }

      // The mask is boxed to fill the int slot, and the trailing null fills the marker parameter.
      Object obj = constructor2.newInstance(str, str2, str3, str4, num, i, Integer.valueOf(i2), null
               );
      Intrinsics.checkNotNullExpressionValue(obj, "localConstructor.newInst\u2026torMarker */ null\n      )");

      return (com.prinelio.teaching.model.request.CommentParam)obj;
    } catch (Throwable thrown) {
      // Every Throwable, including IOException and reflection exceptions, is rethrown as is, so
      // fromJson needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, com.prinelio.teaching.model.request.CommentParam commentParam) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(commentParam, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("topicId");

    this.nullableStringAdapter.toJson(writer, commentParam.getTopicId());
    writer.name("postId");
    this.nullableStringAdapter.toJson(writer, commentParam.getPostId());
    writer.name("postReplyId");
    this.nullableStringAdapter.toJson(writer, commentParam.getPostReplyId());
    writer.name("content");
    this.nullableStringAdapter.toJson(writer, commentParam.getContent());
    writer.name("pageNum");
    this.nullableIntAdapter.toJson(writer, commentParam.getPageNum());
    writer.name("pageSize");
    this.intAdapter.toJson(writer, Integer.valueOf(commentParam.getPageSize()));
    writer.endObject();
  }

  @Override
  public String toString() {

    return "GeneratedJsonAdapter(CommentParam)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
