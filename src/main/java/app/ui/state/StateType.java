/*
 * The four display states a StateLayout can show, passed as the status argument to StateAdapter.
 */
package app.ui.state;

public enum StateType {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT;

    StateType() {
    }
}
