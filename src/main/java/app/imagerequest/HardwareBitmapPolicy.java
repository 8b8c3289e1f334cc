package app.imagerequest;

import android.os.SystemClock;
import android.util.Log;

import androidx.fragment.app.w_2;

import dimension.Dimension;
import dimension.Size;

import intrinsics.Intrinsics;

/**
 * Allows hardware bitmaps only for sizes above 100 pixels on both sides and while the process
 * holds fewer than 800 open file descriptors.
 */
public final class HardwareBitmapPolicy extends w_2 {

    public final Logger logger;

    public HardwareBitmapPolicy(Logger logger) {
        super(null);
        this.logger = logger;
    }

    /**
     * Both sides must exceed 100, so exactly 100 fails. For example, 101x101 px passes, 100x500 px
     * fails, and an unbounded width with a 200 px height passes.
     */
    @Override
    public boolean e(Size size) {
        // a side that is not a pixel value counts as unbounded
        Dimension width = size.width;
        boolean widthIsPixels = width instanceof Dimension.Pixels;
        int unbounded = Integer.MAX_VALUE;
        if ((widthIsPixels ? ((Dimension.Pixels) width).px : Integer.MAX_VALUE) > 100) {
            Dimension height = size.height;
            if ((height instanceof Dimension.Pixels ? ((Dimension.Pixels) height).px : unbounded) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean f() {
        boolean allow = false;

        // Counter, timestamp and cached result are read and written under one lock so that
        // concurrent callers see them change together.
        synchronized (FileDescriptorCounter.INSTANCE) {
            // the descriptor count is only re-read on every 30th call or after 30 seconds
            if (FileDescriptorCounter.counter++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheck + 30 * 1000) {
                // Both windows restart from this moment.
                FileDescriptorCounter.counter = 0;
                FileDescriptorCounter.lastCheck = SystemClock.uptimeMillis();

                // A null listing counts as zero descriptors, which allows hardware bitmaps.
                final String[] list = FileDescriptorCounter.directory.list();
                final int fileCount = list == null ? 0 : list.length;
                allow = fileCount < 800;
                FileDescriptorCounter.cached = allow;

                // Warns only at 800 or more descriptors, and only if the logger accepts WARN.
                if (!allow && logger != null && logger.getLevel() <= Log.WARN) {
                    logger.log("FileDescriptorCounter", Log.WARN,
                            Intrinsics.concat("Unable to allocate more hardware bitmaps. Number of used file descriptors: ", fileCount), null);
                }
            }
            // Calls between refreshes return the last cached result.
            allow = FileDescriptorCounter.cached;
        }
        return allow;
    }
}
