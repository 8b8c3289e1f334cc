package app.homework.review;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;

/**
 * Divider settings for homework lists.
 */
public final class StandardDividerConfig extends Lambda implements Function1 {
    public static final StandardDividerConfig INSTANCE = new StandardDividerConfig();

    public StandardDividerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DefaultDecoration dividerBuilder = (DefaultDecoration) obj;
        Intrinsics.checkNotNullParameter(dividerBuilder, "$this$divider");
        // Same call as ReviewDividerConfig. Change both together to keep the lists matching.
        dividerBuilder.setDivider(21, true);
        return Unit.INSTANCE;
    }
}
