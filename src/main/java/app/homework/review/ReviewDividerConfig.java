/*
 * A divider setup that onViewCreated hands to the review RecyclerView. It configures the
 * DefaultDecoration it receives and returns Unit, and keeps no state, hence the shared INSTANCE.
 */
package app.homework.review;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;

public final class ReviewDividerConfig extends Lambda implements Function1 {
    public static final ReviewDividerConfig INSTANCE = new ReviewDividerConfig();

    public ReviewDividerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DefaultDecoration dividerBuilder = (DefaultDecoration) obj;
        Intrinsics.checkNotNullParameter(dividerBuilder, "$this$divider");
        // Passes 21 with true; StandardDividerConfig passes the same pair, so both apply identical
        // settings.
        dividerBuilder.setDivider(21, true);
        return Unit.INSTANCE;
    }
}
