package app.ui.callback;

/**
 * Accepts a single input argument and returns no result.
 *
 * @param <T> the type of the input to the operation
 */
public interface Consumer2<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t);

}
