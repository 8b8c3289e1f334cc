/*
 * Converts request data by a type code: code 0 turns a local file Uri into a File and returns null
 * for anything else, while any other code parses a String into a Uri.
 */
package app.image.mapping;

import app.imagerequest.UriChecks;
import app.roster.state.RequestContext;

import android.net.Uri;

import androidx.appcompat.widget.k_2;

import app.runtime.Intrinsics;

import java.io.File;

import app.collections.ListUtilsKt;

public final class UriFileMapper implements Mapper<Object, Object> {
    /**
     * 0 expects a Uri input and other values a String; the cast in map() throws ClassCastException
     * on a mismatch.
     */
    public final int type;

    public UriFileMapper(int i) {
        this.type = i;
    }

    @Override // app.image.mapping.Mapper
    public final Object map(Object data, RequestContext requestContext) {
        switch (this.type) {
            case 0:
                Uri uri = (Uri) data;
                if (!UriChecks.isExcludedUri(uri)) {
                    String scheme = uri.getScheme();
                    boolean z = true;
                    // A missing scheme counts as a file path, so both file URIs and bare paths
                    // pass, while other schemes such as content yield null.
                    if (!(scheme == null || Intrinsics.areEqual(scheme, "file"))) {
                        z = false;
                    }
                    if (z) {
                        String path = uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        boolean z2 = true;
                        if (!(path.length() > 0) || !k_2.M(path.charAt(0), '/', false)) {
                            z2 = false;
                        }
                        if (!z2 || ListUtilsKt.firstOrNull(uri.getPathSegments()) == null) {
                            return null;
                        }
                        String path2 = uri.getPath();
                        Intrinsics.checkNotNull(path2);
                        return new File(path2);
                    }
                }
                return null;
            default:
                String str = (String) data;
                Uri parse = Uri.parse(str);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                return parse;
        }
    }
}
