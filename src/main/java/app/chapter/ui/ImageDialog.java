/*
 * Binds a CustomDialog layout that shows an image decoded from a Base64 string, together with a
 * text input and action views. onBind checks that each required child view exists and wraps them
 * in a SearchBarBinding. It then wires the click handlers and loads the decoded bitmap into the
 * image view through Coil. The constructor values are kept only for this bind step, and the dialog
 * passed to onBind is given to the click listeners.
 */
package app.chapter.ui;

import androidx.viewbinding.ViewBindings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundRelativeLayout;
import com.prinelio.teaching.R;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.binding.SearchBarBinding;

import coil.request.ImageRequest;

import coil.Coil;
import coil.ImageLoader;

import com.kongzue.dialogx.dialogs.CustomDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ImageDialog extends OnBindView<CustomDialog> {
    /**
     * Base64 text of the image; it is decoded again on every bind.
     */
    public final String imageBase64;

    /**
     * Passed to ImageClickListener for taps on the image view.
     */
    public final Function1<ImageView, Unit> onImageClick;

    /**
     * Passed to InputConfirmClickListener, together with the binding and the dialog, for taps on
     * the title view.
     */
    public final Function1<String, Unit> onTextSubmit;

    public ImageDialog(String str, Function1<? super ImageView, Unit> selectionCallback, Function1<? super String, Unit> selectionCallback2) {
        // The layout resource id given to OnBindView decides which view tree onBind receives.
        super(2131427421);

        this.imageBase64 = str;

        this.onImageClick = (Function1<ImageView, Unit>) selectionCallback;

        this.onTextSubmit = (Function1<String, Unit>) selectionCallback2;
    }

    @Override
    public void onBind(CustomDialog obj, View view) {

        CustomDialog confirmDialog = (CustomDialog) obj;

        Intrinsics.checkNotNullParameter(view, "v");

        // id of the first required view that is missing
        int i = 2131231029;
        AppCompatEditText viewN = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131231029);

        if (viewN != null) {

            // Each nested check updates i before its lookup, so a missing view ends the chain
            // there and the exception below reports that view's resource name.
            i = R.id.iv_eq_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_eq_close);

            if (appCompatImageView != null) {

                i = R.id.iv_eq_image;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_eq_image);

                if (appCompatImageView2 != null) {

                    i = R.id.ll_eq_action;
                    RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_eq_action);

                    if (roundLinearLayout != null) {

                        i = R.id.root_view;
                        RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) ViewBindings.findChildViewById(view, R.id.root_view);

                        if (roundRelativeLayout != null) {

                            i = R.id.textOk;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textOk);

                            if (textView != null) {

                                i = R.id.textViewTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);

                                if (textView2 != null) {

                                    i = R.id.tv_use_template;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_use_template);

                                    if (textView3 != null) {

                                        // The root view is cast to RoundRelativeLayout, so a
                                        // layout with a different root type fails here with
                                        // ClassCastException.
                                        SearchBarBinding binding = new SearchBarBinding((RoundRelativeLayout) view, viewN, appCompatImageView, appCompatImageView2, roundLinearLayout, roundRelativeLayout, textView, textView2, textView3);

                                        textView.setOnClickListener(new DialogCancelClickListener(confirmDialog));

                                        appCompatImageView2.setOnClickListener(new ImageClickListener(onImageClick));
                                        // Flag 2 is Base64.NO_WRAP. Malformed text makes decode
                                        // throw IllegalArgumentException, and bytes that are not
                                        // an image make decodeByteArray return null.
                                        byte[] bArr = Base64.decode(this.imageBase64, 2);
                                        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);

                                        // Coil's enqueue is asynchronous, so the image appears
                                        // after onBind returns; the request targets the same view
                                        // that carries the image click listener.
                                        ImageLoader ImageLoader3 = Coil.imageLoader(appCompatImageView2.getContext());
                                        ImageRequest.Builder requestB = new ImageRequest.Builder(appCompatImageView2.getContext());
                                        requestB.data(bitmapDecodeByteArray);
                                        requestB.target(appCompatImageView2);
                                        ImageLoader3.enqueue(requestB.build());

                                        appCompatImageView.setOnClickListener(new DialogConfirmClickListener(confirmDialog));

                                        textView2.setOnClickListener(new InputConfirmClickListener(binding, onTextSubmit, confirmDialog));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
