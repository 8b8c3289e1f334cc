/*
 * Homework list filters, each holding a comma-separated code string; ALL's string joins QB's and
 * OTHER's.
 */
package app.homework;

public enum HomeworkFilterType {

    /* 全部 */
    ALL("0,1,2,3"),
    QB("0"),
    OTHER("1,2,3");

    private final String type;

    HomeworkFilterType(String type) {
        this.type = type;
    }

    public final String getValue() {
        return this.type;
    }

}
