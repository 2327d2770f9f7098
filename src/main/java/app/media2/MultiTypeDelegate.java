/*
 * One object stands in for several listener interfaces, and the int kind picks which role it plays
 * and what type the shared target field holds. Every callback casts target to the type its role
 * expects, so a caller may only invoke the callbacks matching the kind it constructed with; any
 * other call ends in a ClassCastException. The thread list callbacks branch on kind 7 versus every
 * other kind, get the host activity through requireActivity, and for most actions require
 * ActivityNavigator.ensureLoggedIn to pass before handing off to ActivityNavigator or a fragment's
 * view model. The provider methods tolerate a null target, which kind 3 leaves behind.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.media.AudioAttributes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import app.animation3.UpdateListener;
import app.club.cover.ThreadInfoListener;
import app.light.effects.GlowLightRenderer;
import navigation.ActivityNavigator;
import app.render.DrawListener;
import app.render.RoundRectRender;
import app.ui.contract.ActivityContextProvider;

import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.widget.sheet.VCustomRoundRectLayout;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag;
import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import java.util.LinkedHashSet;

/**
 * The app's roles of a multi-purpose delegate, chosen by kind: the thread list listener of the
 * curated (7) and search result (12) lists, the activity/context provider of a layout fragment (3),
 * the glow renderer's fade (10), the border highlight clip (8), the blur fallback of a rounded
 * sheet and an audio attributes builder (any other kind). The roles the shrinker had merged in from
 * libraries (the Matroska reader, the profile installer's diagnostics, retrofit's future adapter,
 * font and message callbacks)
 * belong to those libraries, which run them themselves.
 */
public class MultiTypeDelegate
        implements ActivityContextProvider, ThreadInfoListener, DrawListener, UpdateListener, IBlurSetCallback {

    /**
     * Fixed for the object's lifetime; the thread callbacks treat 7 as the curated fragment and
     * every other value as the search result fragment, while the other callbacks ignore it and
     * rely on the target type alone.
     */
    public final int kind;

    /**
     * The object this delegate works on; its type depends on {@link #kind}.
     */
    public Object target;

    /**
     * Used when the caller already owns the target, such as a fragment, renderer, effect or sheet;
     * nothing checks that its type matches the kind.
     */
    public MultiTypeDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates the target itself: kind 2 gets an empty LinkedHashSet, kind 3 keeps a null target so
     * the provider methods fall back, and every other kind gets a fresh AudioAttributes.Builder
     * for getAudioAttributes.
     */
    public MultiTypeDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.target = new LinkedHashSet();
                return;
            case 3:
                return;
            default:
                this.target = new AudioAttributes.Builder();
                return;
        }
    }

    @Override
    public void onBlurSet(boolean success) {
        // When the blur was not applied the sheet draws its own default background colour again.
        if (!success) {
            ((VCustomRoundRectLayout) this.target).setViewDefaultColor();
        }
    }

    /**
     * Drives the glow shader from an animation fraction, feeding half of it to both progress and
     * scale, so a fraction of 0.6 sets both to 0.3 and a full run stops at 0.5.
     */
    @Override
    public void onUpdate(float fraction) {
        float halfFraction = fraction * 0.5f;
        GlowLightRenderer glowLightRenderer = (GlowLightRenderer) this.target;
        glowLightRenderer.setShaderProgress(halfFraction);
        glowLightRenderer.setShaderScale(halfFraction);
    }

    /**
     * Opens the detail screen for the tapped thread by its id; a null thread is ignored rather
     * than opening an empty screen.
     */
    @Override
    public void onReply(ThreadInfoData threadInfoData) {
        switch (this.kind) {
            case 7:
                if (threadInfoData != null) {
                    CuratedItemFragment curatedItemFragment = (CuratedItemFragment) this.target;
                    ActivityNavigator.openThreadDetailsFragment(curatedItemFragment.requireActivity(), threadInfoData.getId());
                    return;
                }
                return;
            default:
                if (threadInfoData != null) {
                    CompositeMainFrag compositeMainFrag = (CompositeMainFrag) this.target;
                    ActivityNavigator.openThreadDetailsFragment(compositeMainFrag.requireActivity(), threadInfoData.getId());
                    return;
                }
                return;
        }
    }

    /**
     * Toggles the like state by sending the negation of isLiked, so a liked thread is sent false
     * and an unliked one true, together with the list position. Nothing is sent unless the login
     * check passes. Kind 7 reaches its view model through getViewModel(), the other kind through
     * the curatedViewModel field.
     */
    @Override
    public void onVoteChanged(int position, ThreadInfoData threadInfoData) {
        switch (this.kind) {
            case 7:
                CuratedItemFragment curatedItemFragment = (CuratedItemFragment) this.target;
                if (ActivityNavigator.ensureLoggedIn(curatedItemFragment.requireActivity(), true)) {
                    curatedItemFragment.getViewModel().likeThread(threadInfoData.getId(), position, !threadInfoData.isLiked());
                    return;
                }
                return;
            default:
                CompositeMainFrag compositeMainFrag = (CompositeMainFrag) this.target;
                if (ActivityNavigator.ensureLoggedIn(compositeMainFrag.requireActivity(), true)) {
                    compositeMainFrag.curatedViewModel.likeThread(threadInfoData.getId(), position, !threadInfoData.isLiked());
                    return;
                }
                return;
        }
    }

    /**
     * After the login check, opens a private message to the thread's author with the author's code
     * and nickname; when the thread has no user both are passed as null.
     */
    @Override
    public void onFavorite(ThreadInfoData threadInfoData) {
        switch (this.kind) {
            case 7:
                Fragment fragment = (CuratedItemFragment) this.target;
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    FragmentActivity activity = fragment.requireActivity();
                    User user = threadInfoData.getUser();
                    String code = user != null ? user.getCode() : null;
                    User user2 = threadInfoData.getUser();
                    ActivityNavigator.openPrivateMessage(activity, 0, code, user2 != null ? user2.getNickname() : null);
                    return;
                }
                return;
            default:
                Fragment fragment2 = (CompositeMainFrag) this.target;
                if (ActivityNavigator.ensureLoggedIn(fragment2.requireActivity(), true)) {
                    FragmentActivity activity2 = fragment2.requireActivity();
                    User user3 = threadInfoData.getUser();
                    String code2 = user3 != null ? user3.getCode() : null;
                    User user4 = threadInfoData.getUser();
                    ActivityNavigator.openPrivateMessage(activity2, 0, code2, user4 != null ? user4.getNickname() : null);
                    return;
                }
                return;
        }
    }

    /**
     * Opens the thread detail screen with type 0 for the thread's id; unlike the other actions it
     * runs without a login check.
     */
    @Override
    public void onDelete(ThreadInfoData threadInfoData) {
        switch (this.kind) {
            case 7:
                CuratedItemFragment curatedItemFragment = (CuratedItemFragment) this.target;
                ActivityNavigator.openThreadDetailsWithType(curatedItemFragment.requireActivity(), threadInfoData.getId(), 0);
                return;
            default:
                CompositeMainFrag compositeMainFrag = (CompositeMainFrag) this.target;
                ActivityNavigator.openThreadDetailsWithType(compositeMainFrag.requireActivity(), threadInfoData.getId(), 0);
                return;
        }
    }

    /**
     * Toggles following the thread's author once the login check passes: a missing user or one not
     * yet followed goes to followUser, a followed one to unfollowUser.
     */
    @Override
    public void onShare(ThreadInfoData threadInfoData) {
        switch (this.kind) {
            case 7:
                CuratedItemFragment curatedItemFragment = (CuratedItemFragment) this.target;
                if (ActivityNavigator.ensureLoggedIn(curatedItemFragment.requireActivity(), true)) {
                    User user = threadInfoData.getUser();
                    if (user == null || !user.isFollow()) {
                        HomeFollowViewModel homeFollowViewModel = curatedItemFragment.followViewModel;
                        User user2 = threadInfoData.getUser();
                        // A missing user or a null code falls back to an empty string, so the view
                        // model never receives null.
                        String str = "";
                        if (user2 != null) {
                            String code = user2.getCode();
                            if (code != null) {
                                str = code;
                            }
                        }
                        homeFollowViewModel.followUser(str);
                        return;
                    }
                    HomeFollowViewModel homeFollowViewModel2 = curatedItemFragment.followViewModel;
                    User user3 = threadInfoData.getUser();
                    String str2 = "";
                    if (user3 != null) {
                        String code2 = user3.getCode();
                        if (code2 != null) {
                            str2 = code2;
                        }
                    }
                    homeFollowViewModel2.unfollowUser(str2);
                    return;
                }
                return;
            default:
                CompositeMainFrag compositeMainFrag = (CompositeMainFrag) this.target;
                if (ActivityNavigator.ensureLoggedIn(compositeMainFrag.requireActivity(), true)) {
                    User user4 = threadInfoData.getUser();
                    if (user4 == null || !user4.isFollow()) {
                        HomeFollowViewModel homeFollowViewModel3 = compositeMainFrag.followViewModel;
                        User user5 = threadInfoData.getUser();
                        String str3 = "";
                        if (user5 != null) {
                            String code3 = user5.getCode();
                            if (code3 != null) {
                                str3 = code3;
                            }
                        }
                        homeFollowViewModel3.followUser(str3);
                        return;
                    }
                    HomeFollowViewModel homeFollowViewModel4 = compositeMainFrag.followViewModel;
                    User user6 = threadInfoData.getUser();
                    String str4 = "";
                    if (user6 != null) {
                        String code4 = user6.getCode();
                        if (code4 != null) {
                            str4 = code4;
                        }
                    }
                    homeFollowViewModel4.unfollowUser(str4);
                    return;
                }
                return;
        }
    }

    /**
     * Forwards to the target provider; with a null target, as kind 3 creates, it returns null
     * instead of throwing.
     */
    @Override
    public Activity getActivity2() {
        ActivityContextProvider activityContextProvider = (ActivityContextProvider) this.target;
        if (activityContextProvider == null) {
            return null;
        }
        return activityContextProvider.getActivity2();
    }

    /**
     * Clips the canvas to the effect's clip path only while the effect is enabled; a disabled
     * effect leaves the canvas unclipped.
     */
    @Override
    public void drawClip(Canvas canvas) {
        BorderHighLightEffect borderHighLightEffect = (BorderHighLightEffect) this.target;
        if (borderHighLightEffect.enabled) {
            // Shape type 2 is the case whose edge renderer this code casts to RoundRectRender;
            // when that renderer uses reflection, the effect's own clipRoundRect helper does the
            // clipping instead of a plain clipPath.
            if (borderHighLightEffect.shapeType == 2 && ((RoundRectRender) borderHighLightEffect.edgeRenderer).useReflection) {
                BorderHighLightEffect.clipRoundRect(borderHighLightEffect, canvas, borderHighLightEffect.clipPath);
            } else {
                canvas.clipPath(borderHighLightEffect.clipPath);
            }
        }
    }

    /**
     * Builds a new platform AudioAttributes from the builder on every call, so changes made to the
     * builder show up in later results. The API 26 subclass overrides this to return the newer
     * wrapper.
     */
    public AudioAttributesImpl getAudioAttributes() {
        AudioAttributesImplApi21 impl = new AudioAttributesImplApi21();
        impl.mAudioAttributes = ((AudioAttributes.Builder) this.target).build();
        return impl;
    }

    /**
     * Unlike getActivity2, a null target does not yield null here: it falls back to the
     * application context held by ActivityNavigator.
     */
    @Override
    public Context getContext() {
        ActivityContextProvider activityContextProvider = (ActivityContextProvider) this.target;
        return activityContextProvider == null ? ActivityNavigator.appContext : activityContextProvider.getContext();
    }
}
