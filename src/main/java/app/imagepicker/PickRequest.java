/*
 * Carries the picker, the two flags and the file callback into the camera permission request; its
 * constructor takes crop before multiple.
 */
package app.imagepicker;

import functions.SelectionCallback;

public final class PickRequest {

    public final PictureSelector picker;
    public final boolean multiple;
    public final boolean crop;
    public final SelectionCallback fileCallback;

    public PickRequest(PictureSelector picker, boolean crop, boolean multiple, SelectionCallback fileCallback) {
        this.picker = picker;
        this.multiple = multiple;
        this.crop = crop;
        this.fileCallback = fileCallback;
    }
}
