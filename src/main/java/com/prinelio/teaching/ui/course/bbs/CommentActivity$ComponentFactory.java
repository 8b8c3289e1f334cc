/*
 * Provides one shared, stateless zero-argument function that builds a new PictureSelector on each
 * invoke. CommentActivity uses it to create its image picker lazily.
 */
package com.prinelio.teaching.ui.course.bbs;

import kotlin.jvm.functions.Function0;

import app.imagepicker.PictureSelector;

import kotlin.jvm.internal.Lambda;

public final class CommentActivity$ComponentFactory extends Lambda implements Function0 {
    public static final CommentActivity$ComponentFactory INSTANCE = 
        new CommentActivity$ComponentFactory();


    public CommentActivity$ComponentFactory() {
        super(0);
    }

    @Override 
    public Object invoke() {
        return new PictureSelector();
    }
}
