/*
 * Review tabs with the codes kept in the fragment arguments. The codes don't follow declaration
 * order: Rejected has code 2 but ordinal 1.
 */
package app.homework.review;

public enum ReviewStatus {
    UnReview(0),
    Rejected(2),
    Reviewed(1),
    UnSubmit(3);

    private final int type;

    private ReviewStatus(int i) {
        this.type = i;
    }

    public final int getCode() {
        return this.type;
    }
}
