package app.click;

public final class ActivityTrackerFactory extends d8.h_2 implements c8.a_2 {
    public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

    /**
     * Each call creates a new ActivityTracker.
     */
    @Override
    public Object invoke() {
        return new ActivityTracker();
    }

    public ActivityTrackerFactory() {
        super(0);
    }
}
