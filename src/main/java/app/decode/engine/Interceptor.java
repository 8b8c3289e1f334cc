/*
 * Declares one intercept step that takes a Chain, whose getRequest supplies the request, and a
 * continuation.
 */
package app.decode.engine;

import app.roster.state.h_2;
import app.roster.state.i_2;

import v7.d_2;

public interface Interceptor {
    Object intercept(Chain chain, d_2<? super i_2> continuation);

    public interface Chain {
        h_2 getRequest();
    }
}
