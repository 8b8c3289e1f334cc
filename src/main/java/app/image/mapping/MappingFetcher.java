/*
 * Converts request data according to a type code fixed at construction. Code 0 wraps a byte array
 * in a ByteBuffer. Any other code rewrites a named android.resource URI into one that carries the
 * numeric resource id. Any throwable raised here leaves map() unchanged through sneakyThrow, so
 * callers see the original exception type.
 */
package app.image.mapping;

import app.roster.state.RequestContext;

import android.content.res.Resources;
import android.net.Uri;

import app.runtime.Intrinsics;

import java.nio.ByteBuffer;
import java.util.List;

import app.text.StringExt;

public final class MappingFetcher implements Mapper<Object, Object> {
    /**
     * Selects the branch in map(): 0 expects a byte array and every other value a Uri, and the
     * input is cast to match, so a mismatched input throws ClassCastException.
     */
    public final int type;

    public MappingFetcher(int i) {
        this.type = i;
    }

    @Override // app.image.mapping.Mapper
    public final Object map(Object data, RequestContext requestContext) {
        try {
            switch (this.type) {
                case 0:
                    // ByteBuffer.wrap shares the array rather than copying it.
                    return ByteBuffer.wrap((byte[]) data);
                default:
                    Uri uri = (Uri) data;
                    if (isAndroidResourceUri(uri)) {
                        String authority = uri.getAuthority();
                        if (authority == null) {
                            authority = "";
                        }
                        Resources resourcesForApplication = requestContext.context.getPackageManager().getResourcesForApplication(authority);
                        List<String> pathSegments = uri.getPathSegments();
                        int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority);
                        // getIdentifier yields 0 when no such resource exists, which is reported
                        // as an IllegalStateException.
                        if (!(identifier != 0)) {
                            throw new IllegalStateException(Intrinsics.stringPlus("Invalid android.resource URI: ", uri).toString());
                        }
                        Uri parse = Uri.parse("android.resource://" + authority + '/' + identifier);
                        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                        return parse;
                    }
                    // Any Uri that is not a two-segment android.resource URI maps to null.
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean isAndroidResourceUri(Uri uri) {
        String scheme = uri.getScheme();
        if (Intrinsics.areEqual(scheme, "android.resource")) {
            String authority = uri.getAuthority();
            if ((authority != null && !StringExt.isBlank(authority)) && uri.getPathSegments().size() == 2) {
                return true;
            }
        }
        return false;
    }

    // Rethrows checked exceptions (such as a missing package) that map() does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
