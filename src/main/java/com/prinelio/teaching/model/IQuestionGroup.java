package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public interface IQuestionGroup {

    /**
     * 题目集合。
     */
    List<IQuestion> getQuestions();

    /**
     * By default this is getQuestions().size(), counting every question whatever its type.
     */
    int getQuestionCount();

    // 单选题
    List<IQuestion> getSingleQuestion();

    // 多选题
    List<IQuestion> getMultiQuestion();

    // 判断题
    List<IQuestion> getJudgeQuestion();

    // 主观题
    List<IQuestion> getSubjectiveQuestion();

    final class DefaultImpls {
        public static int getQuestionCount(IQuestionGroup group) {
            Intrinsics.checkNotNullParameter(group, "this");
            return group.getQuestions().size();
        }

        /**
         * Each filter builds a new list on every call and keeps the order of getQuestions(). An
         * empty group gives an empty list, never null.
         */
        public static List<IQuestion> getSingleQuestion(IQuestionGroup group) {
            Intrinsics.checkNotNullParameter(group, "this");
            List<IQuestion> result = new ArrayList<>();
            for (IQuestion question : group.getQuestions()) {
                // Matching is by enum identity, so a question whose type is null lands in none of
                // the four lists.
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
