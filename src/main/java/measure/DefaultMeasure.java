package measure;

public final class DefaultMeasure implements Measure {
    public final float value;

    // bit 0 of the mask means the value argument was left out and defaults to 0
    public DefaultMeasure(float f, int i) {
        // Only bit 0 of the mask is read; any other bits are ignored.
        this.value = (i & 1) != 0 ? 0.0f : f;
    }
}
