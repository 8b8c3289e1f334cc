package app.imagepicker;

import androidx.activity.result.ActivityResultCaller;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FilePicker {

    /** Lets the user pick from the gallery or the camera; callback gets the resulting files. */
    void showSourceChooser(boolean useCompression, boolean useCrop, boolean allowMulti, Function1<List<File>, Unit> callback);

    void pickFromGallery(boolean useCompression, boolean useCrop, boolean allowMulti, Function1<List<File>, Unit> callback);

    /** Registers the result launchers on caller; must run before the caller is started. */
    void attachCaller(ActivityResultCaller caller);

    // Default-argument bridges: a set bit in mask selects the default for that argument.
    final class DefaultImpls {

        /**
         * Defaults are multiple and crop true, cropEnabled false and a no-op callback.
         */
        public static void pickImageFile(FilePicker filePicker, boolean multiple, boolean crop, boolean cropEnabled, Function1<List<File>, Unit> fileCallback, int mask, Object o) {
            if ((mask & 1) != 0) {
                multiple = true;
            }
            if ((mask & 2) != 0) {
                crop = true;
            }
            if ((mask & 4) != 0) {
                cropEnabled = false;
            }
            if ((mask & 8) != 0) {
                fileCallback = DefaultFileCallback.INSTANCE;
            }
            filePicker.showSourceChooser(multiple, crop, cropEnabled, fileCallback);
        }

        /**
         * Same flag defaults as pickImageFile, but the callback defaults to
         * DefaultMultipleCallback and the pick goes through the gallery.
         */
        public static void pickMultipleImages(FilePicker filePicker, boolean multiple, boolean crop, boolean cropEnabled, Function1<List<File>, Unit> fileCallback, int mask, Object o) {
            if ((mask & 1) != 0) {
                multiple = true;
            }
            if ((mask & 2) != 0) {
                crop = true;
            }
            if ((mask & 4) != 0) {
                cropEnabled = false;
            }
            if ((mask & 8) != 0) {
                fileCallback = DefaultMultipleCallback.INSTANCE;
            }
            filePicker.pickFromGallery(multiple, crop, cropEnabled, fileCallback);
        }
    }
}
