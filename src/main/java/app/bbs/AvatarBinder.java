/*
 * Binds one avatar cell of a list, where the row's model is the image URL string and the row's
 * root view is a square image view. Coil loads the image into that view asynchronously. The URL
 * prefix decides which request options apply: one set for the app's own avatar host and the
 * builder's defaults for every other source.
 */
package app.bbs;

import android.view.View;
import android.widget.ImageView;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.widget.SquareImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class AvatarBinder extends Lambda implements Function1 {
    public static final AvatarBinder INSTANCE = new AvatarBinder();

    public AvatarBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BindingAdapter.BindingViewHolder $this$onBind = (BindingAdapter.BindingViewHolder) o;

        View rootView = $this$onBind.itemView;
        // requireNonNull only guards against null; the cast on the next line also needs the item
        // layout's root to be a SquareImageView, or it throws ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        ImageView imageView = (SquareImageView) rootView;

        // The model must be a String; any other model type throws ClassCastException here.
        String avatar = (String) $this$onBind.getModel();
        // avatars from the own server are loaded without caching
        if (StringsKt.startsWith(avatar, "https://www.school-portal.example/avatar/", false)) {
            ImageLoader loader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(avatar);
            builder.target(imageView);
            // Memory and disk caching are both DISABLED here; the other branch keeps the builder's
            // defaults.
            builder.memoryCachePolicy(CachePolicy.DISABLED);
            builder.diskCachePolicy(CachePolicy.DISABLED);
            // enqueue returns at once; because the request targets the image view, the image is
            // set on it when loading finishes.
            loader.enqueue(builder.build());
        } else {
            ImageLoader loader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(avatar);
            builder.target(imageView);
            loader.enqueue(builder.build());
        }

        return Unit.INSTANCE;
    }
}
