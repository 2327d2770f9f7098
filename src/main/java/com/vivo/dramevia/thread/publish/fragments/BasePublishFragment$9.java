/*
 * Gson type token capturing List<Attachment> so that a JSON array can be read as attachments.
 */
package com.vivo.dramevia.thread.publish.fragments;

import upload.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BasePublishFragment$9 extends TypeToken<List<Attachment>> {
   public BasePublishFragment$9() {
   }
}
