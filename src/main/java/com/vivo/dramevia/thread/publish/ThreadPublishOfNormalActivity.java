/*
 * Publish activity subclass that only adds a DEFAULT_MODE of 0.
 */
package com.vivo.dramevia.thread.publish;

public class ThreadPublishOfNormalActivity extends BasePublishActivity {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

}
