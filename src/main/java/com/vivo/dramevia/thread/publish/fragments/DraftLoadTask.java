package com.vivo.dramevia.thread.publish.fragments;

import android.content.Intent;

import app.task.TaskRunner;

import java.util.ArrayList;

/**
 * Collects the intent's result list and hands it back on the main thread through the fragment's
 * postToWorker (which posts to the main handler).
 */
public final class DraftLoadTask implements Runnable {
   public final int mode;
   public final BasePublishFragment fragment;
   public final Intent intent;

   public DraftLoadTask(BasePublishFragment fragment, Intent intent, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.intent = intent;
   }

   @Override
   public final void run() {
      // Reads the result list from the intent, then hands it back to the fragment
      switch (this.mode) {
         // Only mode 0 is told apart: it posts TaskRunner kind 18, and every other mode posts kind
         // 19.
         case 0: {
            BasePublishFragment fragment = this.fragment;
            ArrayList list = BasePublishFragment.getAttachmentsFromIntent(fragment, this.intent);
            fragment.postToWorker(new TaskRunner(18, this, list));
            return;
         }
         default: {
            BasePublishFragment fragment = this.fragment;
            ArrayList list = BasePublishFragment.getAttachmentsFromIntent(fragment, this.intent);
            fragment.postToWorker(new TaskRunner(19, this, list));
            return;
         }
      }
   }
}
