/*
 * Configures the list's BindingAdapter for the fragment's current tab. It registers
 * ReviewHomeworkModel with an item layout chosen by the tab, then adds two click handlers and a
 * bind handler. It is passed to setup in onViewCreated, so the tab is read when the view is built,
 * and the type registration is not redone here if the tab changes later.
 */
package app.homework.review;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import com.prinelio.teaching.model.ReviewHomeworkModel;

import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Modifier;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

public final class ReviewHomeworkSetup extends Lambda implements Function2 {
    public final ReviewHomeworkFragment fragment;

    public ReviewHomeworkSetup(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(2);
        fragment = reviewHomeworkFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindingAdapter brvSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        final ReviewHomeworkFragment fragment2 = fragment;
        int i = ReviewHomeworkFragment.INITIAL_ORDINAL;
        // Item layout depends on the review tab shown by the fragment.
        switch (fragment2.getReviewType().ordinal()) {
            // UnReview. The four cases cover every ReviewStatus ordinal, so each tab registers
            // exactly one layout.
            case 0:
                // Interface types are registered through addInterfaceType(). Concrete classes go
                // straight into typePool with a fixed layout.
                if (Modifier.isInterface(ReviewHomeworkModel.class.getModifiers())) {
                    LayoutTypeProvider layoutTypeProvider = new LayoutTypeProvider(2131427502);
                    brvSetup.addInterfaceType(ReviewHomeworkModel.class, layoutTypeProvider);
                    break;
                } else {
                    ConstantLayoutProvider constantLayoutType = new ConstantLayoutProvider(2131427502);
                    brvSetup.getTypePool().put(ReviewHomeworkModel.class, constantLayoutType);
                    break;
                }
            // Rejected, with its own layout id.
            case 1:
                if (Modifier.isInterface(ReviewHomeworkModel.class.getModifiers())) {
                    LayoutTypeProvider layoutTypeProvider2 = new LayoutTypeProvider(2131427491);
                    brvSetup.addInterfaceType(ReviewHomeworkModel.class, layoutTypeProvider2);
                    break;
                } else {
                    ConstantLayoutProvider constantLayoutType2 = new ConstantLayoutProvider(2131427491);
                    brvSetup.getTypePool().put(ReviewHomeworkModel.class, constantLayoutType2);
                    break;
                }
            // Reviewed.
            case 2:
                if (Modifier.isInterface(ReviewHomeworkModel.class.getModifiers())) {
                    LayoutTypeProvider layoutTypeProvider3 = new LayoutTypeProvider(2131427494);
                    brvSetup.addInterfaceType(ReviewHomeworkModel.class, layoutTypeProvider3);
                    break;
                } else {
                    ConstantLayoutProvider constantLayoutType3 = new ConstantLayoutProvider(2131427494);
                    brvSetup.getTypePool().put(ReviewHomeworkModel.class, constantLayoutType3);
                    break;
                }
            // UnSubmit.
            case 3:
                if (Modifier.isInterface(ReviewHomeworkModel.class.getModifiers())) {
                    LayoutTypeProvider layoutTypeProvider4 = new LayoutTypeProvider(2131427503);
                    brvSetup.addInterfaceType(ReviewHomeworkModel.class, layoutTypeProvider4);
                    break;
                } else {
                    ConstantLayoutProvider constantLayoutType4 = new ConstantLayoutProvider(2131427503);
                    brvSetup.getTypePool().put(ReviewHomeworkModel.class, constantLayoutType4);
                    break;
                }
        }
        // Each click handler is bound to one child view id and captures the same fragment.
        // ReviewPreviewClick also receives the adapter.
        brvSetup.onClick(new int[]{2131231439}, new ReviewClickAction(fragment2));
        brvSetup.onClick(new int[]{2131230912}, new ReviewPreviewClick(brvSetup, fragment2));
        // Installs ReviewViewBinder as the bind callback, holding the same fragment as the click
        // handlers.
        brvSetup.onBind(new ReviewViewBinder(fragment2));
        return Unit.INSTANCE;
    }
}
