/*
 * Callback contract: a parameterless action run through invoke, returning nothing.
 */
package app.ui.callback;

public interface Action {
    void invoke();
}
