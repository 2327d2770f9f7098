/*
 * Tests the thread detail page under Robolectric on a fixed 411x891 dp screen against a local
 * StubServer. Setup starts the server and signs in from a bare host activity, feed. open() asks
 * ActivityNavigator to start the page from feed and builds the activity from the recorded intent.
 * Tests seed data through ClubTestServer.call, call() or upload(). They find rows by holder type
 * (find), by reply text (replyRow) or by id (shown), and check results both on screen and in the
 * server's records. Conditions are polled with waitFor, and idle() first advances the main looper
 * 50 ms on each poll. Teardown clears the login and stops the server.
 */
package com.vivo.dramevia.thread.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.CommentInputDialog;
import app.dialog.SoftInputDialog;
import app.dialog.TitleButtonsDialog;
import app.feed.holders.AvatarRowHolder;
import app.feed.holders.CommentItemHolder;
import app.feed.holders.ImageGalleryHolder;
import app.feed.holders.MediaViewHolder;
import app.feed.holders.PlayerHolder;
import app.feed.holders.SortTabHolder;
import app.feed.holders.ThreadAdapter;
import app.feed.holders.ThreadAuthorHolder;
import app.feed.holders.ThreadCommentsHolder;
import app.feed.holders.ThreadFormHolder;
import app.feed.holders.ThreadSubReplyHolder;
import app.feed.holders.VoteCardHolder;
import app.thread.ThreadDetailFragment;
import com.vivo.account.AccountHelper;
import com.vivo.club.ClubTestServer;
import com.vivo.club.R;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.thread.details.forms.ThreadFormJoinActivity;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.dramevia.widget.TimeBackCountView;
import com.vivo.pre_pages.widget.LivePhotoView;
import com.vivo.pre_pages.widget.ThreadActionControllerView;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import navigation.ActivityNavigator;
import net.cytalix.ServerClock;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;
import video.player.InlineVideoController;

/** A thread opened as a feed row opens it shows its text, replies, vote and form, and its actions reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ThreadDetailsActivityTest {
  private StubServer server;
  /**
   * The host activity every page is opened from. It also provides the context for sign-in and for
   * the countdown view.
   */
  private Activity feed;

  @Before
  public void signIn() throws Exception {
    server = ClubTestServer.start();
    feed = Robolectric.buildActivity(Activity.class).setup().get();
    // Every test starts signed in as this user. Admin tests clear that login first and sign in
    // again.
    ClubTestServer.signIn(feed, "mia");
  }

  @After
  public void stopServer() {
    AccountHelper.clearLoginInfo();
    server.stop();
  }

  @Test
  public void adminSinksTheSixthReplyAndTheExpandRowShowsIt() throws Exception {
    // Setup has already signed in another user, so the login is cleared before signing in as
    // admin.
    AccountHelper.clearLoginInfo();
    ClubTestServer.signIn(feed, "admin");
    ThreadDetailsActivity page = open(104); // seven replies, the seventh by the thread's author
    // replyRow scrolls the list to its end on each poll, so the later replies get bound to rows.
    ClubTestServer.waitFor(() -> idle() && replyRow(page, "六楼") != null);
    // A long press opens the thread action dialog for this reply.
    replyRow(page, "六楼").itemView.performLongClick();
    app.dialog.ThreadActionDialog menu = (app.dialog.ThreadActionDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(menu.sinkButton.isShown());
    menu.sinkButton.performClick();
    // Post 216 is the reply just sunk. The server stores the sink flag as the string "true", not a
    // JSON boolean.
    ClubTestServer.waitFor(() -> idle() && call("GET", "api/v3/posts/216", null).contains("\"isSink\":\"true\""));

    // opened again, the sunk reply is listed last (沉底), the expand row in its place; tapping it shows the reply
    ThreadDetailsActivity again = open(104);
    // The page is opened afresh, and the wait covers both the last reply and the expand row that
    // stands in for the sunk one.
    ClubTestServer.waitFor(() -> idle() && replyRow(again, "七楼") != null && find(again, app.feed.holders.ExpandHolder.class) != null);
    app.feed.holders.ExpandHolder expand = find(again, app.feed.holders.ExpandHolder.class);
    // The text reports one folded reply, matching the single reply sunk above.
    assertEquals("展开1条被折叠的回复", expand.expandText.getText().toString());
    // Until the expand row is tapped, the sunk reply has no row of its own.
    assertTrue(expand.expandButton.isShown() && replyRow(again, "六楼") == null);
    expand.expandButton.performClick();
    // After expanding, the sunk reply gets a row back and a collapse row appears.
    ClubTestServer.waitFor(() -> idle() && replyRow(again, "六楼") != null && find(again, app.feed.holders.CollapseHolder.class) != null);
    // 七楼, the thread author's reply, carries the author label; 六楼, another user's, doesn't
    assertTrue(replyRow(again, "七楼").timeView.isShown());
    assertFalse(replyRow(again, "六楼").timeView.isShown());
  }

  @Test
  public void readsTheThreadAndRepliesToAComment() throws Exception {
    ThreadDetailsActivity page = open(102);
    // Thread 102 comes with its body text, reply 201 "拍得真好！" and comment 202 "谢谢！", all of which
    // must be shown.
    ClubTestServer.waitFor(() -> idle() && hasText(page, "今晚的城市夜景") && hasText(page, "拍得真好！") && hasText(page, "谢谢！"));
    ThreadCommentsHolder comments = find(page, ThreadCommentsHolder.class);
    // the thread author's comment carries the author label; another user's reply doesn't
    assertTrue(((CommentItemHolder) comments.mCommentViews.get(0)).verifiedBadge.isShown());
    assertFalse(find(page, ThreadSubReplyHolder.class).timeView.isShown());
    ((CommentItemHolder) comments.mCommentViews.get(0)).itemView.performClick();
    CommentInputDialog input = fragment(page).replyInputDialog;
    assertTrue(input.isShowing());
    input.inputEditText.setText("同意");
    input.sendButton.performClick();
    // a comment under reply 201 that answers comment 202
    ClubTestServer.waitFor(() -> idle() && call("GET", "api/v4/posts/201/comments", null).matches(".*\"content\":\"同意\".*\"commentPostId\":\"202\".*"));
  }

  @Test
  public void barCommentIsCountedAndLikeAndFavouriteToggle() throws Exception {
    ThreadDetailFragment page = fragment(open(102));
    // In this bar the test taps replyView to comment, shareButton to like and moreButton to mark a
    // favourite, and it reads the comment count from shareCountView.
    ThreadActionControllerView bar = page.actionControllerView;
    ClubTestServer.waitFor(() -> idle() && page.getDetailsInfo() != null && bar.isShown());
    bar.replyView.performClick();
    page.replyInputDialog.inputEditText.setText("好看");
    page.replyInputDialog.sendButton.performClick();
    // One new comment takes the shown count to 3, and the server's postCount must agree.
    ClubTestServer.waitFor(() -> idle() && bar.shareCountView.getText().toString().equals("3"));
    assertTrue(call("GET", "api/v5/threads/102", null).contains("\"postCount\":3"));

    bar.shareButton.performClick();
    ClubTestServer.waitFor(() -> idle() && page.isLike());
    Thread.sleep(900); // a second tap on the same view within 800 ms is dropped
    bar.shareButton.performClick();
    ClubTestServer.waitFor(() -> idle() && !page.isLike());
    assertTrue(call("GET", "api/v5/threads/102", null).contains("\"isLiked\":false"));
    // After one like and one unlike, commentCountView reads "0".
    assertEquals("0", bar.commentCountView.getText().toString());

    bar.moreButton.performClick();
    // The favourite is checked on the server only, through the thread's isFavorite flag.
    ClubTestServer.waitFor(() -> idle() && call("GET", "api/v5/threads/102", null).contains("\"isFavorite\":true"));
  }

  @Test
  public void replyInputTogglesTheEmojiPanel() throws Exception {
    ThreadDetailFragment page = fragment(open(102));
    ClubTestServer.waitFor(() -> idle() && page.getDetailsInfo() != null && page.actionControllerView.isShown());
    page.actionControllerView.replyView.performClick();
    CommentInputDialog input = page.replyInputDialog;
    // The picture button has to be visible in the open dialog before the emoji toggle is tried.
    assertTrue(input.imageButton.isShown());
    input.emojiToggle.performClick();
    assertTrue(input.emojiSelector.isShown());
  }

  @Test
  public void replyWithAPictureShowsItInItsRow() throws Exception {
    ThreadDetailFragment page = fragment(open(102));
    ClubTestServer.waitFor(() -> idle() && page.getDetailsInfo() != null && page.actionControllerView.isShown());
    page.actionControllerView.replyView.performClick();
    CommentInputDialog input = page.replyInputDialog;
    assertTrue(input.imageButton.isShown());
    input.imageButton.performClick();
    // the gallery asks for the pictures permission, which the user allows, then hands back a picture
    shadowOf(page.getActivity()).receiveResult(ClubTestServer.allow(page.getActivity()).intent, Activity.RESULT_OK,
        new Intent().setData(ClubTestServer.png(page.getActivity(), "reply")));
    input.inputEditText.setText("配图回复");
    // The send button becomes enabled only after the picture has been taken in, so the test waits
    // for it.
    ClubTestServer.waitFor(() -> idle() && input.sendButton.isEnabled());
    // Visible with a width and non-empty text, the send button is checked the way a user would see
    // it before tapping.
    assertTrue(input.sendButton.isShown() && input.sendButton.getWidth() > 0 && input.sendButton.getText().length() > 0);
    input.sendButton.performClick();
    // The new reply with a picture shows up as a MediaViewHolder row on the same page.
    ClubTestServer.waitFor(() -> idle() && find(page.getActivity(), MediaViewHolder.class) != null);
    MediaViewHolder picture = find(page.getActivity(), MediaViewHolder.class);
    assertEquals("配图回复", picture.replyData.content);
    assertTrue(picture.photoView.photoImage.isShown());
    // the thread opens again with the reply and its picture, near the end of its list
    ThreadDetailsActivity again = open(102);
    RecyclerView list = again.findViewById(R.id.base_recycler_view);
    ClubTestServer.waitFor(() -> {
      // Each poll scrolls to the last item, because the reply sits near the end and rows are bound
      // only while on screen.
      if (idle() && list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      return idle() && find(again, MediaViewHolder.class) != null;
    });
    assertTrue(find(again, MediaViewHolder.class).photoView.photoImage.isShown());
  }

  @Test
  public void shortPostShowsItsPicture() throws Exception {
    String bob = ClubTestServer.otherUser(server, "bob");
    // The picture is uploaded as another user, and its attachment id is referenced by the thread
    // created next.
    String picture = upload(bob, "api/v3/attachments");
    // A type 1 thread with HTML content and one attachment, created as that other user. The new
    // thread's id is read from the response.
    int id = ClubTestServer.call(server, "POST", "api/v3/thread.create", bob,
        "{\"type\":1,\"content\":\"<p>晚霞</p>\",\"attachments\":[{\"id\":\"" + picture + "\"}]}").get("id").getAsInt();
    ThreadDetailsActivity page = open(id);
    ClubTestServer.waitFor(() -> idle() && find(page, ImageGalleryHolder.class) != null);
    ImageGalleryHolder gallery = find(page, ImageGalleryHolder.class);
    // The gallery's pager holds one LivePhotoView per picture, and the first is read here.
    LivePhotoView photo = (LivePhotoView) gallery.pager.getChildAt(0);
    assertTrue(photo.photoImage.isShown());
    // For a still picture neither voice button is shown.
    assertFalse(photo.openVoiceButton.isShown() || photo.closeVoiceButton.isShown());
    // The counter reads position over total, so one picture shows "1/1".
    assertEquals("1/1", gallery.counterView.getText().toString());
  }

  @Test
  public void postWithAnEmbeddedVideoShowsItsText() throws Exception {
    int id = ClubTestServer.call(server, "POST", "api/v3/thread.create", AccountHelper.getLocalToken(),
        "{\"type\":1,\"content\":\"<p>看这段</p><iframe src='https://v.example/1'></iframe>\"}").get("id").getAsInt();
    ThreadDetailsActivity page = open(id);
    // The post's HTML holds an iframe, and its paragraph text still has to be shown.
    ClubTestServer.waitFor(() -> idle() && hasText(page, "看这段"));
  }

  @Test
  public void refusedPicturePermissionOffersTheSettings() throws Exception {
    ThreadDetailFragment page = fragment(open(102));
    ClubTestServer.waitFor(() -> idle() && page.getDetailsInfo() != null && page.actionControllerView.isShown());
    page.actionControllerView.replyView.performClick();
    page.replyInputDialog.imageButton.performClick();
    // This is the permission request that the picture button made, as recorded by Robolectric.
    ShadowActivity.PermissionsRequest request = shadowOf(page.getActivity()).getLastRequestedPermission();
    // Answering -1 for every requested permission is PackageManager.PERMISSION_DENIED for each
    // one.
    page.getActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        java.util.Arrays.stream(request.requestedPermissions).mapToInt(p -> -1).toArray());
    idle();
    TitleButtonsDialog dialog = (TitleButtonsDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // After the refusal, the settings dialog is titled "存储权限".
    assertEquals("存储权限", dialog.titleView.getText().toString());
  }

  @Test
  public void voteIsSentAndItsResultShown() throws Exception {
    ThreadDetailsActivity page = open(101);
    ClubTestServer.waitFor(() -> idle() && find(page, VoteCardHolder.class) != null);
    VoteCardHolder card = find(page, VoteCardHolder.class);
    // Child 1 is the vote's second choice. statusView then sends the vote.
    card.choiceGroup.getChildAt(1).performClick();
    card.statusView.performClick();
    // "已投票" (voted) and a count of "1票" must both show once the vote is in.
    ClubTestServer.waitFor(() -> idle() && hasText(page, "已投票") && hasText(page, "1票"));
    assertTrue(call("GET", "api/v5/threads/101", null).contains("\"isVoted\":true"));
  }

  @Test
  public void reportFromTheThreadOptionsIsHeld() throws Exception {
    ThreadDetailFragment page = fragment(open(102));
    ClubTestServer.waitFor(() -> idle() && page.getDetailsInfo() != null);
    // closeView opens the thread options. Tapping replyTarget.contentText then opens the report
    // popup, whose inputField takes the reason and whose titleView sends it.
    page.closeView.performClick();
    page.replyTarget.contentText.performClick();
    idle();
    page.popupHelper.inputField.setText("广告");
    page.popupHelper.titleView.performClick();
    // a held report clears the reason; the server then refuses the same one again
    ClubTestServer.waitFor(() -> idle() && page.popupHelper.inputField.getText().length() == 0);
    // The same report from the same user is refused, and the response carries "已经举报过了".
    assertTrue(call("POST", "api/v3/reports", "{\"type\":1,\"id\":102,\"reason\":\"广告\"}").contains("已经举报过了"));
  }

  @Test
  public void adminMarksTheThreadAsEssence() throws Exception {
    AccountHelper.clearLoginInfo();
    ClubTestServer.signIn(feed, "admin");
    ThreadDetailFragment page = fragment(open(102));
    ClubTestServer.waitFor(() -> idle() && page.getDetailsInfo() != null);
    page.closeView.performClick();
    // In the thread options opened as admin, resetBtn is shown, and tapping it marks the thread as
    // essence.
    assertTrue(page.replyTarget.resetBtn.isShown());
    page.replyTarget.resetBtn.performClick();
    ClubTestServer.waitFor(() -> idle() && call("GET", "api/v5/threads/102", null).contains("\"isEssence\":true"));
  }

  @Test
  public void formCardOpensTheFormPage() throws Exception {
    ThreadDetailsActivity page = open(103);
    ClubTestServer.waitFor(() -> idle() && find(page, ThreadFormHolder.class) != null && hasText(page, "夏日摄影活动报名表"));
    // Tapping the form card starts the form page, which is checked through the recorded intent.
    find(page, ThreadFormHolder.class).itemView.performClick();
    assertEquals(ThreadFormJoinActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void sortTabsReloadTheRepliesInTheirOrder() throws Exception {
    // moreReplies adds 二楼 and 三楼, so thread 102 has three replies, and the wait below expects all
    // three.
    moreReplies();
    ThreadDetailsActivity page = open(102);
    ClubTestServer.waitFor(() -> idle() && find(page, SortTabHolder.class) != null && replies(page).size() == 3);
    // The default tab, tabHot, starts selected.
    assertTrue(find(page, SortTabHolder.class).tabHot.isSelected());
    find(page, SortTabHolder.class).tabNew.performClick(); // 最新
    // The newest first order puts the two new replies before the original: 三楼, 二楼, 拍得真好！.
    ClubTestServer.waitFor(() -> idle() && replies(page).equals(List.of("三楼", "二楼", "拍得真好！")));
    assertTrue(find(page, SortTabHolder.class).tabNew.isSelected());
    find(page, SortTabHolder.class).tabFollow.performClick(); // 最热
    // 二楼 is the one reply liked in moreReplies, so the hottest order puts it first.
    ClubTestServer.waitFor(() -> idle() && replies(page).get(0).equals("二楼"));
    find(page, SortTabHolder.class).tabHot.performClick(); // 默认
    // Returning to the default tab brings back the original reply first.
    ClubTestServer.waitFor(() -> idle() && replies(page).get(0).equals("拍得真好！"));
  }

  @Test
  public void replyAndCommentRowsLikeShowAllAndOpenTheAuthor() throws Exception {
    moreReplies();
    ThreadDetailsActivity page = open(102);
    // Reply 201 has seven comments, its original one plus six from moreReplies. Three are shown
    // and four are folded behind "展开4条回复".
    ClubTestServer.waitFor(() -> idle() && find(page, ThreadCommentsHolder.class) != null && hasText(page, "展开4条回复"));
    ThreadSubReplyHolder reply = find(page, ThreadSubReplyHolder.class);
    ThreadCommentsHolder comments = find(page, ThreadCommentsHolder.class);
    CommentItemHolder comment = (CommentItemHolder) comments.mCommentViews.get(0);
    reply.likeBar.performClick();
    comment.likeBar.performClick();
    ClubTestServer.waitFor(() -> idle() && reply.likeCountView.getText().toString().equals("1") && comment.likeCountView.getText().toString().equals("1"));
    // The reply's like is stored on post 201, again with the flag as the string "true".
    assertTrue(call("GET", "api/v3/posts/201", null).contains("\"isLiked\":\"true\""));
    assertTrue(call("GET", "api/v3/posts/" + comment.comment.id, null).contains("\"isLiked\":\"true\""));

    comments.expandText.performClick();
    // After expanding, all seven comment rows must be shown.
    ClubTestServer.waitFor(() -> idle() && comments.mCommentViews.stream().filter(row -> ((CommentItemHolder) row).itemView.isShown()).count() == 7);
    comment.nicknameView.performClick();
    // Tapping a comment's nickname starts the user page with that commenter's code in
    // user_code_key.
    assertEquals(comment.comment.user.getUserCode(), shadowOf(page).getNextStartedActivity().getStringExtra("user_code_key"));
  }

  @Test
  public void authorRowOpensTheAuthorAndFollows() throws Exception {
    ThreadDetailsActivity page = open(101);
    // The follow button depends on the author's user being loaded in the fragment, so the test
    // waits for it as well as for the row.
    ClubTestServer.waitFor(() -> idle() && find(page, ThreadAuthorHolder.class) != null && fragment(page).getUser() != null);
    ThreadAuthorHolder author = find(page, ThreadAuthorHolder.class);
    author.avatarView.performClick();
    // u0000000000000001 is the thread's author, the user code that the avatar tap passes on.
    assertEquals("u0000000000000001", shadowOf(page).getNextStartedActivity().getStringExtra("user_code_key"));
    author.followButton.performClick();
    ClubTestServer.waitFor(() -> idle() && fragment(page).getUser().isFollow());
  }

  @Test
  public void authorRowFollowsAndLikeBarLikesAsShown() throws Exception {
    ThreadDetailsActivity page = open(101);
    // These views are found by id, among those shown with a size, rather than through holder
    // fields.
    ClubTestServer.waitFor(() -> idle() && shown(page, R.id.follow_button) != null && shown(page, R.id.thread_author_text_view) != null
        && ((TextView) shown(page, R.id.thread_author_text_view)).getText().toString().equals("社区管理员"));
    assertTrue(shown(page, R.id.like_icon_2) != null); // the author's avatar
    TextView follow = (TextView) shown(page, R.id.follow_button);
    assertEquals("关注", follow.getText().toString());
    follow.performClick();
    ClubTestServer.waitFor(() -> idle() && shown(page, R.id.followed_text) != null);
    assertEquals("已关注", ((TextView) shown(page, R.id.followed_text)).getText().toString());
    // The follow is checked on the server by finding the author's code in the follow list.
    assertTrue(call("GET", "api/v3/follow.list", null).contains("u0000000000000001"));

    ThreadDetailsActivity other = open(102);
    ClubTestServer.waitFor(() -> idle() && shown(other, R.id.line_popup_confirm) != null);
    TextView like = (TextView) shown(other, R.id.line_popup_confirm); // the reply's like bar
    assertEquals("点赞", like.getText().toString());
    like.performClick();
    ClubTestServer.waitFor(() -> idle() && call("GET", "api/v3/posts/201", null).contains("\"isLiked\":\"true\""));

    shown(other, R.id.btn_more_header).performClick(); // the reply header's 更多 opens the reply box
    assertTrue(fragment(other).replyInputDialog.isShowing());
    fragment(other).replyInputDialog.dismiss();
    shown(other, R.id.btn_follow_top).performClick(); // its 关注 opens it, then the picture picker asks for pictures
    // The test waits both for the reply dialog and for the permission request that the picture
    // picker makes.
    ClubTestServer.waitFor(() -> idle() && fragment(other).replyInputDialog.isShowing() && shadowOf(other).getLastRequestedPermission() != null);
  }

  @Test
  public void videoFullscreenMovesThePlayerAndBack() throws Exception {
    // The thread is created with videoId 9001, so its page shows a player row.
    int id = ClubTestServer.call(server, "POST", "api/v3/thread.create", AccountHelper.getLocalToken(),
        "{\"type\":1,\"content\":\"<p>短片</p>\",\"videoId\":9001}").get("id").getAsInt();
    ThreadDetailsActivity page = open(id);
    ClubTestServer.waitFor(() -> idle() && find(page, PlayerHolder.class) != null && find(page, PlayerHolder.class).player != null);
    InlineVideoController video = find(page, PlayerHolder.class).player;
    // The player's parent before fullscreen is kept so the return trip can be checked against it.
    ViewGroup row = (ViewGroup) video.playerView.getParent();
    ViewGroup fullscreen = page.findViewById(R.id.action_click_listener_id_9);
    video.fullscreenToggle.performClick();
    // Fullscreen moves the same playerView into the page's fullscreen container rather than making
    // a new one.
    assertSame(fullscreen, video.playerView.getParent());
    assertTrue(fullscreen.isShown());
    video.fullscreenExitButton.performClick(); // leaves through the toggle
    // Leaving fullscreen puts the player back into its original row and hides the container.
    assertSame(row, video.playerView.getParent());
    assertFalse(fullscreen.isShown());
  }

  /** A reply whose comments aren't loaded yet takes its first comments from the server. */
  @Test
  public void commentsOfAReplyWithNoneLoadedAreFetched() throws Exception {
    ThreadDetailFragment page = fragment(open(102));
    ClubTestServer.waitFor(() -> idle() && page.getDetailsInfo() != null);
    // The reply has only its id set, 201, so it has no comments loaded.
    ThreadReplyItemData reply = new ThreadReplyItemData();
    reply.id = 201;
    page.onLoadMoreComments(null, reply);
    // The fetched comments start at 202, reply 201's first comment on the server.
    ClubTestServer.waitFor(() -> idle() && reply.getMinCommentId() == 202);
  }

  /** A forced emoji load reports its end to the caller. */
  @Test
  public void forcedEmojiLoadReportsItsEnd() throws Exception {
    // A one-element array gives the callback a counter it can change from inside the lambda.
    int[] finished = {0};
    EmojiDatasUtil.getEmojis(true, () -> finished[0]++);
    assertEquals(0, finished[0]); // not before the request is answered
    ClubTestServer.waitFor(() -> idle() && finished[0] == 1); // once, as its groups are in
  }

  /** A countdown to a moment hours ahead, as a form card shows before its start, ticks each second. */
  @Test
  public void countdownHoursAheadTicksEachSecond() throws Exception {
    // The countdown view is built in code with no attributes and made the host's content so that
    // it can run.
    TimeBackCountView countdown = new TimeBackCountView(feed, null);
    feed.setContentView(countdown);
    // The target is three hours past the server clock: 3 * 3600000 = 10,800,000 ms.
    countdown.showTime(ServerClock.now() + 3 * 3600000L, true);
    String second = countdown.secondText.getText().toString();
    // The seconds text is compared with its first value until it changes.
    ClubTestServer.waitFor(() -> idle() && !countdown.secondText.getText().toString().equals(second));
  }

  /** A comment added under a reply with loaded comments and then deleted leaves the reply's count where it was. */
  @Test
  public void deletingANewCommentRestoresTheReplyCount() {
    ThreadReplyItemData reply = new ThreadReplyItemData();
    reply.replyCount = "1";
    ThreadCommentItemData loaded = new ThreadCommentItemData();
    loaded.id = 202;
    reply.lastThreeComments = new ArrayList<>(List.of(loaded));
    // The loaded comment 202 is put in place before a new comment is added alongside it.
    reply.toC_comments();
    ThreadCommentItemData added = new ThreadCommentItemData();
    added.id = 203;
    reply.add_new_comment(added);
    reply.removeComment(added);
    assertEquals("1", reply.replyCount);
  }

  /** Two more replies by two other users, the second (二楼) liked by the third floor's author, and six more comments under reply 201. */
  private void moreReplies() throws java.io.IOException {
    String bob = ClubTestServer.otherUser(server, "bob");
    String cat = ClubTestServer.otherUser(server, "cat");
    // The second reply's id is kept so the third reply's author can like it.
    int second = ClubTestServer.call(server, "POST", "api/v3/posts.create", bob, "{\"id\":102,\"content\":\"二楼\"}").get("id").getAsInt();
    ClubTestServer.call(server, "POST", "api/v3/posts.create", cat, "{\"id\":102,\"content\":\"三楼\"}");
    ClubTestServer.call(server, "POST", "api/v5/users/likes", cat, "{\"type\":\"post\",\"id\":" + second + ",\"isLiked\":true}");
    // Six comments go under reply 201, alternating authors: odd i by cat and even i by bob, so i =
    // 1 is cat and i = 2 is bob.
    for (int i = 1; i <= 6; i++) {
      ClubTestServer.call(server, "POST", "api/v3/posts.create", i % 2 == 0 ? bob : cat,
          "{\"isComment\":\"true\",\"replyPostId\":201,\"content\":\"评论" + i + "\"}");
    }
  }

  /** The replies the page's list is built from, in order. */
  private static List<String> replies(ThreadDetailsActivity page) {
    List<String> texts = new ArrayList<>();
    // The texts come from the adapter's page data rather than from rows, so replies off screen are
    // included too. The list stays empty while there is no page data.
    PageData_New<?> replies = ((ThreadAdapter) fragment(page).adapter).pageData;
    if (replies != null) replies.data.forEach(r -> texts.add(((ThreadReplyItemData) r).content));
    return texts;
  }

  /** The reply row that shows this reply, the page's list scrolled to its end; null while none does. */
  private static ThreadSubReplyHolder replyRow(ThreadDetailsActivity page, String content) {
    RecyclerView list = page.findViewById(R.id.base_recycler_view);
    // The list is scrolled to its last item and the looper idled so those rows get bound. Only
    // rows currently attached are searched.
    if (list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    idle();
    for (int i = 0; i < list.getChildCount(); i++) {
      RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
      if (row instanceof ThreadSubReplyHolder && ((ThreadSubReplyHolder) row).replyData != null
          && content.equals(((ThreadSubReplyHolder) row).replyData.content)) return (ThreadSubReplyHolder) row;
    }
    return null;
  }

  private ThreadDetailsActivity open(int threadId) {
    // The navigator records its intent on feed. Each call builds a new page, and earlier pages
    // stay as they were.
    ActivityNavigator.openThreadDetails(feed, threadId);
    return Robolectric.buildActivity(ThreadDetailsActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
  }

  private static ThreadDetailFragment fragment(ThreadDetailsActivity page) {
    return (ThreadDetailFragment) page.contentFragment;
  }

  /**
   * This always returns true so it can lead the && chains in waitFor conditions. It runs the main
   * looper's tasks due within the next 50 ms.
   */
  private static boolean idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    return true;
  }

  private static boolean hasText(Activity page, String text) {
    return hasText(page.getWindow().getDecorView(), text);
  }

  private static boolean hasText(View v, String text) {
    // A match needs a visible TextView that contains the text, so "1人觉得很赞" also matches longer
    // texts that include it.
    if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  /** The first view with this id that the page shows with a width and a height, as a user sees it. */
  private static View shown(Activity page, int id) {
    List<View> views = new ArrayList<>();
    collect(page.getWindow().getDecorView(), id, views);
    // Matches are collected in tree order, and the first one that is visible with a positive width
    // and height wins.
    return views.stream().filter(v -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0).findFirst().orElse(null);
  }

  private static void collect(View v, int id, List<View> out) {
    // The view itself is included, then all its descendants depth-first.
    if (v.getId() == id) out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }
  }

  /** The first row of the given type that the page's lists show. */
  private static <T> T find(Activity page, Class<T> type) {
    return find(page.getWindow().getDecorView(), type);
  }

  private static <T> T find(View v, Class<T> type) {
    // A list's attached rows are checked before the search goes down into its child views, so rows
    // in nested lists are still found.
    if (v instanceof RecyclerView) {
      RecyclerView list = (RecyclerView) v;
      for (int i = 0; i < list.getChildCount(); i++) {
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
        if (type.isInstance(row)) return type.cast(row);
      }
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T row = find(((ViewGroup) v).getChildAt(i), type);
        if (row != null) return row;
      }
    }
    return null;
  }

  /** Uploads a picture as the given user to path (an attachment or the avatar), as the app's upload does; returns its id. */
  private String upload(String token, String path) throws java.io.IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
    c.setRequestMethod("POST");
    c.setRequestProperty("Authorization", "Bearer " + token);
    // The part boundary named here is the "part" that opens and closes the body written below.
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream()) {
      out.write(("--part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
      out.write("\u0089PNG\r\n--part--\r\n".getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getInputStream()) {
      // The response is reduced to the digits after its first "id":, so {"id":42,...} gives "42".
      // Without a match, replaceAll returns the whole body.
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*?\"id\":(\\d+).*", "$1");
    }
  }

  /** A call to the stand-in server as the signed-in user. */
  private String call(String method, String path, String body) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
      c.setRequestMethod(method);
      // The token is read on each call, so requests follow whichever user is signed in at that
      // moment.
      c.setRequestProperty("Authorization", "Bearer " + AccountHelper.getLocalToken());
      // With no body, nothing is written, and the request is sent with just its method and token.
      if (body != null) {
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
          out.write(body.getBytes(StandardCharsets.UTF_8));
        }
      }
      // HttpURLConnection throws IOException here for an error status. That becomes an
      // AssertionError, so the test fails.
      try (InputStream in = c.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void rewardFromTheRowIsPaidAndShown() throws Exception {
    call("POST", "api/v3/sign", "{}"); // the day's sign-in pays the first 5 points
    // An avatar is uploaded for the signed-in user, whose picture the reward row later shows as
    // firstAvatar.
    upload(AccountHelper.getLocalToken(), "api/v3/users/avatar");
    ThreadDetailsActivity page = open(101);
    ClubTestServer.waitFor(() -> idle() && find(page, AvatarRowHolder.class) != null && fragment(page).getDetailsInfo() != null);
    View more = find(page, AvatarRowHolder.class).moreButton;
    // The reward button is checked as a user would see it: shown, with a width and a height.
    assertTrue(more.isShown() && more.getWidth() > 0 && more.getHeight() > 0);
    // No one has rewarded the thread yet, so no reward count text is shown.
    assertFalse(hasText(page, "人觉得很赞"));
    more.performClick();
    SoftInputDialog dialog = (SoftInputDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The dialog offers six amounts, from "5V币" at index 0 to "200V币" at index 5.
    assertEquals("5V币", ((TextView) dialog.options.get(0)).getText().toString());
    assertEquals("200V币", ((TextView) dialog.options.get(5)).getText().toString());
    dialog.confirmButton.performClick(); // no amount picked: nothing is sent
    idle();
    assertTrue(dialog.isShowing() && call("GET", "api/v5/threads/101", null).contains("\"rewardedCount\":0"));
    ((View) dialog.selections.get(0)).performClick();
    dialog.confirmButton.performClick();
    ClubTestServer.waitFor(() -> idle() && hasText(page, "1人觉得很赞") && find(page, AvatarRowHolder.class).firstAvatar.isShown());
    assertFalse(dialog.isShowing());
    String thread = call("GET", "api/v5/threads/101", null);
    // The server must count one reward and list the payer among the last rewarded users.
    assertTrue(thread.contains("\"rewardedCount\":1") && thread.matches("(?s).*\"lastRewardedUsers\":\\[\\{[^\\]]*\"nickname\":\"mia\".*"));
    // The payer's score is back to 0, because the 5 points from sign-in went to the reward.
    assertTrue(call("GET", "api/v3/user?code=", null).contains("\"score\":0"));

    String alice = ClubTestServer.otherUser(server, "seed-openid-alice");
    // A post with scoreReward 10 from another user adds a second reward, so the reopened page
    // shows "2人觉得很赞".
    ClubTestServer.call(server, "POST", "api/v3/posts.create", alice, "{\"id\":101,\"scoreReward\":10}");
    ThreadDetailsActivity again = open(101);
    ClubTestServer.waitFor(() -> idle() && hasText(again, "2人觉得很赞"));
  }
}
