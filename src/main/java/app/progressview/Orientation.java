package app.progressview;

/**
 * Orientation
 * <p>
 * Enum class for the progress view orientation.
 */
public enum Orientation {

    /**
     * getValue gives 0 for HORIZONTAL and 1 for VERTICAL, independent of declaration order.
     */
    HORIZONTAL(0), VERTICAL(1);

    private final int value;

    Orientation(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
