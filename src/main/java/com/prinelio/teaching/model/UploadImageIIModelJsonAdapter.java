/*
 * Converts between a JSON upload response and UploadImageIIModel, mapping success, file_path to
 * data, code, and message to msg. success is required and the three strings are nullable. fromJson
 * uses an int bitmask to record whether code, the one parameter it treats as defaulted, was
 * present. If it was, the plain constructor is called; otherwise a reflected defaults constructor
 * receives the mask so that code takes its declared default. Every throwable raised while reading
 * or constructing is rethrown unchanged.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UploadImageIIModelJsonAdapter extends JsonAdapter<UploadImageIIModel> {
  private final JsonReader.Options options;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Reflected defaults constructor, filled the first time it is needed and reused afterwards;
   * volatile makes a stored reference visible to other threads.
   */
  private volatile Constructor<UploadImageIIModel> constructorRef;

  public UploadImageIIModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("success", "file_path", "code", "message");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    this.booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "success");
    this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "data");
  }

  @Override
  public UploadImageIIModel fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Boolean success = null;
      // Each cleared bit marks a constructor parameter with a default value that was present in the JSON.
      int mask = -1;
      String data = null, code = null, msg = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            success = this.booleanAdapter.fromJson(reader);
            if (success == null)
              throw Util.unexpectedNull("success", "success", reader); 
            continue;
          case 1:
            data = this.nullableStringAdapter.fromJson(reader);
            continue;
          case 2:
            code = this.nullableStringAdapter.fromJson(reader);
            // 0xFFFFFFFB is ~4, which clears bit 2, the third constructor parameter, code; data
            // and msg leave the mask untouched and stay null when absent.
            mask &= 0xFFFFFFFB;
            continue;
          case 3:
            msg = this.nullableStringAdapter.fromJson(reader);
            continue;
        } 
      } 
      reader.endObject();
      // All defaulted parameters were given, so the plain constructor can be used.
      if (mask == -5) {
        // Clearing bit 2 of -1 gives -5, so this branch runs exactly when code was read; success
        // still needs its own check because the mask does not track it.
        if (success == null)
          throw Util.missingProperty("success", "success", reader); 
        return new UploadImageIIModel(success.booleanValue(), data, code, msg);
      } 
      Constructor<UploadImageIIModel> constructor = this.constructorRef;
      if (constructor == null) {
        // The defaults constructor takes the four values, then the int mask, then a marker
        // parameter; this lookup is skipped once constructorRef holds the result.
        constructor = UploadImageIIModel.class.getDeclaredConstructor(new Class[] { boolean.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UploadImageIIModel::clas\u2026his.constructorRef = it }");
      } 
      if (success == null)
        throw Util.missingProperty("success", "success", reader); 
      // When code was absent, mask is still -1, so bit 2 is set and the constructor falls back to
      // code's declared default; the trailing null fills the marker slot.
      UploadImageIIModel uploadImageIIModel = constructor.newInstance(new Object[] { success, data, code, msg, Integer.valueOf(mask), null });
      Intrinsics.checkNotNullExpressionValue(uploadImageIIModel, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return uploadImageIIModel;
    } catch (Throwable throwable) {
      // The throw keyword only satisfies the compiler, because sneakyThrow itself throws and never
      // returns.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, UploadImageIIModel value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws NullPointerException rather than being written as JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("success");
    // The boolean getter is boxed for the Boolean adapter, while the nullable strings are handed
    // to their adapter as they are.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getSuccess()));
    writer.name("file_path");
    this.nullableStringAdapter.toJson(writer, value_.getData());
    writer.name("code");
    this.nullableStringAdapter.toJson(writer, value_.getCode());
    writer.name("message");
    this.nullableStringAdapter.toJson(writer, value_.getMsg());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(UploadImageIIModel)";
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because T is erased, the cast does no check at runtime, so a throwable of any type passes
    // through.
    throw (T) thrown;
  }
}
