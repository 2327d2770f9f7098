package app.media2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.animation3.UpdateListener;
import app.club.cover.ThreadInfoListener;
import app.light.effects.GlowLightRenderer;
import navigation.ActivityNavigator;
import app.render.ActivityHolder;
import app.render.RoundRectRender;
import app.ui.contract.ActivityContextProvider;

import collect.LongList;

import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.sheet.VCustomRoundRectLayout;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag;
import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import com.google.android.exoplayer2.ParserException;

import extractor.CryptoData;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import extractor.UnseekableSeekMap;

import font.FontCallback;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.LinkedHashSet;

import messaging.MessageDispatcher;

import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import mkv.MatroskaTrack;
import com.google.android.exoplayer2.extractor.mkv.VarintReader;

import profile.ProfileResultCallback;

import retrofit2.g;
import retrofit2.i_2;
import retrofit2.y_2;

import text.TypefaceApplier;

import ui.CompositeCallbackHolder;

import com.google.android.exoplayer2.util.Assertions;
import util.ParsableBytes;

import com.google.android.exoplayer2.video.ColorInfo;

public class MultiTypeDelegate
        implements ProfileResultCallback, ActivityContextProvider,
        FontCallback, g, ThreadInfoListener, ActivityHolder, UpdateListener, IBlurSetCallback {

    public final int kind;

    /**
     * The object this delegate works on; its type depends on {@link #kind}.
     */
    public Object target;


    public MultiTypeDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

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

    public void readIntegerElement(int id, long value) throws ParserException {
        boolean forced;
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        extractor.getClass();
        boolean flagDefault = false;
        switch (id) {
            case 131:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.type = (int) value;
                return;
            case 136:
                extractor.assertInTrackEntry(id);
                MatroskaTrack defaultTrack = extractor.currentTrack;
                if (value == 1) {
                    flagDefault = true;
                }
                defaultTrack.flagDefault = flagDefault;
                return;
            case 155:
                extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                return;
            case 159:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.channelCount = (int) value;
                return;
            case 176:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.width = (int) value;
                return;
            case 179:
                extractor.assertInCues(id);
                extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value));
                return;
            case 186:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.height = (int) value;
                return;
            case 215:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.number = (int) value;
                return;
            case 231:
                extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                return;
            case 238:
                extractor.blockAdditionalId = (int) value;
                return;
            case 241:
                if (!extractor.seenClusterPositionForCurrentCuePoint) {
                    extractor.assertInCues(id);
                    extractor.cueClusterPositions.add(value);
                    extractor.seenClusterPositionForCurrentCuePoint = true;
                    return;
                }
                return;
            case 251:
                extractor.blockHasReferenceBlock = true;
                return;
            case 16871:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.blockAddIdType = (int) value;
                return;
            case 16980:
                if (value != 3) {
                    throw ParserException.create(null, "ContentCompAlgo " + value + " not supported");
                }
                return;
            case 17029:
                if (value < 1 || value > 2) {
                    throw ParserException.create(null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value != 1) {
                    throw ParserException.create(null, "EBMLReadVersion " + value + " not supported");
                }
                return;
            case 18401:
                if (value != 5) {
                    throw ParserException.create(null, "ContentEncAlgo " + value + " not supported");
                }
                return;
            case 18408:
                if (value != 1) {
                    throw ParserException.create(null, "AESSettingsCipherMode " + value + " not supported");
                }
                return;
            case 21420:
                extractor.seekEntryPosition = value + extractor.segmentContentPosition;
                return;
            case 21432:
                int stereoMode = (int) value;
                extractor.assertInTrackEntry(id);
                if (stereoMode == 0) {
                    extractor.currentTrack.stereoMode = 0;
                    return;
                } else if (stereoMode == 1) {
                    extractor.currentTrack.stereoMode = 2;
                    return;
                } else if (stereoMode == 3) {
                    extractor.currentTrack.stereoMode = 1;
                    return;
                } else if (stereoMode != 15) {
                    return;
                } else {
                    extractor.currentTrack.stereoMode = 3;
                    return;
                }
            case 21680:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.displayWidth = (int) value;
                return;
            case 21682:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.displayUnit = (int) value;
                return;
            case 21690:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.displayHeight = (int) value;
                return;
            case 21930:
                extractor.assertInTrackEntry(id);
                MatroskaTrack forcedTrack = extractor.currentTrack;
                if (value == 1) {
                    forced = true;
                } else {
                    forced = false;
                }
                forcedTrack.flagForced = forced;
                return;
            case 21998:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.maxBlockAdditionId = (int) value;
                return;
            case 22186:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.codecDelayNs = value;
                return;
            case 22203:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.seekPreRollNs = value;
                return;
            case 25188:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.audioBitDepth = (int) value;
                return;
            case 30114:
                extractor.blockGroupDiscardPaddingNs = value;
                return;
            case 30321:
                extractor.assertInTrackEntry(id);
                int projectionType = (int) value;
                if (projectionType == 0) {
                    extractor.currentTrack.projectionType = 0;
                    return;
                } else if (projectionType == 1) {
                    extractor.currentTrack.projectionType = 1;
                    return;
                } else if (projectionType == 2) {
                    extractor.currentTrack.projectionType = 2;
                    return;
                } else if (projectionType != 3) {
                    return;
                } else {
                    extractor.currentTrack.projectionType = 3;
                    return;
                }
            case 2352003:
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.defaultSampleDurationNs = (int) value;
                return;
            case 2807729:
                extractor.timecodeScale = value;
                return;
            default:
                switch (id) {
                    case 21945:
                        int colorRange = (int) value;
                        extractor.assertInTrackEntry(id);
                        if (colorRange == 1) {
                            extractor.currentTrack.colorRange = 2;
                            return;
                        } else if (colorRange != 2) {
                            return;
                        } else {
                            extractor.currentTrack.colorRange = 1;
                            return;
                        }
                    case 21946:
                        extractor.assertInTrackEntry(id);
                        int colorTransfer = ColorInfo.colorTransferFromIso((int) value);
                        if (colorTransfer != -1) {
                            extractor.currentTrack.colorTransfer = colorTransfer;
                            return;
                        }
                        return;
                    case 21947:
                        extractor.assertInTrackEntry(id);
                        MatroskaTrack colorTrack = extractor.currentTrack;
                        colorTrack.hasColorInfo = true;
                        int colorSpace = ColorInfo.colorSpaceFromIso((int) value);
                        if (colorSpace != -1) {
                            colorTrack.colorSpace = colorSpace;
                            return;
                        }
                        return;
                    case 21948:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxContentLuminance = (int) value;
                        return;
                    case 21949:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                        return;
                    default:
                        return;
                }
            case 20529:
                if (value != 0) {
                    throw ParserException.create(null, "ContentEncodingOrder " + value + " not supported");
                }
                return;
            case 20530:
                if (value != 1) {
                    throw ParserException.create(null, "ContentEncodingScope " + value + " not supported");
                }
                return;
        }
    }

    @Override
    public void setTypeface(Typeface typeface) {
        ((TypefaceApplier) this.target).applyTypeface(typeface);
    }

    @Override
    public void onBlurSet(boolean success) {
        if (!success) {
            VCustomRoundRectLayout vCustomRoundRectLayout = (VCustomRoundRectLayout) this.target;
            if (!vCustomRoundRectLayout.g) {
                if (vCustomRoundRectLayout.e) {
                    ThemeIconColorUtils.applyThemeColorForMode(vCustomRoundRectLayout.getContext(), vCustomRoundRectLayout.e, vCustomRoundRectLayout, 0);
                } else {
                    vCustomRoundRectLayout.setBackground(vCustomRoundRectLayout.t);
                }
            }
        }
    }

    @Override
    public void onUpdate(float fraction) {
        float halfFraction = fraction * 0.5f;
        GlowLightRenderer glowLightRenderer = (GlowLightRenderer) this.target;
        glowLightRenderer.setShaderProgress(halfFraction);
        glowLightRenderer.setShaderScale(halfFraction);
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public AudioAttributesImpl getAudioAttributes() {
        AudioAttributesImplApi21 impl = new AudioAttributesImplApi21();
        impl.mAudioAttributes = ((AudioAttributes.Builder) this.target).build();
        return impl;
    }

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

    @Override
    public void onVoteChanged(int position, ThreadInfoData threadInfoData) {
        switch (this.kind) {
            case 7:
                CuratedItemFragment curatedItemFragment = (CuratedItemFragment) this.target;
                if (ActivityNavigator.ensureLoggedIn(curatedItemFragment.requireActivity(), true)) {
                    curatedItemFragment.getViewModel().toggleLike(threadInfoData.getId(), position, !threadInfoData.isLiked());
                    return;
                }
                return;
            default:
                CompositeMainFrag compositeMainFrag = (CompositeMainFrag) this.target;
                if (ActivityNavigator.ensureLoggedIn(compositeMainFrag.requireActivity(), true)) {
                    compositeMainFrag.curatedViewModel.toggleLike(threadInfoData.getId(), position, !threadInfoData.isLiked());
                    return;
                }
                return;
        }
    }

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

    @Override
    public void onInstallResult(int code, Serializable data) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public Activity getActivity2() {
        ActivityContextProvider activityContextProvider = (ActivityContextProvider) this.target;
        if (activityContextProvider == null) {
            return null;
        }
        return activityContextProvider.getActivity2();
    }

    @Override
    public Type g() {
        return (Type) this.target;
    }

    public void readBlockData(int id, int contentSize, ExtractorInput input) throws IOException {
        // Read position inside the block header held in the scratch buffer.
        int scratchOffset = 4;
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        SparseArray<MatroskaTrack> tracks = extractor.tracks;
        if (!(id == 161 || id == 163)) {
            if (id == 165) {
                if (extractor.blockState != 2) {
                    return;
                }
                MatroskaTrack blockTrack = tracks.get(extractor.blockTrackNumber);
                if (extractor.blockAdditionalId == 4 && "V_VP9".equals(blockTrack.codecId)) {
                    ParsableBytes blockAdditionalData = extractor.blockAdditionalData;
                    blockAdditionalData.reset(contentSize);
                    input.readFully(blockAdditionalData.data, 0, contentSize, false);
                    return;
                }
                input.skipFully(contentSize);
                return;
            } else if (id == 16877) {
                extractor.assertInTrackEntry(id);
                MatroskaTrack entryTrack = extractor.currentTrack;
                int blockAddIdType = entryTrack.blockAddIdType;
                if (blockAddIdType == 1685485123 || blockAddIdType == 1685480259) {
                    byte[] configBytes = new byte[contentSize];
                    entryTrack.dolbyVisionConfigBytes = configBytes;
                    input.readFully(configBytes, 0, contentSize, false);
                    return;
                }
                input.skipFully(contentSize);
                return;
            } else if (id == 16981) {
                extractor.assertInTrackEntry(id);
                byte[] strippedBytes = new byte[contentSize];
                extractor.currentTrack.sampleStrippedBytes = strippedBytes;
                input.readFully(strippedBytes, 0, contentSize, false);
                return;
            } else if (id == 18402) {
                byte[] encryptionKey = new byte[contentSize];
                input.readFully(encryptionKey, 0, contentSize, false);
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.cryptoData = new CryptoData(1, 0, 0, encryptionKey);
                return;
            } else if (id == 21419) {
                if (contentSize < 0 || contentSize > 4) {
                    throw ParserException.create(null, "Invalid SeekID size: " + contentSize);
                }
                Arrays.fill(extractor.seekEntryIdBytes.data, (byte) 0);
                input.readFully(extractor.seekEntryIdBytes.data, 4 - contentSize, contentSize, false);
                extractor.seekEntryIdBytes.setPosition(0);
                extractor.seekEntryId = (int) extractor.seekEntryIdBytes.readUnsignedInt();
                return;
            } else if (id == 25506) {
                extractor.assertInTrackEntry(id);
                byte[] codecPrivate = new byte[contentSize];
                extractor.currentTrack.codecPrivate = codecPrivate;
                input.readFully(codecPrivate, 0, contentSize, false);
                return;
            } else if (id != 30322) {
                throw ParserException.create(null, "Unexpected id: " + id);
            } else {
                extractor.assertInTrackEntry(id);
                byte[] projectionData = new byte[contentSize];
                extractor.currentTrack.projectionData = projectionData;
                input.readFully(projectionData, 0, contentSize, false);
                return;
            }
        } else if (extractor.blockState == 0) {
            VarintReader varintReader = extractor.varintReader;
            long trackNumber = varintReader.readUnsignedVarint(input, false, true, 8);
            int trackNumberLength = varintReader.lastLength;
            extractor.blockTrackNumber = (int) trackNumber;
            extractor.blockTrackNumberLength = trackNumberLength;
            extractor.blockDurationUs = -9223372036854775807L;
            extractor.blockState = 1;
            extractor.scratch.reset(0);
        }
        MatroskaTrack track = tracks.get(extractor.blockTrackNumber);
        if (track == null) {
            input.skipFully(contentSize - extractor.blockTrackNumberLength);
            extractor.blockState = 0;
            return;
        }
        track.output.getClass();
        if (extractor.blockState == 1) {
            extractor.readScratch(input, 3);
            int lacing = (extractor.scratch.data[2] & 6) >> 1;
            if (lacing == 0) {
                extractor.blockSampleCount = 1;
                int[] sampleSizes = extractor.blockSampleSizes;
                if (sampleSizes == null) {
                    sampleSizes = new int[1];
                } else if (sampleSizes.length < 1) {
                    sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                }
                extractor.blockSampleSizes = sampleSizes;
                sampleSizes[0] = (contentSize - extractor.blockTrackNumberLength) - 3;
            } else {
                extractor.readScratch(input, 4);
                int sampleCount = (extractor.scratch.data[3] & 255) + 1;
                extractor.blockSampleCount = sampleCount;
                int[] sampleSizes = extractor.blockSampleSizes;
                if (sampleSizes == null) {
                    sampleSizes = new int[sampleCount];
                } else if (sampleSizes.length < sampleCount) {
                    sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount)];
                }
                extractor.blockSampleSizes = sampleSizes;
                if (lacing == 2) {
                    // Fixed-size lacing: all frames share the same size.
                    int frameSize = ((contentSize - extractor.blockTrackNumberLength) - 4) / extractor.blockSampleCount;
                    Arrays.fill(sampleSizes, 0, sampleCount, frameSize);
                } else if (lacing == 1) {
                    // Xiph lacing: each size is a run of bytes ending with one below 255.
                    int sampleIndex = 0;
                    int totalSamplesSize = 0;
                    while (sampleIndex < extractor.blockSampleCount - 1) {
                        extractor.blockSampleSizes[sampleIndex] = 0;
                        int byteValue;
                        do {
                            int nextOffset = scratchOffset + 1;
                            extractor.readScratch(input, nextOffset);
                            byteValue = extractor.scratch.data[scratchOffset] & 255;
                            extractor.blockSampleSizes[sampleIndex] += byteValue;
                            scratchOffset = nextOffset;
                        } while (byteValue == 255);
                        totalSamplesSize += extractor.blockSampleSizes[sampleIndex];
                        sampleIndex++;
                    }
                    extractor.blockSampleSizes[extractor.blockSampleCount - 1] = ((contentSize - extractor.blockTrackNumberLength) - scratchOffset) - totalSamplesSize;
                } else if (lacing == 3) {
                    // EBML lacing: first size is a varint, later ones are signed varint differences.
                    int sampleIndex = 0;
                    int totalSamplesSize = 0;
                    while (sampleIndex < extractor.blockSampleCount - 1) {
                        extractor.blockSampleSizes[sampleIndex] = 0;
                        int nextOffset = scratchOffset + 1;
                        extractor.readScratch(input, nextOffset);
                        if (extractor.scratch.data[scratchOffset] == 0) {
                            throw ParserException.create(null, "No valid varint length mask found");
                        }
                        long readValue = 0;
                        for (int lengthIndex = 0; lengthIndex < 8; lengthIndex++) {
                            int lengthMask = 1 << (7 - lengthIndex);
                            if ((extractor.scratch.data[scratchOffset] & lengthMask) != 0) {
                                int readEnd = nextOffset + lengthIndex;
                                extractor.readScratch(input, readEnd);
                                readValue = (long) (extractor.scratch.data[scratchOffset] & 255 & (~lengthMask));
                                for (int readPosition = nextOffset; readPosition < readEnd; readPosition++) {
                                    readValue = (readValue << 8) | ((long) (extractor.scratch.data[readPosition] & 255));
                                }
                                if (sampleIndex > 0) {
                                    readValue -= (1L << (lengthIndex * 7 + 6)) - 1;
                                }
                                nextOffset = readEnd;
                                break;
                            }
                        }
                        scratchOffset = nextOffset;
                        if (readValue < -2147483648L || readValue > 2147483647L) {
                            throw ParserException.create(null, "EBML lacing sample size out of range.");
                        }
                        int sampleSize = (int) readValue;
                        int[] sizes = extractor.blockSampleSizes;
                        if (sampleIndex != 0) {
                            sampleSize += sizes[sampleIndex - 1];
                        }
                        sizes[sampleIndex] = sampleSize;
                        totalSamplesSize += sizes[sampleIndex];
                        sampleIndex++;
                    }
                    extractor.blockSampleSizes[extractor.blockSampleCount - 1] = ((contentSize - extractor.blockTrackNumberLength) - scratchOffset) - totalSamplesSize;
                } else {
                    throw ParserException.create(null, "Unexpected lacing value: " + lacing);
                }
            }
            byte[] header = extractor.scratch.data;
            long relativeTimeUs = extractor.scaleTimecodeToUs((long) ((header[1] & 255) | (header[0] << 8)));
            long clusterTimecodeUs = extractor.clusterTimecodeUs;
            extractor.blockTimeUs = relativeTimeUs + clusterTimecodeUs;
            extractor.blockFlags = (track.type == 2 || (id == 163 && (extractor.scratch.data[2] & 128) == 128)) ? 1 : 0;
            extractor.blockState = 2;
            extractor.blockSampleIndex = 0;
        }
        if (id == 163) {
            while (true) {
                int sampleIndex = extractor.blockSampleIndex;
                if (sampleIndex >= extractor.blockSampleCount) {
                    break;
                }
                int sampleSize = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false);
                long blockTimeUs = extractor.blockTimeUs;
                extractor.commitSampleToOutput(track, extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, extractor.blockFlags, sampleSize, 0);
                extractor.blockSampleIndex++;
            }
            extractor.blockState = 0;
            return;
        }
        while (true) {
            int sampleIndex = extractor.blockSampleIndex;
            if (sampleIndex < extractor.blockSampleCount) {
                int[] sampleSizes = extractor.blockSampleSizes;
                sampleSizes[sampleIndex] = extractor.writeSampleData(input, track, sampleSizes[sampleIndex], true);
                extractor.blockSampleIndex++;
            } else {
                return;
            }
        }
    }

    @Override
    public void drawBorderHighLight(Canvas canvas) {
        BorderHighLightEffect borderHighLightEffect = (BorderHighLightEffect) this.target;
        if (borderHighLightEffect.r0) {
            if (borderHighLightEffect.J == 2 && ((RoundRectRender) borderHighLightEffect.M).useReflection) {
                BorderHighLightEffect.o(borderHighLightEffect, canvas, borderHighLightEffect.Y);
            } else {
                canvas.clipPath(borderHighLightEffect.Y);
            }
        }
    }

    public void onElementStart(int id, long contentPosition, long contentSize) throws ParserException {
        MatroskaExtractor extractor = (MatroskaExtractor) this.target;
        Assertions.checkStateNotNull(extractor.extractorOutput);
        if (id != 160) {
            if (id == 174) {
                MatroskaTrack track = new MatroskaTrack();
                track.width = -1;
                track.height = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0f;
                track.projectionPosePitch = 0.0f;
                track.projectionPoseRoll = 0.0f;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0f;
                track.primaryRChromaticityY = -1.0f;
                track.primaryGChromaticityX = -1.0f;
                track.primaryGChromaticityY = -1.0f;
                track.primaryBChromaticityX = -1.0f;
                track.primaryBChromaticityY = -1.0f;
                track.whitePointChromaticityX = -1.0f;
                track.whitePointChromaticityY = -1.0f;
                track.maxMasteringLuminance = -1.0f;
                track.minMasteringLuminance = -1.0f;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0;
                track.seekPreRollNs = 0;
                track.flagDefault = true;
                track.language = "eng";
                extractor.currentTrack = track;
            } else if (id == 187) {
                extractor.seenClusterPositionForCurrentCuePoint = false;
            } else if (id == 19899) {
                extractor.seekEntryId = -1;
                extractor.seekEntryPosition = -1;
            } else if (id == 20533) {
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.hasContentEncryption = true;
            } else if (id == 21968) {
                extractor.assertInTrackEntry(id);
                extractor.currentTrack.hasColorInfo = true;
            } else if (id != 408125543) {
                if (id != 475249515) {
                    if (id == 524531317 && !extractor.sentSeekMap) {
                        if (!extractor.seekForCuesEnabled || extractor.cuesContentPosition == -1) {
                            extractor.extractorOutput.seekMap(new UnseekableSeekMap(extractor.durationUs));
                            extractor.sentSeekMap = true;
                            return;
                        }
                        extractor.seekForCues = true;
                    }
                } else {
                    extractor.cueTimesUs = new LongList(8);
                    extractor.cueClusterPositions = new LongList(8);
                }
            } else {
                long segmentContentPosition = extractor.segmentContentPosition;
                if (segmentContentPosition != -1 && segmentContentPosition != contentPosition) {
                    throw ParserException.create(null, "Multiple Segment elements not supported");
                }
                extractor.segmentContentPosition = contentPosition;
                extractor.segmentContentSize = contentSize;
            }
        } else {
            extractor.blockHasReferenceBlock = false;
            extractor.blockGroupDiscardPaddingNs = 0;
        }
    }

    @Override
    public Object q(y_2 call) {
        i_2 future = new i_2(call);
        call.t(new CompositeCallbackHolder(future));
        return future;
    }

    public void sendPendingMessage() {
        MessageDispatcher dispatcher = (MessageDispatcher) this.target;
        synchronized (dispatcher.lock) {
            MessageDispatcher currentDispatcher = (MessageDispatcher) this.target;
            if (currentDispatcher.active) {
                currentDispatcher.handler.obtainMessage(2131364732).sendToTarget();
            }
        }
    }

    @Override
    public Context getContext() {
        ActivityContextProvider activityContextProvider = (ActivityContextProvider) this.target;
        return activityContextProvider == null ? ActivityNavigator.appContext : activityContextProvider.getContext();
    }
}
