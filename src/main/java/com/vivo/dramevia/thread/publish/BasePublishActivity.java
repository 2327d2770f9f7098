/*
 * Hosts the thread publish screen: it picks and sets up the publish fragment and keeps an
 * in-progress draft across activity recreation. onSaveInstanceState writes the fragment's
 * publishData as JSON to the thread drafts preferences and puts only flags in the bundle.
 * handleSavedState reads those flags and that JSON back into the three fields.
 * createContentFragment then uses page data first, then the saved draft, then a blank normal
 * thread. The sub-mini thread type always gets ThreadPublishFragment, and every other type gets
 * ThreadPublishFragment2.
 */
package com.vivo.dramevia.thread.publish;

import android.os.Bundle;

import app.page.BaseActivity2;
import app.ui.text.CommonUtils;
import app.core.events.CollectionUtils;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import prefs.SharedPreferencesEditor;
import thread.type.ThreadType;

import java.lang.reflect.Type;

public abstract class BasePublishActivity extends BaseActivity2 {
   /**
    * Set from the saved bundle by handleSavedState. When true, createContentFragment rebuilds the
    * whole draft, including its draftId, instead of only its type and selections.
    */
   public boolean makeSureTempDraft;
   public boolean justThreadModesTempDraft;
   /**
    * Parsed from the preferences JSON in handleSavedState and only read when no page data arrives.
    */
   public PublishData tempDraft;

   @Override
   public final Object parsePageData(String json) {
      Type type = (new ThreadPublishActivity$1()).getType();
      return (ThreadPublishInfo)AccountHelper.fromJson2(json, type);
   }

   @Override
   public final ArgsFragment createContentFragment(Object pageData) {
      BasePublishFragment fragment;
      ThreadPublishInfo info;
      // Page data takes precedence over any saved draft. For example, info with type
      // TYPE_NORMAL_SUB_MINI yields a ThreadPublishFragment, and any other type yields a
      // ThreadPublishFragment2.
      if (pageData != null) {
         info = (ThreadPublishInfo)pageData;
         if (info.threadType == ThreadType.TYPE_NORMAL_SUB_MINI) {
            fragment = new ThreadPublishFragment();
            fragment.setPublishInfo(info);
         } else {
            fragment = new ThreadPublishFragment2();
            fragment.setPublishInfo(info);
         }
      } else if (this.tempDraft != null) {
         // Rebuild the page from the draft kept in onSaveInstanceState
         ThreadType threadType = this.tempDraft.threadType;
         boolean isSubMini;
         if (threadType == ThreadType.TYPE_NORMAL_SUB_MINI) {
            isSubMini = true;
         } else {
            isSubMini = false;
         }

         if (this.makeSureTempDraft) {
            // Full restore builds the publish info from the whole draft. If
            // createPublishInfoByDraft returns null, setPublishInfo is skipped but the draft id is
            // still applied.
            info = ThreadPublishInfo.createPublishInfoByDraft(this.tempDraft);
            long draftId = this.tempDraft.draftId;
            if (isSubMini) {
               fragment = new ThreadPublishFragment();
               if (info != null) {
                  fragment.setPublishInfo(info);
               }

               // Assigned after setPublishInfo, so the draft id is the last value written to
               // publishData whatever setPublishInfo put there.
               fragment.publishData.draftId = draftId;
            } else {
               fragment = new ThreadPublishFragment2();
               if (info != null) {
                  fragment.setPublishInfo(info);
               }

               fragment.publishData.draftId = draftId;
            }
         } else if (isSubMini) {
            // Partial restore carries over only the type, the thread-modes flag, topics, plate and
            // special category from the draft.
            info = ThreadPublishInfo.createThreadPublishInfo(threadType).setJustThreadModes(this.justThreadModesTempDraft).setTopicInfos(this.tempDraft.topicInfos).setPlateItem(this.tempDraft.plateItem).setSpecialCategoryId(this.tempDraft.specialCategoryId);
            fragment = new ThreadPublishFragment();
            if (info != null) {
               fragment.setPublishInfo(info);
            }
         } else {
            info = ThreadPublishInfo.createThreadPublishInfo(threadType).setJustThreadModes(this.justThreadModesTempDraft).setTopicInfos(this.tempDraft.topicInfos).setPlateItem(this.tempDraft.plateItem).setSpecialCategoryId(this.tempDraft.specialCategoryId);
            fragment = new ThreadPublishFragment2();
            if (info != null) {
               fragment.setPublishInfo(info);
            }
         }
      } else {
         // With neither page data nor a draft, a blank normal thread is started.
         info = ThreadPublishInfo.createThreadPublishInfo(ThreadType.TYPE_NORMAL);
         fragment = new ThreadPublishFragment2();
         if (info != null) {
            fragment.setPublishInfo(info);
         }
      }

      return fragment;
   }

   @Override
   public final int getDefaultLayoutId() {
      return 2131101484;
   }

   @Override
   public final int getContentLayoutId() {
      return 2131558467;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if (this.contentFragment != null) {
         // The fragment's current type is stamped onto publishData so the restored draft chooses
         // the same fragment class.
         ThreadType threadType = ((BasePublishFragment)this.contentFragment).getThreadType();
         PublishData data = ((BasePublishFragment)this.contentFragment).publishData;
         data.threadType = threadType;
         // The draft body goes to preferences under thread_temp_draft, and the bundle holds only
         // the flags that handleSavedState reads back. Without a content fragment nothing is
         // written and has_temp_draft is not set.
         SpAgents.getThreadDraftsAgent().putString("thread_temp_draft", AccountHelper.toJson2(data));
         outState.putBoolean("has_temp_draft", true);
         outState.putBoolean("make_sure_temp_draft", ((BasePublishFragment)this.contentFragment).makeSure);
         outState.putBoolean("just_thread_modes_temp_draft", ((BasePublishFragment)this.contentFragment).justThreadMode);
      }

   }

   @Override
   public final boolean shouldClearExtraData() {
      return true;
   }

   @Override
   public final void configureSoftInput() {
   }

   @Override
   public final boolean handleSavedState(Bundle savedState) {
      boolean fallback = false;
      boolean hasTempDraft;
      if (savedState == null) {
         hasTempDraft = false;
      } else {
         hasTempDraft = savedState.getBoolean("has_temp_draft", false);
      }

      // Returns false unless the bundle carries has_temp_draft, and in that case the three draft
      // fields are left untouched.
      if (hasTempDraft) {
         boolean flag;
         if (savedState == null) {
            flag = false;
         } else {
            flag = savedState.getBoolean("make_sure_temp_draft", false);
         }

         this.makeSureTempDraft = flag;
         flag = fallback;
         if (savedState != null) {
            flag = savedState.getBoolean("just_thread_modes_temp_draft", false);
         }

         this.justThreadModesTempDraft = flag;
         SharedPreferencesEditor editor = SpAgents.getThreadDraftsAgent();
         String saved = editor.getString("thread_temp_draft", (String)null);
         String json;
         // An empty stored string is deleted and treated as no draft, so fromJson receives null. A
         // non-empty string stays in preferences.
         if (CollectionUtils.isEmpty(saved)) {
            editor.remove("thread_temp_draft");
            json = null;
         } else {
            json = saved;
         }

         this.tempDraft = (PublishData)CommonUtils.fromJson(json, PublishData.class);
         // Returns true whenever the flag was set, even if no draft JSON was found.
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean consumeBackKey() {
      // With a content fragment, the back key goes to its exitPage and is reported as consumed.
      // Otherwise false leaves the key unhandled.
      if (this.contentFragment != null) {
         ((BasePublishFragment)this.contentFragment).exitPage();
         return true;
      } else {
         return false;
      }
   }
}
