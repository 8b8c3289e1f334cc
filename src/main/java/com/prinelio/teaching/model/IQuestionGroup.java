/*
 * Holds a list of questions and derives per-type sublists from it. Each default method forwards to
 * a static method in DefaultImpls, which walks getQuestions once and copies the matching questions
 * into a new ArrayList, keeping their order. Every call builds a fresh list, so changing a result
 * leaves the group unchanged, and getQuestions is called again each time.
 */
package com.prinelio.teaching.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public interface IQuestionGroup {

    /**
     * 题目集合。
     */
    List<IQuestion> getQuestions();

    /**
     * Counts every question whatever its type, so it can be larger than the sum of the four
     * sublists.
     */
    default int getQuestionCount() {
        return DefaultImpls.getQuestionCount(this);
    }

    // 单选题
    default List<IQuestion> getSingleQuestion() {
        return DefaultImpls.getSingleQuestion(this);
    }

    // 多选题
    default List<IQuestion> getMultiQuestion() {
        return DefaultImpls.getMultiQuestion(this);
    }

    // 判断题
    default List<IQuestion> getJudgeQuestion() {
        return DefaultImpls.getJudgeQuestion(this);
    }

    // 主观题
    default List<IQuestion> getSubjectiveQuestion() {
        return DefaultImpls.getSubjectiveQuestion(this);
    }

    /**
     * Static versions of the default methods; each takes the group explicitly and rejects a null
     * group.
     */
    final class DefaultImpls {
        public static int getQuestionCount(IQuestionGroup group) {
            Intrinsics.checkNotNullParameter(group, "this");
            return group.getQuestions().size();
        }

        public static List<IQuestion> getSingleQuestion(IQuestionGroup group) {
            Intrinsics.checkNotNullParameter(group, "this");
            List<IQuestion> result = new ArrayList<>();
            for (IQuestion question : group.getQuestions()) {
                // Compares by reference against the QuestionType constant. For example, questions
                // typed Single, Multi, Single give a two-item list here while getQuestionCount
                // returns 3; a question whose type is null matches none of the four filters.
                if (question.getType() == QuestionType.Single) {
                    result.add(question);
                }
            }
            return result;
        }

        public static List<IQuestion> getMultiQuestion(IQuestionGroup group) {
            Intrinsics.checkNotNullParameter(group, "this");
            List<IQuestion> result = new ArrayList<>();
            for (IQuestion question : group.getQuestions()) {
                if (question.getType() == QuestionType.Multi) {
                    result.add(question);
                }
            }
            return result;
        }

        public static List<IQuestion> getJudgeQuestion(IQuestionGroup group) {
            Intrinsics.checkNotNullParameter(group, "this");
            List<IQuestion> result = new ArrayList<>();
            for (IQuestion question : group.getQuestions()) {
                if (question.getType() == QuestionType.Judge) {
                    result.add(question);
                }
            }
            return result;
        }

        public static List<IQuestion> getSubjectiveQuestion(IQuestionGroup group) {
            Intrinsics.checkNotNullParameter(group, "this");
            List<IQuestion> result = new ArrayList<>();
            for (IQuestion question : group.getQuestions()) {
                if (question.getType() == QuestionType.Subjective) {
                    result.add(question);
                }
            }
            return result;
        }
    }
}
