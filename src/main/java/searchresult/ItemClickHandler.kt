/*
 * Serves as one click listener for many list adapters: clickType picks a branch, which casts the
 * stored adapter to the type that branch expects and acts on the item at the stored position. Most
 * branches do nothing when the adapter's listener, callback or activity is null. Otherwise they
 * hand the item to that listener, open a screen through ActivityNavigator, or update the host
 * screen directly. The adapter and clickType have to match, because a mismatched pair fails the
 * cast only when the view is tapped. The position is read against the adapter's list at tap time,
 * not when the handler is made.
 */
package searchresult

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vivo.club.Beans.ExchangeLogDataData
import com.vivo.club.Beans.HotConverCateData
import com.vivo.club.Beans.LeftCateData
import com.vivo.club.Beans.MedalInfoBean
import com.vivo.club.Beans.MedalItemData
import com.vivo.club.Beans.NavigationInfoBean
import com.vivo.club.Beans.NewbieData
import com.vivo.club.Beans.PrizeLogItemData
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.Beans.UserHeadTitle
import com.vivo.club.Beans.WelfareActivityItemData
import com.vivo.club.Beans.Work
import com.vivo.dramevia.bean.UserOfMine
import com.vivo.club.OperationalActivities.photography.FilmExhibition.fragms.PhotographyFilmExhibitionItemFragment
import com.vivo.club.hotconversion.AllHotConversionMainActivity
import com.vivo.club.hotconversion.AllHotConversionViewModel
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag
import com.vivo.club.main_home.mineFrag.medalPage.MedalPageMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity
import com.vivo.club.userDetail.titlePage.TitlePageMainActivity

import app.dorriria.LeftCateAdapter
import app.exchange.log.ExchangeLogAdapter
import club.dorrilia.ui.AvatarAdapter
import club.dorrilia.ui.WorkBannerAdapter
import app.club.cover.HotCategoryAdapter
import app.club.cover.NavigationAdapter
import app.conversion.ui.MedalShowDialog
import app.medal.MedalAdapter
import app.medal.list.MedalPreviewAdapter
import app.medal.list.TitleAdapter
import navigation.ActivityNavigator
import app.tasks.NewbieTaskAdapter
import app.prizes.PrizeLogAdapter
import app.home.search.KeywordAdapter
import app.home.search.ThreadAdapter
import app.club.titles.TitleAdapter as HeadTitleAdapter
import app.welfare.WelfareActivityAdapter

class ItemClickHandler(val adapter: RecyclerView.Adapter<*>, val position: Int, val clickType: Int) : View.OnClickListener {

	/**
	 * The banner constructor fixes clickType 5, so taps from it always reach the WorkBannerAdapter
	 * branch.
	 */
	constructor(adapter: WorkBannerAdapter, work: Work, position: Int) : this(adapter, position, 5)

	// clickType selects which adapter this listener serves
	override fun onClick(v: View?) {
		when (clickType) {
			0 -> {
				val adapter = adapter as RecommendUserAdapter
				adapter.listener?.let {
					val user = adapter.items[position]
					val args = Bundle()
					// The user's code travels under the user_code_key entry, and the activity used
					// to open the page comes from the fragment held as the listener's delegate.
					args.putString("user_code_key", user.code)
					ActivityNavigator.openUserPage((it.delegate as CompositeMainFrag).requireActivity(), args)
				}
			}

			1 -> {
				val adapter = adapter as MedalPreviewAdapter
				adapter.listener?.let {
					val medal = adapter.titles[position] as MedalItemData
					it.showMedalDialog(position, medal)
				}
			}

			2 -> {
				val adapter = adapter as TitleAdapter
				adapter.listener?.let {
					it.onTitleClick(adapter.titles[position] as UserOfMine.Title)
				}
			}

			3 -> {
				val adapter = adapter as MedalAdapter
				adapter.listener?.let {
					val medal = adapter.medals[position]
					val activity = it.target as MedalPageMainActivity
					// The dialog is built on the context of a second MedalShowDialog made on the
					// activity. It is shown before its medal and read-only flag are set.
					val dialog = MedalShowDialog(MedalShowDialog(activity).context)
					dialog.show()
					// Another user's medals are shown read-only: no wear button.
					val isOtherUser = activity.isOtherUser
					dialog.medalInfo = medal as MedalInfoBean
					dialog.isReadOnly = isOtherUser
					dialog.bindMedal(medal)
				}
			}

			4 -> {
				val adapter = adapter as NewbieTaskAdapter
				// Only unfinished tasks navigate, so a tap on a finished one does nothing. After
				// the task detail opens, the task list activity is finished.
				val status = (adapter.items[position] as NewbieData).isFinal
				if (!status) {
					adapter.listener?.let {
						val id = (adapter.items[position] as NewbieData).id
						val activity = it.target as MoreTaskMainActivity
						ActivityNavigator.openTaskDetail(activity, id)
						activity.finish()
					}
				}
			}

			5 -> {
				val adapter = adapter as WorkBannerAdapter
				adapter.listener?.let { listner ->
					val items = listner.secondary as List<*>
					// Every work in the listener's list adds its image URL in order, and the
					// browser opens at the tapped index. For example, with three works and
					// position 1 it gets three URLs and starts on the second. An empty list opens
					// nothing.
					if (items.size != 0) {
						val picUrls = java.util.ArrayList<String>()
						for (item in items) {
							picUrls.add((item as Work).image)
						}
						ActivityNavigator.openPicBrowse(
							(listner.primary as PhotographyFilmExhibitionItemFragment).requireActivity(),
							picUrls,
							null,
							position,
							false
						)
					}
				}
			}

			6 -> {
				val adapter = adapter as AvatarAdapter
				adapter.apply {
					selectedPosition = position
					itemClickListener?.let {
						(it.target as PhotographyFilmExhibitionItemFragment).apply {
							dataBinding.bannerView.setCurrentItem(position)
							// The counter is one-based: after a tap on position 2 in a banner
							// whose realCount is 5, it reads 3/5 once the banner reports
							// currentItem 2.
							dataBinding.selectNumTv.text = "${(dataBinding.bannerView.currentItem + 1)}/${dataBinding.bannerView.realCount}"
						}
					}
				}
				// Every row is redrawn for the new selectedPosition, and this happens even when no
				// click listener is set.
				adapter.notifyDataSetChanged()
			}

			7 -> {
				val adapter = adapter as ExchangeLogAdapter
				adapter.activity?.let {
					// Both log branches open the address screen with mode 1 and the record id as a
					// string. They do so only when the adapter holds an activity.
					ActivityNavigator.openMyAddresses(
						it,
						1,
						(adapter.items[position] as ExchangeLogDataData).id.toString(),
						""
					)
				}
			}

			8 -> {
				val adapter = adapter as PrizeLogAdapter
				adapter.activity?.let {
					ActivityNavigator.openMyAddresses(
						it,
						1,
						(adapter.items[position] as PrizeLogItemData).id.toString(),
						""
					)
				}
			}

			9 -> {
				val adapter = adapter as HeadTitleAdapter
				adapter.listener?.let {
					val id = (adapter.titles[position] as UserHeadTitle).id
					(it.target as TitlePageMainActivity).viewModel.wearTitle(id.toString())
				}
			}

			10 -> {
				val adapter = adapter as WelfareActivityAdapter
				adapter.callback?.onItemSelected(adapter.items[position] as WelfareActivityItemData)
			}

			12 -> {
				val adapter = adapter as LeftCateAdapter
				adapter.apply {
					selectedPosition = position
					clickListener?.let {
						val id = (adapter.categories[position] as LeftCateData).id
						(it.target as AllHotConversionMainActivity).apply {
							// Switching category resets the right-hand list to page 1 before its
							// topics are fetched with the lastThread argument.
							rightPage = 1
							AllHotConversionViewModel.fetchTopics(viewModel, id.toString(), null, null, rightPage, false, "lastThread")
						}
					}
				}
				// As in the avatar branch, all rows are redrawn for the new selectedPosition
				// whether or not a click listener is set.
				adapter.notifyDataSetChanged()
			}

			13 -> {
				val adapter = adapter as NavigationAdapter
				adapter.listener?.let {
					it.onNavigationClick(adapter.items[position] as NavigationInfoBean)
				}
			}

			14 -> {
				val adapter = adapter as HotCategoryAdapter
				adapter.listener?.let {
					val categoryData = adapter.items[position] as HotConverCateData
					it.onCategoryClick(categoryData)
				}
			}

			15 -> {
				// A topic row of the search results: its listener opens the topic's detail page.
				val adapter = adapter as HotConversionAdapter
				adapter.listener?.onCateOpen(adapter.items[position])
			}

			16 -> {
				val adapter = adapter as ThreadAdapter
				adapter.itemListener?.let {
					// Opens the thread's detail with type 0, using the search activity held by the
					// item listener.
					ActivityNavigator.openThreadDetailsWithType(
						it.activity as HomeSearchMainActivity,
						(adapter.items[position] as ThreadInfoData).id,
						0
					)
				}
			}

			else -> {
				// Any clickType outside 0 to 16 (and 11, which nothing creates) falls through to the keyword adapter.
				val adapter = adapter as KeywordAdapter
				adapter.keywordListener?.let {
					it.onKeywordClick(adapter.keywords[position])
				}
			}
		}
	}
}
