package cache;

import app.roster.state.RequestContext;

/**
 * A mapping from a data [T] to a cache key.
 *
 * @see UriCacheKey
 * @see FileCacheKey
 */
public interface CacheKeyer<T> {

    /**
     * Returns the cache key corresponding to [data].
     *
     * @param data The input data.
     */
    String key(T data, RequestContext context);
}
