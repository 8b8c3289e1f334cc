/*
 * Turns content committed by an input method into a ClipData payload and passes it to z_2.q with
 * the view. On API 25 and above, when flag bit 1 is set, it first requests permission, giving up
 * on failure. It then puts the platform InputContentInfo into a copy of the extras. It returns
 * true only when z_2.q returns null.
 */
package inputcontent;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import compat.binding.c;
import compat.binding.z_2;
import inputcontent.e_2;

public class ImeContentReceiver implements e_2 {
    public final View view;

    @Override
    public boolean a(InputContentInfoWrapper inputContentInfoWrapper, int flags, Bundle bundle) {
        // Flag bit 1 asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                // If the request throws, the content is reported as not handled and nothing is
                // passed on.
                inputContentInfoWrapper.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) inputContentInfoWrapper.impl.getRawInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, so adding the key does not change the caller's
                // object.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The clip holds a single item made from the content URI, with the content's description.
        ClipData clipData = new ClipData(inputContentInfoWrapper.impl.getDescription(), new ClipData.Item(inputContentInfoWrapper.impl.getContentUri()));
        c.b_2 builder = Build.VERSION.SDK_INT >= 31 ? new c.a_2(clipData, 2) : new c.c_2(clipData, 2);
        builder.b(inputContentInfoWrapper.impl.getLinkUri());
        // bundle here is the caller's original unless the permission branch replaced it with a
        // copy.
        builder.setExtras(bundle);
        return z_2.q(this.view, builder.a()) == null;
    }

    public ImeContentReceiver(View view) {
        this.view = view;
    }
}
