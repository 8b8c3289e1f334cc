/*
 * Maps its single mipmap name to one fixed int constant.
 */
package com.prinelio.teaching;

public final class R$mipmap {
    public static final int ic_launcher = 2131558400;
}
