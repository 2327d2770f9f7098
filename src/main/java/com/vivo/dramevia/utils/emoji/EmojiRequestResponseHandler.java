/*
 * Handles the emoji response. On a zero response code it caches the groups, refreshes recordTime
 * and publishes the list in emojiGroups. In every case, API errors included, it then calls the
 * optional callback exactly once.
 */
package com.vivo.dramevia.utils.emoji;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;

import java.util.List;

import app.club.util.ClubUtils;
import retrofit2.Response;

public final class EmojiRequestResponseHandler extends AppUtils {
	public final EmojiRequestCallback callback;
	
	public EmojiRequestResponseHandler(EmojiRequestCallback callbackArg) {
		callback = callbackArg;
	}
	
	@Override
	public final void onResponse(Response response) {
		Object result = response.body();
		Object baseResult = result;
		
		// Any code other than zero leaves the cached and in-memory data as they were, yet the
		// callback still runs.
		if(ClubUtils.getResponseCode((IBaseResponse)result) == 0) {
			List<EmojiDatasUtil.EmojiGroup> groups = (List<EmojiDatasUtil.EmojiGroup>)ClubUtils.getResultData((BaseResult)baseResult);
			EmojiDatasUtil.saveCach(groups);
			// Reread from preferences so that it equals the time saveCach has just written.
			EmojiDatasUtil.recordTime = EmojiDatasUtil.readUpdateTime();
			EmojiDatasUtil.emojiGroups = groups;
		}
		if(callback != null) callback.onComplete();
	}
	
	@Override
	public final void onApiError(Throwable t) {
		if(callback != null) callback.onComplete();
	}
}
