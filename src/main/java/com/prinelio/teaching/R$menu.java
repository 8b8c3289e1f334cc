/*
 * Maps its single menu name to one fixed int constant.
 */
package com.prinelio.teaching;

public final class R$menu {
    public static final int main_bottom_menu = 2131492866;
}
