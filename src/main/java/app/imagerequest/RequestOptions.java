/*
 * Immutable cache switches and thread count, fixed at construction.
 */
package app.imagerequest;

public final class RequestOptions {

    public final boolean memoryCacheEnabled;
    public final boolean diskCacheEnabled;
    public final boolean networkCacheEnabled;
    public final int threadCount;

    // A set bit in mask selects the default for that argument (true, true, true, 4).
    public RequestOptions(boolean memoryCacheEnabled, boolean diskCacheEnabled, boolean networkCacheEnabled, int threadCount, int mask) {
        super();
        this.memoryCacheEnabled = (mask & 1) != 0 ? true : memoryCacheEnabled;
        this.diskCacheEnabled = (mask & 2) != 0 ? true : diskCacheEnabled;
        this.networkCacheEnabled = (mask & 4) != 0 ? true : networkCacheEnabled;
        // Example: mask 9 gives memoryCacheEnabled true and threadCount 4 and keeps the passed
        // disk and network values; mask 0 keeps every passed value.
        this.threadCount = (mask & 8) != 0 ? 4 : threadCount;
    }
    
}
