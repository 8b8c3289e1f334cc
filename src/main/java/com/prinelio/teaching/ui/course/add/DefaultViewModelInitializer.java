/*
 * Singleton Function0 that returns a new PictureSelector on each invoke; AddCourseActivity wraps
 * it as the initializer of its lazy image picker.
 */
package com.prinelio.teaching.ui.course.add;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.imagepicker.PictureSelector;

public final class DefaultViewModelInitializer extends Lambda implements Function0 {
    public static final DefaultViewModelInitializer INSTANCE = new DefaultViewModelInitializer();

    @Override
    public Object invoke() {
        return new PictureSelector();
    }

    public DefaultViewModelInitializer() {
        super(0);
    }
}
