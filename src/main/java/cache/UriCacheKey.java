/*
 * Builds cache keys for Uri sources. For android.resource URIs it appends a dash and the
 * night-mode bits of the context's current configuration, so day and night variants of the same
 * resource get separate keys. Other URIs use their string form unchanged.
 */
package cache;

import app.roster.state.RequestContext;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import app.imagerequest.BitmapConfigs;

import b6.j_2;

/**
 * Cache keys for [Uri] sources.
 *
 * Resource URIs also carry the current night mode bits of the configuration.
 */
public final class UriCacheKey implements CacheKeyer {

    @Override
    public String key(Object value, RequestContext context) {
        Uri uri = (Uri) value;
        // Only this branch reads the context, so keys for other schemes do not depend on the
        // configuration.
        if (j_2.b(uri.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            String uri2 = String.valueOf(uri);
            Configuration config = context.context.getResources().getConfiguration();
            Bitmap.Config[] configs = BitmapConfigs.configs;
            // Masking keeps only the night bits: UI_MODE_NIGHT_YES gives 32 and UI_MODE_NIGHT_NO
            // gives 16, producing keys like "<uri>-32".
            return uri2 + '-' + (config.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } else {
            return uri.toString();
        }
    }
}
