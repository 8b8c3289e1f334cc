/*
 * Two submit outcomes whose codes equal their ordinals: Finish 0, Reject 1.
 */
package app.homework.review;

public enum SubmitAction {
    Finish(0),
    Reject(1);

    private final int type;

    private SubmitAction(int i) {
        this.type = i;
    }

    public final int getCode() {
        return this.type;
    }
}
