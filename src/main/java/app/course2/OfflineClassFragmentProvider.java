/*
 * Maps a position to the fragment at that index in the activity's fragments list. Valid positions
 * run from 0 to the size reported by OfflineClassCountProvider minus one, for example 0, 1 and 2
 * for three fragments, and any other position throws.
 */
package app.course2;

import com.prinelio.teaching.ui.course.offline.OfflineClassActivity;

import java.util.List;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfflineClassFragmentProvider extends Lambda implements Function1 {
    public final OfflineClassActivity activity;

    public OfflineClassFragmentProvider(OfflineClassActivity offlineClassActivity) {
        super(1);
        this.activity = offlineClassActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return (Fragment) ((List) this.activity.fragments.getValue()).get(intValue);
    }
}
