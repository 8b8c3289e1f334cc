/*
 * Handles files picked for a new notice. Each accepted file is recorded in the activity's
 * selectedFiles, shown as a thumbnail inflated from ItemPicBinding and loaded with Coil, and
 * inserted at the front of the activity's flow layout. Once the flow layout holds more than nine
 * children, further files are skipped and the child at index 9 is hidden. Finally the submit
 * button is enabled or disabled by the activity's form check, so it reflects the new selection.
 */
package app.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.binding.ItemPicBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.csdn.roundview.RoundImageView;
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

import app.bbs.ViewClickListener;
import app.bbs.PostTabClickListener;

import kotlin.Unit;

public final class AddNoticeImagesLambda extends Lambda<Unit> implements Function1<List<File>, Unit> {
    public final AddNoticeActivity activity;

    public AddNoticeImagesLambda(AddNoticeActivity addNoticeActivity) {
        super(1);
        this.activity = addNoticeActivity;
    }

    @Override
    public Unit invoke(List<File> item) {
        Iterable iterable = (List) item;
        Intrinsics.checkNotNullParameter(iterable, "files");
        final AddNoticeActivity addNoticeActivity = this.activity;
        for (final File file : (Iterable<File>) iterable) {
            int i = AddNoticeActivity.NO_ID;
            // A skipped file is not added to selectedFiles either; starting from one child, for
            // example, nine files are accepted to reach ten children and the rest are dropped.
            if (addNoticeActivity.getBinding().getFlowLayout().getChildCount() > 9) {
                continue;
            } else {
                addNoticeActivity.selectedFiles.add(file);
                final ItemPicBinding photoBind = ItemPicBinding.inflate(addNoticeActivity.getLayoutInflater(), addNoticeActivity.getBinding().getFlowLayout(), false);
                RoundImageView roundImageView = photoBind.iv;
                Intrinsics.checkNotNullExpressionValue(roundImageView, "photoBind.iv");
                if (((Object) file instanceof String) && ((String) (Object) file).startsWith("https://www.school.example/avatar/")) {
                    ImageLoader d = Coil.imageLoader(roundImageView.getContext());
                    ImageRequest.Builder imageRequest = new ImageRequest.Builder(roundImageView.getContext());
                    imageRequest.data(file);
                    imageRequest.target(roundImageView);
                    // This branch turns off memory and disk caching, so the image is neither read
                    // from nor stored in Coil's caches; the other branch keeps Coil's default
                    // policies.
                    CachePolicy cachePolicy = CachePolicy.DISABLED;
                    imageRequest.memoryCachePolicy(cachePolicy);
                    imageRequest.diskCachePolicy(cachePolicy);
                    d.enqueue(imageRequest.build());
                } else {
                    ImageLoader d2 = Coil.imageLoader(roundImageView.getContext());
                    ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(roundImageView.getContext());
                    imageRequest2.data(file);
                    imageRequest2.target(roundImageView);
                    d2.enqueue(imageRequest2.build());
                }
                photoBind.iv.setOnClickListener(new PostTabClickListener(addNoticeActivity, photoBind, 3));
                photoBind.ivDel.setOnClickListener(new ViewClickListener(addNoticeActivity, file, 5));
                // Index 0 puts each new thumbnail before the existing children, so later files
                // appear first and whatever child was last stays at the end.
                addNoticeActivity.getBinding().getFlowLayout().addView(photoBind.root, 0);
            }
        }
        AddNoticeActivity addNoticeActivity2 = this.activity;
        int i2 = AddNoticeActivity.NO_ID;
        // Checked after the loop, so the hide applies however many files arrived; setVisibility(8)
        // is View.GONE, which also frees the child's space.
        if (addNoticeActivity2.getBinding().getFlowLayout().getChildCount() > 9) {
            View childAt = this.activity.getBinding().getFlowLayout().getChildAt(9);
            Intrinsics.checkNotNullExpressionValue(childAt, "bind.flowLayout.getChildAt(9)");
            childAt.setVisibility(8);
        }
        // Re-evaluated here because selectedFiles has just changed.
        this.activity.getBinding().getSubmit().setEnabled(AddNoticeActivity.isFormValid(this.activity));
        return Unit.INSTANCE;
    }
}
