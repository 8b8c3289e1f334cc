package app.bbs;

import android.view.View;
import android.widget.ImageView;

import com.prinelio.teaching.widget.SquareImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class AvatarBinder extends Lambda implements Function1 {
    public static final AvatarBinder INSTANCE = new AvatarBinder();

    public AvatarBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        q2.e_2.a_2 $this$onBind = (q2.e_2.a_2) o;

        View rootView = $this$onBind.a;
        // The row root must itself be the SquareImageView; a null root fails here with "rootView"
        // and any other view type fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        ImageView imageView = (SquareImageView) rootView;

        // The bound item is expected to be the avatar URL string.
        String avatar = (String) $this$onBind.C();
        // avatars from the own server are loaded without caching
        if (k8.r_2.p1(avatar, "https://www.school-portal.example/avatar/", false, 2)) {
            q1.d_2 loader = q1.a_2.d(imageView.getContext());
            a2.h_2.a_2 builder = new a2.h_2.a_2(imageView.getContext());
            builder.c_3 = avatar;
            builder.b(imageView);
            // Both u and v are set to DISABLED here; the other branch keeps the builder's
            // defaults.
            builder.u = a2.a_2.DISABLED;
            builder.v = a2.a_2.DISABLED;
            loader.b(builder.a());
        } else {
            q1.d_2 loader = q1.a_2.d(imageView.getContext());
            a2.h_2.a_2 builder = new a2.h_2.a_2(imageView.getContext());
            builder.c_3 = avatar;
            builder.b(imageView);
            loader.b(builder.a());
        }

        return Unit.INSTANCE;
    }
}
