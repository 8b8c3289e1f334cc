/*
 * Converts QuestionModel to and from JSON for Moshi, using String, Option-list, Boolean and Int
 * adapters obtained once from the Moshi instance at construction. fromJson reads the object's keys
 * in any order into local nullable holders. It then builds the model through its constructor and
 * afterwards assigns three properties that the constructor does not take. toJson passes every key
 * to the writer in a fixed order. Keys are matched by their position in the options table, so that
 * table and the when branches in fromJson must stay aligned.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionModelJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionModel>() {

    /**
     * The index of each name here is what selectName returns, e.g. "title" is 8 and fills
     * questionTitle; adding or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("answer",
                    "diff",
                    "dirId",
                    "dirName",
                    "infoId",
                    "infoName",
                    "itemContent",
                    "optionList",
                    "title",
                    "tsiId",
                    "type",
                    "score",
                    "isItemChecked",
                    "isItemsExpand",
                    "itemOrientationDrag")


    /**
     * A single String adapter serves every string field; the last argument is only the field name
     * Moshi uses in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "answer")

    /**
     * Built for the parameterized type List<Option>, so each element goes through the Option
     * adapter that Moshi resolves.
     */
    private val nullableListOfOptionAdapter: JsonAdapter<List<QuestionModel.Option>?> = moshi.adapter(Types.newParameterizedType(List::class.java, QuestionModel.Option::class.java), emptySet(), "optionList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isItemChecked")

    /**
     * Boolean::class.java above is the primitive boolean, whose adapter rejects null, while
     * javaObjectType gives the boxed Boolean, whose adapter lets isItemsExpand be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isItemsExpand")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemOrientationDrag")


    override fun fromJson(reader: JsonReader): QuestionModel {

        var answer: String? = null
        var diff: String? = null
        var dirId: String? = null
        var dirName: String? = null
        var infoId: String? = null
        var infoName: String? = null
        var itemContent: String? = null
        var optionList: List<QuestionModel.Option>? = null
        var questionTitle: String? = null
        var tsiId: String? = null
        var typeCode: String? = null
        var score: String? = null
        // Each holder starts null, so a null after the loop means the key never appeared, or for
        // optionList that it was also allowed to be null.
        var isItemChecked: Boolean? = null
        var isItemsExpand: Boolean? = null
        var nullable_isItemsExpand_set = false // Shim for tracking this optional argument is passed
        var itemOrientationDrag: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, so unknown keys are ignored instead
                    // of failing the parse.
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null fails at once with unexpectedNull,
                    // whereas an absent key fails after the loop with missingProperty.
                    answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                }
                1 -> {
                    diff = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("diff", "diff", reader)
                }
                2 -> {
                    dirId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dirId", "dirId", reader)
                }
                3 -> {
                    dirName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dirName", "dirName", reader)
                }
                4 -> {
                    infoId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("infoId", "infoId", reader)
                }
                5 -> {
                    infoName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("infoName", "infoName", reader)
                }
                6 -> {
                    itemContent = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("itemContent", "itemContent", reader)
                }
                7 -> {
                    // optionList is the only constructor field that may be null in JSON, and it is
                    // stored as it is.
                    optionList = nullableListOfOptionAdapter.fromJson(reader)
                }
                8 -> {
                    // The first argument is the Kotlin property name and the second the JSON key;
                    // here they differ, questionTitle against title.
                    questionTitle = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("questionTitle", "title", reader)
                }
                9 -> {
                    tsiId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tsiId", "tsiId", reader)
                }
                10 -> {
                    typeCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                11 -> {
                    // An explicit null score throws here, while a missing score falls back to ""
                    // when the model is built.
                    score = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("score", "score", reader)
                }
                12 -> {
                    isItemChecked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isItemChecked", "isItemChecked", reader)
                }
                13 -> {
                    // The value may be null, so the flag records that the key appeared even when
                    // it carried null.
                    isItemsExpand = nullableBooleanAdapter.fromJson(reader)
                    nullable_isItemsExpand_set = true
                }
                14 -> {
                    itemOrientationDrag = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("itemOrientationDrag", "itemOrientationDrag", reader)
                }
            }
        }
        reader.endObject()
        // A required string that is still null here was never present and raises missingProperty,
        // e.g. an object without "tsiId".
        return QuestionModel(
                answer = answer
                        ?: throw Util.missingProperty("answer", "answer", reader),
                diff = diff ?: throw Util.missingProperty("diff", "diff", reader),
                dirId = dirId ?: throw Util.missingProperty("dirId", "dirId", reader),
                dirName = dirName ?: throw Util.missingProperty("dirName", "dirName", reader),
                infoId = infoId ?: throw Util.missingProperty("infoId", "infoId", reader),
                infoName = infoName ?: throw Util.missingProperty("infoName", "infoName", reader),
                itemContent = itemContent
                        ?: throw Util.missingProperty("itemContent", "itemContent", reader),
                questionTitle = questionTitle
                        ?: throw Util.missingProperty("questionTitle", "title", reader),
                tsiId = tsiId ?: throw Util.missingProperty("tsiId", "tsiId", reader),
                optionList = optionList,
                typeCode = typeCode ?: throw Util.missingProperty("type", "type", reader),
                score = score ?: "").also { result ->
            result.isItemChecked = isItemChecked ?: result.isItemChecked
            // isItemChecked above and itemOrientationDrag below keep the object's current value
            // when their keys are absent. isItemsExpand is overwritten only when its key appeared,
            // so an explicit null sets null and an absent key changes nothing.
            if (nullable_isItemsExpand_set) {
                result.isItemsExpand = isItemsExpand
            }
            result.itemOrientationDrag = itemOrientationDrag ?: result.itemOrientationDrag
        }

    }

    override fun toJson(writer: JsonWriter, value_: QuestionModel?) {
        // This adapter does not take null itself; a nullSafe() wrapper handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, so output from this method can be
        // read back by fromJson.
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("diff")
        stringAdapter.toJson(writer, value_.diff)
        writer.name("dirId")
        stringAdapter.toJson(writer, value_.dirId)
        writer.name("dirName")
        stringAdapter.toJson(writer, value_.dirName)
        writer.name("infoId")
        stringAdapter.toJson(writer, value_.infoId)
        writer.name("infoName")
        stringAdapter.toJson(writer, value_.infoName)
        writer.name("itemContent")
        stringAdapter.toJson(writer, value_.itemContent)
        writer.name("optionList")
        nullableListOfOptionAdapter.toJson(writer, value_.optionList)
        writer.name("title")
        stringAdapter.toJson(writer, value_.questionTitle)
        writer.name("tsiId")
        stringAdapter.toJson(writer, value_.tsiId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.typeCode)
        writer.name("score")
        stringAdapter.toJson(writer, value_.score)
        writer.name("isItemChecked")
        booleanAdapter.toJson(writer, value_.isItemChecked)
        writer.name("isItemsExpand")
        nullableBooleanAdapter.toJson(writer, value_.isItemsExpand)
        writer.name("itemOrientationDrag")
        intAdapter.toJson(writer, value_.itemOrientationDrag)
        writer.endObject()
    }

    /**
     * Identifies this adapter by the type it handles when it is printed.
     */
    override fun toString() = "GeneratedJsonAdapter(QuestionModel)"


}
