/*
 * Shows one image in a zoomable PhotoView and closes its activity on a single tap. The image path
 * comes from the one-argument constructor. If the framework rebuilds the fragment with the
 * no-argument constructor, the path comes from the "path" argument that the one-argument
 * constructor stores. onCreateView inflates fragment_photo. onViewCreated finds the PhotoView,
 * picks the path, builds a Coil request for it and enqueues it, with caching turned off for
 * addresses under the avatar prefix.
 */
package photo.view;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import com.prinelio.teaching.R;
import com.github.chrisbanes.photoview.PhotoView;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFragment extends Fragment {
    /**
     * Non-null only when built with the path constructor; it is null after recreation, which is
     * why onViewCreated falls back to the arguments.
     */
    public final String imagePath;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_photo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…_photo, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        PhotoView photoView = (PhotoView) view.findViewById(R.id.iv);
        Intrinsics.checkNotNullExpressionValue(photoView, "iv");
        String str = this.imagePath;
        // A recreated fragment has no field value, so the saved argument is used; if neither is
        // set, str stays null, the prefix check fails and the else branch runs.
        if (str == null) str = requireArguments().getString("path");
        ImageLoader imageLoader;
        ImageRequest.Builder builder;
        // 头像地址不走内存和磁盘缓存
        if (str instanceof String && str.startsWith("https://www.app-server.example/avatar/")) {
            imageLoader = Coil.imageLoader(photoView.getContext());
            builder = new ImageRequest.Builder(photoView.getContext());
            builder.data(str);
            builder.target(photoView);
            // With both policies disabled the request neither reads from nor writes to Coil's disk
            // and memory caches, so each opening goes back to the image's source.
            builder.diskCachePolicy(CachePolicy.DISABLED);
            builder.memoryCachePolicy(CachePolicy.DISABLED);
        } else {
            imageLoader = Coil.imageLoader(photoView.getContext());
            builder = new ImageRequest.Builder(photoView.getContext());
            builder.data(str);
            builder.target(photoView);
        }
        // enqueue loads asynchronously and delivers the result to photoView, the target set in
        // either branch.
        imageLoader.enqueue(builder.build());
        photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                // A confirmed single tap (one not followed by a second tap) closes the whole
                // hosting activity, not just this fragment.
                PhotoFragment.this.requireActivity().finish();
                return false;
            }
        });
    }

    public PhotoFragment(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        this.imagePath = str;
        Bundle arguments = new Bundle();
        // Saved under the same key onViewCreated reads, so the path survives the framework
        // recreating the fragment.
        arguments.putString("path", str);
        setArguments(arguments);
    }

    // Used by the framework when it recreates the fragment; the path comes back from the arguments.
    public PhotoFragment() {
        this.imagePath = null;
    }
}
