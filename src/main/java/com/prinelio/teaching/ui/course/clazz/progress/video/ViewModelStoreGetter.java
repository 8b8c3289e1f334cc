/*
 * Supplies the given activity's ViewModelStore on each call, as the store producer that
 * VideoDetailActivity hands to ViewModelLazy.
 */
package com.prinelio.teaching.ui.course.clazz.progress.video;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the [ViewModelStore] of the given activity.
 */
public final class ViewModelStoreGetter extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The store is fetched when invoked rather than kept at construction, so the store in use
        // at the moment the lazy view model resolves is returned.
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
