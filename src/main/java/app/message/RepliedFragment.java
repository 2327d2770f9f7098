package app.message;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.PageUtils;

import community.api.CommunityApi;
import app.pages.RequestCallback;

public class RepliedFragment extends BaseReplyFragment {
   /** The pages received so far, merged by the request callback; the next page continues after it. */
   public PageData_New pageInfo;

   /**
    * true asks for page 0 with no previous data; false asks PageUtils for the page after pageInfo.
    * Nothing loads without login.
    */
   @Override
   public final void loadData(final boolean requestCursor) {
      if(!this.ensureLogin(true, null)) {
         return;
      }

      PageData_New lastData = requestCursor? null : this.pageInfo;
      int requestCursor1;
      if(requestCursor) {
         requestCursor1 = 0;
      } else {
         requestCursor1 = PageUtils.getNextPageNumber(lastData);
      }

      // Only the "replied" kind is requested here.
      CommunityApi.notifyMessage_getMessageListByType(this, "replied", requestCursor1, new RequestCallback(this, lastData, requestCursor, 6));
   }
}
