/*
 * Builds a new list holding one PublishQuestionFragment per QuestionType value, in the enum's
 * declaration order, as the lazy initial value of PublishQuestionActivity's page list. The
 * returned ArrayList is mutable, so that activity can swap in fragments restored by the fragment
 * manager.
 */
package com.prinelio.teaching.ui.course.homework.publish;

import app.question.publish.PublishQuestionFragment;

import kotlin.jvm.functions.Function0;

import com.prinelio.teaching.model.QuestionType;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class QuestionTypeItemsProvider extends Lambda implements Function0 {
    /**
     * One shared instance, but each invoke still creates new fragments, so separate activities
     * never share pages.
     */
    public static final QuestionTypeItemsProvider INSTANCE = new QuestionTypeItemsProvider();

    public QuestionTypeItemsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // one page per question type
        ArrayList list = new ArrayList();
        // values() gives the enum constants in declaration order, which becomes the page and tab
        // order.
        for (QuestionType type : QuestionType.values()) {
            list.add(new PublishQuestionFragment(type));
        }
        return list;
    }
}
