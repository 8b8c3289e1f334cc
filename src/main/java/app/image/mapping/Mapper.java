/*
 * Contract for turning request data of one type into another, given the current request context;
 * the implementations shown return null when an input is not one they handle.
 */
package app.image.mapping;

import app.roster.state.RequestContext;

public interface Mapper<T, V> {
    V map(T data, RequestContext requestContext);
}
