/*
 * Wraps input-method content info behind InputContentInfoImpl, so callers use one API on every API
 * level. The three-argument constructor picks InputContentInfoApi25 on API 25 and above; it
 * delegates to the platform InputContentInfo. Below API 25 it picks InputContentInfoLegacy, which
 * just holds the three values. ImeContentReceiver reads the URIs and description through impl and
 * calls getRawInfo and requestPermission only on API 25 and above.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper {
    public final InputContentInfoImpl impl;

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo info;

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Wraps an existing platform object. The cast throws if rawInfo is of another type.
         */
        public InputContentInfoApi25(Object rawInfo) {
            this.info = (InputContentInfo) rawInfo;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public Object getRawInfo() {
            return this.info;
        }

        @Override
        public void requestPermission() {
            // Delegates to the platform object. ImeContentReceiver treats any exception thrown
            // here as a failed insert.
            this.info.requestPermission();
        }
    }

    public static final class InputContentInfoLegacy implements InputContentInfoImpl {

        public final Uri contentUri;

        public final ClipDescription description;

        public final Uri linkUri;

        public InputContentInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public Object getRawInfo() {
            // No platform object exists below API 25, so this returns null.
            return null;
        }

        @Override
        public void requestPermission() {
        }
    }

    /**
     * getRawInfo returns the platform InputContentInfo, or null for the legacy form.
     */
    public interface InputContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object getRawInfo();

        void requestPermission();
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The choice is made once, here. Later calls never check the API level again.
        this.impl = Build.VERSION.SDK_INT >= 25 ? new InputContentInfoApi25(contentUri, description, linkUri) : new InputContentInfoLegacy(contentUri, description, linkUri);
    }

    /**
     * Lets a caller supply an impl directly, such as an InputContentInfoApi25 around an existing
     * platform object.
     */
    public InputContentInfoWrapper(InputContentInfoImpl impl) {
        this.impl = impl;
    }
}
