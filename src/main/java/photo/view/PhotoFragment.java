package photo.view;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b6.j_2;

import com.prinelio.teaching.R;
import com.github.chrisbanes.photoview.PhotoView;

import k8.r_2;

public final class PhotoFragment extends Fragment {
    /**
     * Shows imagePath in a PhotoView; a confirmed single tap finishes the host activity.
     */
    public final String imagePath;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_photo, viewGroup, false);
        j_2.e(inflate, "inflater.inflate(R.layou…_photo, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j_2.f(view, "view");
        // fragment_photo must contain a PhotoView with id iv.
        PhotoView photoView = (PhotoView) view.findViewById(R.id.iv);
        j_2.e(photoView, "iv");
        String str = this.imagePath;
        q1.d_2 imageLoader;
        a2.h_2.a_2 builder;
        // 头像地址不走内存和磁盘缓存
        if (str instanceof String && r_2.p1(str, "https://www.app-server.example/avatar/", false, 2)) {
            imageLoader = q1.a_2.d(photoView.getContext());
            builder = new a2.h_2.a_2(photoView.getContext());
            builder.c_3 = str;
            builder.b(photoView);
            builder.v = a2.a_2.DISABLED;
            builder.u = builder.v;
        } else {
            imageLoader = q1.a_2.d(photoView.getContext());
            builder = new a2.h_2.a_2(photoView.getContext());
            builder.c_3 = str;
            builder.b(photoView);
        }
        imageLoader.b(builder.a());
        photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                return false;
            }

            // Called only when no second tap follows, so a double tap never closes the screen.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                PhotoFragment.this.requireActivity().finish();
                return false;
            }
        });
    }

    /**
     * The path is passed unchanged to the image request built in onViewCreated.
     */
    public PhotoFragment(String str) {
        j_2.f(str, "path");
        this.imagePath = str;
    }
}
