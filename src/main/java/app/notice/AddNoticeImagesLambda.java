package app.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.j0_2;

import app.roster.state.CachePolicy;
import app.roster.state.RequestSpec;

import app.runtime.Intrinsics;

import com.csdn.roundview.RoundImageView;
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity;

import app.functions.SelectionCallback;

import app.lambdas.Lambda;

import java.io.File;
import java.util.List;

import app.bbs.ViewClickListener;
import app.bbs.PostTabClickListener;

import app.text.CharSequenceExt;

import app.imageloader.ImageLoader;
import app.imageloader.ImageLoaders;

import app.core.Unit;

/**
 * Adds a thumbnail for each picked file to the flow layout, then re-checks whether the form can be
 * submitted.
 */
public final class AddNoticeImagesLambda extends Lambda implements SelectionCallback {
    public final AddNoticeActivity activity;

    public AddNoticeImagesLambda(AddNoticeActivity addNoticeActivity) {
        super(1);
        this.activity = addNoticeActivity;
    }

    @Override // app.functions.SelectionCallback
    public Object invoke(Object item) {
        Iterable iterable = (List) item;
        Intrinsics.checkNotNullParameter(iterable, "files");
        final AddNoticeActivity addNoticeActivity = this.activity;
        for (final File file : (Iterable<File>) iterable) {
            int i = AddNoticeActivity.NO_ID;
            // Once the layout holds more than 9 children, the remaining files are skipped and are
            // not recorded in selectedFiles either.
            if (addNoticeActivity.getBind().flowLayout.getChildCount() > 9) {
                continue;
            } else {
                // selectedFiles and the thumbnails are added together, so the list order follows
                // the pick order.
                addNoticeActivity.selectedFiles.add(file);
                final j0_2 photoBind = j0_2.l(addNoticeActivity.getLayoutInflater(), addNoticeActivity.getBind().flowLayout, false);
                RoundImageView roundImageView = (RoundImageView) photoBind.b;
                Intrinsics.checkNotNullExpressionValue(roundImageView, "photoBind.iv");
                if (((Object) file instanceof String) && CharSequenceExt.startsWith((CharSequence) file, "https://www.school.example/avatar/", false, 2)) {
                    ImageLoader d = ImageLoaders.get(roundImageView.getContext());
                    RequestSpec.ImageRequest imageRequest = new RequestSpec.ImageRequest(roundImageView.getContext());
                    imageRequest.data = file;
                    imageRequest.target(roundImageView);
                    CachePolicy cachePolicy = CachePolicy.DISABLED;
                    imageRequest.memoryCachePolicy = cachePolicy;
                    imageRequest.diskCachePolicy = cachePolicy;
                    d.enqueue(imageRequest.build());
                } else {
                    ImageLoader d2 = ImageLoaders.get(roundImageView.getContext());
                    RequestSpec.ImageRequest imageRequest2 = new RequestSpec.ImageRequest(roundImageView.getContext());
                    imageRequest2.data = file;
                    imageRequest2.target(roundImageView);
                    d2.enqueue(imageRequest2.build());
                }
                ((RoundImageView) photoBind.b).setOnClickListener(new PostTabClickListener(addNoticeActivity, photoBind, 3));
                ((ImageView) photoBind.c_3).setOnClickListener(new ViewClickListener(addNoticeActivity, file, 5));
                // Inserted at index 0, so each new thumbnail goes in front of the earlier ones.
                addNoticeActivity.getBind().flowLayout.addView((RelativeLayout) photoBind.a, 0);
            }
        }
        AddNoticeActivity addNoticeActivity2 = this.activity;
        int i2 = AddNoticeActivity.NO_ID;
        // With more than 9 children, the child at index 9 is hidden (8 is View.GONE).
        if (addNoticeActivity2.getBind().flowLayout.getChildCount() > 9) {
            View childAt = this.activity.getBind().flowLayout.getChildAt(9);
            Intrinsics.checkNotNullExpressionValue(childAt, "bind.flowLayout.getChildAt(9)");
            childAt.setVisibility(8);
        }
        // Re-checks the form after the photo set changes.
        this.activity.getBind().submitButton.setEnabled(AddNoticeActivity.isFormValid(this.activity));
        return Unit.INSTANCE;
    }
}
