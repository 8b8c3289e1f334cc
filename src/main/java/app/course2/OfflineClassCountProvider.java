/*
 * Reports the size of the activity's fragments list. OfflineClassFragmentProvider indexes the same
 * list, so the count and the valid indices stay in step.
 */
package app.course2;

import com.prinelio.teaching.ui.course.offline.OfflineClassActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfflineClassCountProvider extends Lambda implements Function0 {
    public final OfflineClassActivity activity;

    public OfflineClassCountProvider(OfflineClassActivity offlineClassActivity) {
        super(0);
        this.activity = offlineClassActivity;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(((List) this.activity.fragments.getValue()).size());
    }
}
