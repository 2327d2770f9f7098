/*
 * Gson type token capturing List<User> so that JSON can be read as a user list.
 */
package com.vivo.dramevia.thread.publish.fragments;

import com.google.gson.reflect.TypeToken;
import com.vivo.dramevia.bean.User;

import java.util.List;

class BasePublishFragment$8 extends TypeToken<List<User>> {
   public BasePublishFragment$8() {
   }
}
