/*
 * Converts between a JSON object of nine integer counters plus two nested objects and
 * TeachingProgressModel. Three adapters, obtained from Moshi once in the constructor, do the work:
 * one int adapter shared by all the counters, and one each for StudentUsualPerfDis and
 * StudentUsualPerfRatio. fromJson collects values into boxed locals so that null can mean not yet
 * seen. After the object closes it checks every property, unboxes the counters and builds the
 * model. toJson reverses this by boxing each counter and writing all eleven keys in key-table
 * order.
 */
package com.prinelio.teaching.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class TeachingProgressModelJsonAdapter extends JsonAdapter<TeachingProgressModel> {
  private final JsonReader.Options options;

  /**
   * Typed as Integer because Moshi adapters work on objects even though it is requested for
   * primitive int; every result it returns is unboxed before construction.
   */
  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<StudentUsualPerfDis> studentUsualPerfDisAdapter;

  private final JsonAdapter<StudentUsualPerfRatio> studentUsualPerfRatioAdapter;

  public TeachingProgressModelJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Positions 0 to 10 are the switch cases; the two nested properties sit at 6 and 7, between
    // questionaireCount and testSelfCount, so index order differs from the grouping of the locals
    // below.
    this.options = JsonReader.Options.of("dataCount", "docCount", "homeworkCount", "linkCount", "noticeCount", "questionaireCount", "stuUsualPerfDis", "stuUsualPerfRatio", "testSelfCount", "textCount", "videoCount");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    this.intAdapter = moshi.adapter(int.class, noAnnotations, "dataCount");
    // The nested types use whatever adapters Moshi supplies for them, so their JSON shape is set
    // outside this class.
    this.studentUsualPerfDisAdapter = moshi.adapter(StudentUsualPerfDis.class, noAnnotations, "stuUsualPerfDis");
    this.studentUsualPerfRatioAdapter = moshi.adapter(StudentUsualPerfRatio.class, noAnnotations, "stuUsualPerfRatio");
  }

  @Override
  public TeachingProgressModel fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed locals start null to stand for an absent key; a primitive int could not tell a missing
    // counter from a real 0.
    Integer dataCount = null, docCount = null, homeworkCount = null, linkCount = null, noticeCount = null, questionaireCount = null, testSelfCount = null, textCount = null, videoCount = null;
    StudentUsualPerfDis studentUsualPerfDis = null;
    StudentUsualPerfRatio studentUsualPerfRatio = null;
    while (reader.hasNext()) {
      // selectName gives the key's index in options or -1; cases 6 and 7 go to the nested adapters
      // and every other index goes to the int adapter.
      switch (reader.selectName(this.options)) {
        // Unknown keys and their values are skipped, whatever their JSON type.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // A later duplicate of the same key overwrites the earlier value.
          dataCount = this.intAdapter.fromJson(reader);
          // A null result is rejected at once with the property name, so a null that is present
          // never reaches the missing-key checks.
          if (dataCount == null)
            throw Util.unexpectedNull("dataCount", "dataCount", reader); 
          continue;
        case 1:
          docCount = this.intAdapter.fromJson(reader);
          if (docCount == null)
            throw Util.unexpectedNull("docCount", "docCount", reader); 
          continue;
        case 2:
          homeworkCount = this.intAdapter.fromJson(reader);
          if (homeworkCount == null)
            throw Util.unexpectedNull("homeworkCount", "homeworkCount", reader); 
          continue;
        case 3:
          linkCount = this.intAdapter.fromJson(reader);
          if (linkCount == null)
            throw Util.unexpectedNull("linkCount", "linkCount", reader); 
          continue;
        case 4:
          noticeCount = this.intAdapter.fromJson(reader);
          if (noticeCount == null)
            throw Util.unexpectedNull("noticeCount", "noticeCount", reader); 
          continue;
        case 5:
          questionaireCount = this.intAdapter.fromJson(reader);
          if (questionaireCount == null)
            throw Util.unexpectedNull("questionaireCount", "questionaireCount", reader); 
          continue;
        case 6:
          studentUsualPerfDis = this.studentUsualPerfDisAdapter.fromJson(reader);
          if (studentUsualPerfDis == null)
            throw Util.unexpectedNull("stuUsualPerfDis", "stuUsualPerfDis", reader); 
          continue;
        case 7:
          studentUsualPerfRatio = this.studentUsualPerfRatioAdapter.fromJson(reader);
          if (studentUsualPerfRatio == null)
            throw Util.unexpectedNull("stuUsualPerfRatio", "stuUsualPerfRatio", reader); 
          continue;
        case 8:
          testSelfCount = this.intAdapter.fromJson(reader);
          if (testSelfCount == null)
            throw Util.unexpectedNull("testSelfCount", "testSelfCount", reader); 
          continue;
        case 9:
          textCount = this.intAdapter.fromJson(reader);
          if (textCount == null)
            throw Util.unexpectedNull("textCount", "textCount", reader); 
          continue;
        case 10:
          videoCount = this.intAdapter.fromJson(reader);
          if (videoCount == null)
            throw Util.unexpectedNull("videoCount", "videoCount", reader);
          continue;
      } 
    } 
    // Each counter is checked for null before intValue is called, so a missing key surfaces as the
    // missingProperty error rather than a NullPointerException during unboxing.
    reader.endObject();
    if (dataCount == null)
      throw Util.missingProperty("dataCount", "dataCount", reader); 
    int dataCountValue = dataCount.intValue();
    if (docCount == null)
      throw Util.missingProperty("docCount", "docCount", reader); 
    int docCountValue = docCount.intValue();
    if (homeworkCount == null)
      throw Util.missingProperty("homeworkCount", "homeworkCount", reader); 
    int homeworkCountValue = homeworkCount.intValue();
    if (linkCount == null)
      throw Util.missingProperty("linkCount", "linkCount", reader); 
    int linkCountValue = linkCount.intValue();
    if (noticeCount == null)
      throw Util.missingProperty("noticeCount", "noticeCount", reader); 
    int noticeCountValue = noticeCount.intValue();
    if (questionaireCount == null)
      throw Util.missingProperty("questionaireCount", "questionaireCount", reader); 
    int questionaireCountValue = questionaireCount.intValue();
    // The nested objects are checked the same way but are passed on as references, not unboxed.
    if (studentUsualPerfDis == null)
      throw Util.missingProperty("stuUsualPerfDis", "stuUsualPerfDis", reader); 
    if (studentUsualPerfRatio == null)
      throw Util.missingProperty("stuUsualPerfRatio", "stuUsualPerfRatio", reader); 
    if (testSelfCount == null)
      throw Util.missingProperty("testSelfCount", "testSelfCount", reader); 
    int testSelfCountValue = testSelfCount.intValue();
    if (textCount == null)
      throw Util.missingProperty("textCount", "textCount", reader); 
    int textCountValue = textCount.intValue();
    if (videoCount == null)
      throw Util.missingProperty("videoCount", "videoCount", reader); 
    int videoCountValue = videoCount.intValue();
    // Argument order mirrors the key table, so the nested objects are the seventh and eighth
    // arguments and the remaining counters follow them.
    return new TeachingProgressModel(dataCountValue, docCountValue, homeworkCountValue, linkCountValue, noticeCountValue, questionaireCountValue, studentUsualPerfDis, studentUsualPerfRatio, testSelfCountValue, textCountValue, videoCountValue);
  }

  @Override
  public void toJson(JsonWriter writer, TeachingProgressModel value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null model throws NullPointerException rather than being written as JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("dataCount");
    // Each int getter is boxed with Integer.valueOf to fit the Integer adapter; the nested objects
    // are passed exactly as their getters return them.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getDataCount()));
    writer.name("docCount");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getDocCount()));
    writer.name("homeworkCount");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getHomeworkCount()));
    writer.name("linkCount");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getLinkCount()));
    writer.name("noticeCount");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getNoticeCount()));
    writer.name("questionaireCount");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getQuestionaireCount()));
    writer.name("stuUsualPerfDis");
    this.studentUsualPerfDisAdapter.toJson(writer, value_.getStuUsualPerfDis());
    writer.name("stuUsualPerfRatio");
    this.studentUsualPerfRatioAdapter.toJson(writer, value_.getStuUsualPerfRatio());
    writer.name("testSelfCount");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getTestSelfCount()));
    writer.name("textCount");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getTextCount()));
    writer.name("videoCount");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getVideoCount()));
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(TeachingProgressModel)";
  }
}
