package app.homework.review;

import androidx.recyclerview.widget.RecyclerView;

import b6.j_2;

import c8.p_2;

import com.prinelio.teaching.model.ReviewHomeworkModel;

import d8.h_2;

import java.lang.reflect.Modifier;

import app.recycler.e_2;

import s7.k_2;

/**
 * Sets up the list for the fragment's review tab: the item layout, the child click handlers and
 * the item binding.
 */
public final class ReviewHomeworkSetup extends h_2 implements p_2 {
    public final ReviewHomeworkFragment fragment;

    public ReviewHomeworkSetup(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(2);
        fragment = reviewHomeworkFragment;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        e_2 brvSetup = (e_2) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        j_2.f(brvSetup, "$this$setup");
        j_2.f(recyclerView, "it");
        final ReviewHomeworkFragment fragment2 = fragment;
        int i = ReviewHomeworkFragment.INITIAL_ORDINAL;
        // Item layout depends on the review tab shown by the fragment.
        switch (fragment2.getReviewType().ordinal()) {
            // Cases follow ReviewStatus declaration order (ordinal), not getCode(). Rejected is
            // ordinal 1 but code 2.
            case 0:
                // Interface types are registered through t(). Concrete classes go straight into
                // the k map with a fixed layout.
                if (Modifier.isInterface(ReviewHomeworkModel.class.getModifiers())) {
                    UnReviewInterfaceLayout layoutTypeProvider = new UnReviewInterfaceLayout(2131427502);
                    brvSetup.t(ReviewHomeworkModel.class, layoutTypeProvider);
                    break;
                } else {
                    UnReviewLayout constantLayoutType = new UnReviewLayout(2131427502);
                    brvSetup.k.put(ReviewHomeworkModel.class, constantLayoutType);
                    break;
                }
            case 1:
                if (Modifier.isInterface(ReviewHomeworkModel.class.getModifiers())) {
                    RejectedInterfaceLayout layoutTypeProvider2 = new RejectedInterfaceLayout(2131427491);
                    brvSetup.t(ReviewHomeworkModel.class, layoutTypeProvider2);
                    break;
                } else {
                    RejectedLayout constantLayoutType2 = new RejectedLayout(2131427491);
                    brvSetup.k.put(ReviewHomeworkModel.class, constantLayoutType2);
                    break;
                }
            case 2:
                if (Modifier.isInterface(ReviewHomeworkModel.class.getModifiers())) {
                    ReviewedInterfaceLayout layoutTypeProvider3 = new ReviewedInterfaceLayout(2131427494);
                    brvSetup.t(ReviewHomeworkModel.class, layoutTypeProvider3);
                    break;
                } else {
                    ReviewedLayout constantLayoutType3 = new ReviewedLayout(2131427494);
                    brvSetup.k.put(ReviewHomeworkModel.class, constantLayoutType3);
                    break;
                }
            case 3:
                if (Modifier.isInterface(ReviewHomeworkModel.class.getModifiers())) {
                    UnSubmitInterfaceLayout layoutTypeProvider4 = new UnSubmitInterfaceLayout(2131427503);
                    brvSetup.t(ReviewHomeworkModel.class, layoutTypeProvider4);
                    break;
                } else {
                    UnSubmitLayout constantLayoutType4 = new UnSubmitLayout(2131427503);
                    brvSetup.k.put(ReviewHomeworkModel.class, constantLayoutType4);
                    break;
                }
        }
        // Each id array lists the item child views whose clicks go to that handler.
        brvSetup.H(new int[]{2131231439}, new ReviewClickAction(fragment2));
        brvSetup.H(new int[]{2131230912}, new ReviewPreviewClick(brvSetup, fragment2));
        brvSetup.G(new ReviewViewBinder(fragment2));
        return k_2.a;
    }
}
