/*
 * Gson TypeToken subclass that captures ThreadPublishInfo as its generic type.
 */
package com.vivo.dramevia.thread.publish;

import com.google.gson.reflect.TypeToken;

class ThreadPublishActivity$1 extends TypeToken<ThreadPublishInfo> {
    public ThreadPublishActivity$1() {
    }
}
