/*
 * Converts a CommentReplyParam to and from a JSON object with required "postId", "acceptUserId"
 * and "content" strings and an optional "isFirst" integer. fromJson rejects a null or absent value
 * for any of the three strings. Its bit mask records only whether isFirst appeared. When isFirst
 * appeared, the public constructor is called. When it did not, a reflective constructor that takes
 * the mask is looked up once, cached in constructorRef, and left to supply the default for
 * isFirst.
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

public final class CommentReplyParamJsonAdapter extends JsonAdapter<com.prinelio.teaching.model.request.CommentReplyParam> {
  private final JsonReader.Options options;

  /**
   * One non-null string adapter serves all three required string properties.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private volatile Constructor<com.prinelio.teaching.model.request.CommentReplyParam> constructorRef;

  public CommentReplyParamJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("postId", "acceptUserId", "content", "isFirst");

    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "postId");

    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "isFirst");
  }

  @Override
  public com.prinelio.teaching.model.request.CommentReplyParam fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String str = null;
      String str2 = null;
      String str3 = null;

      // Each optional property that was read clears its bit; the mask tells the default-arguments constructor what to fill in.
      int i2 = -1;
      Integer num4 = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1: {
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            str = this.stringAdapter.fromJson(reader);
            // Each required string fails at once on an explicit JSON null; an absent key is
            // reported only after the object ends.
            if (str == null) {
              throw Util.unexpectedNull("postId", "postId", reader);
            }

            break;
          }
          case 1: {
            str2 = this.stringAdapter.fromJson(reader);
            if (str2 == null) {
              throw Util.unexpectedNull("acceptUserId", "acceptUserId", reader);
            }

            break;
          }
          case 2: {
            str3 = this.stringAdapter.fromJson(reader);
            if (str3 == null) {
              throw Util.unexpectedNull("content", "content", reader);
            }

            break;
          }
          case 3: {
            num4 = this.nullableIntAdapter.fromJson(reader);
            // -9 clears bit 3, the position of isFirst; the three required properties never change
            // the mask.
            i2 &= -9;
            break;
          }
        }
      }

      reader.endObject();

      // With a single optional property, the mask is either -9, meaning isFirst was read (even as
      // null), or -1, meaning it was absent. The required checks run in the order postId,
      // acceptUserId, content, so the first missing one in that order is reported.
      if (i2 == -9) {
        if (str != null) {
          if (str2 != null) {
            if (str3 != null) {
              return new com.prinelio.teaching.model.request.CommentReplyParam(str, str2, str3, num4);
            } else {
              throw Util.missingProperty("content", "content", reader);
            }
          } else {
            throw Util.missingProperty("acceptUserId", "acceptUserId", reader);
          }
        } else {
          throw Util.missingProperty("postId", "postId", reader);
        }
      } else {

        Constructor<com.prinelio.teaching.model.request.CommentReplyParam> constructor = this.constructorRef;
        Constructor<com.prinelio.teaching.model.request.CommentReplyParam> constructor2;
        if (constructor == null) {

          // Three String parameters, Integer for isFirst, an int for the mask and the marker type
          // give the six slots of objArr below.
          constructor2 = CommentReplyParam.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor2;

          Intrinsics.checkNotNullExpressionValue(constructor2, "CommentReplyParam::class…his.constructorRef = it }");
        } else {
          constructor2 = constructor;
        }

        Object[] objArr = new Object[6];

        // The required checks are repeated because this branch is also reached with missing
        // strings; objArr is filled as each check passes.
        if (str != null) {
          objArr[0] = str;
          if (str2 != null) {
            objArr[1] = str2;
            if (str3 != null) {
              objArr[2] = str3;
              objArr[3] = num4;
              // On this path the mask is always -1, so its set bit 3 asks the constructor for the
              // isFirst default.
              objArr[4] = Integer.valueOf(i2);
              objArr[5] = null;

              Object val = constructor2.newInstance(objArr);
              Intrinsics.checkNotNullExpressionValue(val, "localConstructor.newInst\u2026torMarker */ null\n      )");

              return (com.prinelio.teaching.model.request.CommentReplyParam)val;
            } else {
              throw Util.missingProperty("content", "content", reader);
            }
          } else {
            throw Util.missingProperty("acceptUserId", "acceptUserId", reader);
          }
        } else {
          throw Util.missingProperty("postId", "postId", reader);
        }
      }
    } catch (Throwable thrown) {
      // Every Throwable, including IOException and reflection exceptions, is rethrown as is, so
      // fromJson needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, com.prinelio.teaching.model.request.CommentReplyParam commentReplyParam) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws NullPointerException with this message instead of writing JSON null;
    // wrapping the adapter with nullSafe handles null values.
    Objects.requireNonNull(commentReplyParam, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("postId");

    this.stringAdapter.toJson(writer, commentReplyParam.getPostId());

    writer.name("acceptUserId");
    this.stringAdapter.toJson(writer, commentReplyParam.getAcceptUserId());
    writer.name("content");
    this.stringAdapter.toJson(writer, commentReplyParam.getContent());
    writer.name("isFirst");
    this.nullableIntAdapter.toJson(writer, commentReplyParam.isFirst());
    writer.endObject();
  }

  @Override
  public String toString() {

    return "GeneratedJsonAdapter(CommentReplyParam)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
