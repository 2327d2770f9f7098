package app.photography;

import httpapi.HttpGet;
import httpapi.HttpPost;
import httpapi.PathParam;
import httpapi.QueryParams;

import coroutines.Continuation;

import com.vivo.club.Beans.PhotoShowListBean;
import com.vivo.club.Beans.PhotographyDetailBean;
import com.vivo.club.Beans.PhotographyDetailNewCreationBean;
import com.vivo.club.Beans.PhotographyEntranceBean;
import com.vivo.club.Beans.PhotographyFilmExhibitionDetailBean;
import com.vivo.net_lib.response.BaseResult;

import java.util.HashMap;

/**
 * Photography endpoints. Each result arrives through the trailing Continuation wrapped in
 * BaseResult, and {id} is filled from the id argument.
 */
public interface PhotographyApi {
	@HttpGet("api/v5/photography/contests/{id}")
	Object getContestDetail(@PathParam("id") int id,
			Continuation<? super BaseResult<PhotographyDetailBean>> continuation);

	/**
	 * The three contest list calls share one response bean, and each map entry is sent as a query
	 * parameter.
	 */
	@HttpGet("api/v5/photography/contests/{id}/my-votes")
	Object getContestMyVotes(@PathParam("id") int id,
			@QueryParams HashMap<String, String> hashMap,
			Continuation<? super BaseResult<PhotographyDetailNewCreationBean>> continuation);

	@HttpGet("api/v5/photography/contests/{id}/my-works")
	Object getContestMyWorks(@PathParam("id") int id,
			@QueryParams HashMap<String, String> hashMap,
			Continuation<? super BaseResult<PhotographyDetailNewCreationBean>> continuation);

	@HttpGet("api/v5/photography/contests/{id}/works")
	Object getContestWorks(@PathParam("id") int id,
			@QueryParams HashMap<String, String> hashMap,
			Continuation<? super BaseResult<PhotographyDetailNewCreationBean>> continuation);

	@HttpGet("api/v5/photography/contests")
	Object getContests(@QueryParams HashMap<String, String> hashMap,
			Continuation<? super BaseResult<PhotographyEntranceBean>> continuation);

	@HttpGet("api/v5/photography/exhibitions/{id}")
	Object getExhibitionDetail(@PathParam("id") int id,
			Continuation<? super BaseResult<PhotographyFilmExhibitionDetailBean>> continuation);

	@HttpGet("api/v5/photography/exhibitions")
	Object getExhibitions(@QueryParams HashMap<String, String> hashMap,
			Continuation<? super BaseResult<PhotoShowListBean>> continuation);

	/**
	 * POST with no request body, and the result payload is left untyped.
	 */
	@HttpPost("api/v5/photography/works/{id}/vote")
	Object voteWork(@PathParam("id") int id,
			Continuation<? super BaseResult<Object>> continuation);
}
