/*
 * Holds three base URL strings; the private constructor leaves INSTANCE as the only object.
 */
package com.prinelio.teaching.repository.network;

public final class Urls {

    public static final String MICRO_SERVICE_URL = "https://www.campus.example/api";

    public static final String TEACHING_URL = "https://lessons.campus.example";

    public static final Urls INSTANCE = new Urls();

    public static final String XINWEI_URL = "https://www.campus.example";

    private Urls() {
    }
}
