/*
 * Serves several unrelated roles, each chosen by a constructor. Each method casts the untyped data
 * field to the type its role stores and uses busy as its own flag. The int constructor builds the
 * singleton's HashMap of SymbolIconKey entries, which maps a code point and size to a drawable id
 * for getIconResId; 1 and 7 instead store a main-looper Handler for runOrPost or a
 * SparseBooleanArray for addFlag and buildFlags. The Object constructors take a
 * DirectionAlgorithm, an AppCompatActivity for the menu callbacks, or a Context for
 * playAlertSound.
 */
package app.share2;

import audio.PlayerCompletionListener;
import audio.PlayerErrorListener;

import bidi.DirectionAlgorithm;

import callback.RecyclerCallback;
import com.bumptech.glide.load.engine.Resource;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.Assertions;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;

public final class SymbolIconRegistry implements MenuPresenter.Callback {
    public static volatile SymbolIconRegistry instance;
    public Object data;
    public boolean busy;

    /**
     * Any value other than 1 or 7 builds the icon table, which is where getInstance's 0 lands.
     */
    public SymbolIconRegistry(int i) {
        switch (i) {
            case 1:
                data = new Handler(Looper.getMainLooper(), new RecyclerCallback(0));
                break;
            case 7:
                data = new SparseBooleanArray();
                break;
            default:
                data = new HashMap();
                busy = false;
                // The first three code points are the ones getIconResId may register again with
                // theme drawables, and their ids here match its fallbacks; 3857, 3859 and 3874
                // carry those same ids.
                putIcon(14.0f, 3907, 2131231394);
                putIcon(14.0f, 3909, 2131231229);
                putIcon(14.0f, 3908, 2131231381);
                putIcon(14.0f, 3857, 2131231394);
                putIcon(14.0f, 3859, 2131231229);
                putIcon(14.0f, 3874, 2131231381);
                putIcon(13.5f, 3856, 2131231419);
                putIcon(13.5f, 3858, 2131231408);
                putIcon(13.5f, 3860, 2131231425);
                putIcon(13.5f, 3861, 2131231410);
                putIcon(13.5f, 3862, 2131231428);
                putIcon(13.5f, 3863, 2131231430);
                putIcon(13.5f, 3864, 2131231389);
                putIcon(13.5f, 3865, 2131231405);
                putIcon(13.5f, 3866, 2131231427);
                putIcon(13.5f, 3867, 2131231421);
                putIcon(13.5f, 3868, 2131231391);
                putIcon(13.5f, 3869, 2131231416);
                putIcon(13.5f, 3870, 2131231412);
                putIcon(13.5f, 3871, 2131231424);
                putIcon(13.5f, 3872, 2131231431);
                putIcon(13.5f, 3873, 2131231423);
                putIcon(13.5f, 3875, 2131231388);
                putIcon(13.5f, 3876, 2131231409);
                putIcon(13.5f, 3877, 2131231413);
                putIcon(13.5f, 3878, 2131231385);
                putIcon(13.5f, 3879, 2131231395);
                putIcon(13.5f, 3880, 2131231432);
                putIcon(13.5f, 3881, 2131231382);
                putIcon(13.5f, 3884, 2131231384);
                putIcon(13.5f, 3885, 2131231390);
                putIcon(13.5f, 3886, 2131231392);
                putIcon(13.5f, 3887, 2131231393);
                putIcon(13.5f, 3888, 2131231396);
                putIcon(13.5f, 3889, 2131231397);
                putIcon(13.5f, 3890, 2131231398);
                putIcon(13.5f, 3891, 2131231399);
                putIcon(13.5f, 3892, 2131231400);
                putIcon(13.5f, 3893, 2131231401);
                putIcon(13.5f, 3894, 2131231402);
                putIcon(13.5f, 3895, 2131231403);
                putIcon(13.5f, 3896, 2131231404);
                putIcon(13.5f, 3897, 2131231406);
                putIcon(13.5f, 3898, 2131231407);
                putIcon(13.5f, 3899, 2131231411);
                putIcon(13.5f, 3900, 2131231414);
                putIcon(13.5f, 3901, 2131231415);
                putIcon(13.5f, 3902, 2131231417);
                putIcon(13.5f, 3903, 2131231420);
                putIcon(13.5f, 3904, 2131231422);
                putIcon(13.5f, 3905, 2131231426);
                putIcon(13.5f, 3906, 2131231429);
                putIcon(13.5f, 3910, 2131231418);
                putIcon(13.5f, 3913, 2131231386);
                putIcon(13.5f, 3920, 2131231387);
                putIcon(14.0f, 3923, 2131231232);
                // A resource id of 0 registers the code point without a drawable, so a lookup that
                // finds it returns 0, the same value as no match.
                putIcon(13.5f, 3882, 0);
                putIcon(13.5f, 3883, 0);
                putIcon(13.5f, 3921, 0);
                putIcon(13.5f, 3922, 0);
                putIcon(13.5f, 3911, 0);
                putIcon(13.5f, 3912, 0);
                break;
        }
    }

    /**
     * Double-checked locking on the volatile field builds the table only once, even when several
     * threads make the first call together.
     */
    public static SymbolIconRegistry getInstance() {
        if (instance == null) {
            synchronized (SymbolIconRegistry.class) {
                if (instance == null) {
                    instance = new SymbolIconRegistry(0);
                }
            }
        }
        return instance;
    }

    public static int getIconResId(Context context, int i, float f) {
        SymbolIconRegistry symbolIconRegistry = getInstance();
        // Locking the instance orders this step with putIcon, which synchronizes on the same
        // object, so only one caller ever performs the theme step.
        synchronized (symbolIconRegistry) {
            if (!getInstance().busy) {
                getInstance().busy = true;
                // On first use, small sizes take the theme's drawables when the theme provides them
                if (!(f > 13.5f)) {
                    int i2 = com.torviria.core.utils.VGlobalThemeUtils.getResourceId(context, "vigour_btn_title_create_center_internet_light", "drawable", "vivo");
                    int resourceId = com.torviria.core.utils.VGlobalThemeUtils.getResourceId(context, "vigour_btn_title_back_center_internet_light", "drawable", "vivo");
                    int resourceId2 = com.torviria.core.utils.VGlobalThemeUtils.getResourceId(context, "vigour_btn_title_new_center_internet_light", "drawable", "vivo");
                    if (!com.bumptech.glide.c_2.isValidResId(i2)) {
                        i2 = 2131231394;
                    }
                    if (!com.bumptech.glide.c_2.isValidResId(resourceId)) {
                        resourceId = 2131231229;
                    }
                    if (!com.bumptech.glide.c_2.isValidResId(resourceId2)) {
                        resourceId2 = 2131231381;
                    }
                    // Entries are added at the requested size: a first call at 12.0 adds (3907,
                    // 12.0) next to the 14.0 entry, so only lookups at exactly 12.0 get the theme
                    // drawable.
                    getInstance().putIcon(f, 3907, i2);
                    getInstance().putIcon(f, 3909, resourceId);
                    getInstance().putIcon(f, 3908, resourceId2);
                }
            }
        }
        // Prefer an entry of exactly the requested size, else the largest matching one
        SymbolIconKey exactMatch = null;
        SymbolIconKey largestMatch = null;
        for (SymbolIconKey symbolIconKey : (Collection<SymbolIconKey>) ((HashMap) symbolIconRegistry.data).values()) {
            // An entry matches when i equals either its code point or its resource id, so passing
            // a drawable id finds the entries that already point to it.
            if (i != symbolIconKey.unicode && i != symbolIconKey.resId) {
                continue;
            }
            // The float comparison is exact: 13.49f does not match a 13.5 entry and falls through
            // to the largest-size rule.
            if (symbolIconKey.size == f) {
                exactMatch = symbolIconKey;
                break;
            }
            if (largestMatch == null || symbolIconKey.size >= largestMatch.size) {
                largestMatch = symbolIconKey;
            }
        }
        // For example, f = 16 for a code point registered at 13.5 and 14.0 has no exact match, so
        // it returns the 14.0 entry's id.
        return exactMatch != null ? exactMatch.resId : largestMatch != null ? largestMatch.resId : 0;
    }

    /**
     * Only valid before buildFlags; once that has set busy, checkState throws
     * IllegalStateException. Appending a key that is already present leaves a single entry.
     */
    public final void addFlag(int i) {
        Assertions.checkState(!this.busy);
        ((SparseBooleanArray) this.data).append(i, true);
    }

    /**
     * Runs once per instance: it sets busy, so a second call or a later addFlag throws. Keys enter
     * the FlagSet in ascending order.
     */
    public final FlagSet buildFlags() {
        Assertions.checkState(!this.busy);
        this.busy = true;
        SparseBooleanArray flags = (SparseBooleanArray) this.data;
        FlagSet.Builder builder = new FlagSet.Builder();
        for (int index = 0; index < flags.size(); index++) {
            builder.add(flags.keyAt(index));
        }
        return builder.build();
    }

    /**
     * busy guards against re-entry: any call that arrives while this one is closing the menu
     * returns without acting.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean z) {
        if (this.busy) {
            return;
        }
        this.busy = true;
        // The activity's action bar menu and its overflow popup are closed, then the window is told.
        AppCompatActivity activity = (AppCompatActivity) this.data;
        activity.closeOptionsMenu();
        activity.getWindow().getCallback().onPanelClosed(108, menu);
        this.busy = false;
    }

    /**
     * Reports the opened submenu to the window callback and returns true to tell the menu
     * presenter the open was handled.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        ((AppCompatActivity) this.data).getWindow().getCallback().onMenuOpened(108, menu);
        return true;
    }

    /**
     * The key doubles as the value, so a repeat put for the same code point and size keeps the
     * first key in the map but exposes the new resId through values(), which is what getIconResId
     * scans.
     */
    public synchronized void putIcon(float f, int i, int i2) {
        SymbolIconKey symbolIconKey = new SymbolIconKey();
        symbolIconKey.unicode = i;
        symbolIconKey.size = f;
        symbolIconKey.resId = i2;
        ((HashMap) this.data).put(symbolIconKey, symbolIconKey);
    }

    /**
     * Recycles the resource inline unless a recycle is already running or z is set; in those
     * cases, message 1 carrying the resource goes to the main-looper handler instead. Because
     * synchronized is reentrant, a nested call from recycle() on this thread sees busy and is
     * deferred instead of recycling inside the first.
     */
    public synchronized void runOrPost(Resource resource, boolean z) {
        if (this.busy || z) {
            ((Handler) this.data).obtainMessage(1, resource).sendToTarget();
        } else {
            this.busy = true;
            resource.recycle();
            this.busy = false;
        }
    }

    /**
     * Throws IllegalArgumentException for null text, a negative i, or an i past the text's length.
     * With no algorithm it returns busy; otherwise a checkRtl result of 0 gives true, 1 gives
     * false, and any other value falls back to busy, so 2 with busy set returns true.
     */
    public boolean dispatchKeyShortcut(int i, CharSequence charSequence) {
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm directionAlgorithm = (DirectionAlgorithm) this.data;
        if (directionAlgorithm == null) {
            return isBusy();
        }
        int result = directionAlgorithm.checkRtl(i, charSequence);
        return result != 0 ? result != 1 ? this.busy : false : true;
    }

    public boolean isBusy() {
        return this.busy;
    }

    public SymbolIconRegistry() {
    }

    /**
     * busy becomes the answer dispatchKeyShortcut gives when there is no algorithm or its result
     * is neither 0 nor 1.
     */
    public SymbolIconRegistry(DirectionAlgorithm directionAlgorithm, boolean z) {
        this(directionAlgorithm);
        this.busy = z;
    }

    /**
     * An Integer argument binds here rather than to the int constructor, because Java tries
     * overloads without unboxing first.
     */
    public SymbolIconRegistry(Object obj) {
        this.data = obj;
    }

    public SymbolIconRegistry(Object obj, boolean z) {
        this.busy = z;
        this.data = obj;
    }

    /**
     * Plays a raw resource once at one-tenth volume on both channels, and data must be a Context.
     * prepare() is synchronous, so the calling thread waits while the sound loads.
     */
    public void playAlertSound() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener());
        mediaPlayer.setOnErrorListener(new PlayerErrorListener());
        try {
            AssetFileDescriptor openRawResourceFd = ((Context) this.data).getResources().openRawResourceFd(2131820625);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                // The descriptor is closed as soon as setDataSource returns, even when that call
                // throws.
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.w("l", e);
            // Only IOException is caught: the player is reset and released here so a failed load
            // does not keep it alive, and other exceptions propagate.
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
