/*
 * Carries a fixed message that the user token has expired; because it extends Throwable directly,
 * catch (Exception e) does not catch it.
 */
package com.prinelio.teaching.repository.network;

public final class UserTokenExpireException extends Throwable {
    public UserTokenExpireException() {
        super("用户token过期");
    }
}
