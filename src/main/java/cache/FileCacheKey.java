package cache;

import app.roster.state.RequestContext;

import java.io.File;

/**
 * Cache keys for [File] sources.
 *
 * @property includeModified If true, include [File.lastModified] in the key.
 */
public final class FileCacheKey implements CacheKeyer {
    public final boolean includeModified;

    public FileCacheKey(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public String key(Object value, RequestContext context) {
        // Any value that is not a File throws ClassCastException here.
        File file = (File) value;
        if (includeModified) {
            // Adding the modification time gives a rewritten file at the same path a new key, as
            // "path:millis".
            return file.getPath() + ':' + file.lastModified();
        } else {
            return file.getPath();
        }
    }
}
