package app.imagepicker;

import functions.SelectionCallback;

public interface FilePicker {

    // Default-argument bridges: a set bit in mask selects the default for that argument.
    final class DefaultImpls {

        /**
         * Defaults are multiple and crop true, cropEnabled false and a no-op callback. A
         * filePicker that is not a PictureSelector throws ClassCastException.
         */
        public static void pickImageFile(FilePicker filePicker, boolean multiple, boolean crop, boolean cropEnabled, SelectionCallback fileCallback, int mask, Object o) {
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
            ((PictureSelector) filePicker).showSourceChooser(multiple, crop, cropEnabled, fileCallback);
        }

        /**
         * Same flag defaults as pickImageFile, but the callback defaults to
         * DefaultMultipleCallback and the pick goes through the gallery.
         */
        public static void pickMultipleImages(FilePicker filePicker, boolean multiple, boolean crop, boolean cropEnabled, SelectionCallback fileCallback, int mask, Object o) {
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
            ((PictureSelector) filePicker).pickFromGallery(multiple, crop, cropEnabled, fileCallback);
        }
    }
}
