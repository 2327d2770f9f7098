package vdialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.opengl.GLES20;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.CollapsibleActionView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.VActionMenuViewInternal;
import androidx.appcompat.widget.VToolbarInternal;
import androidx.appcompat.widget.k1_2;
import androidx.appcompat.widget.m1_2;

import bits.BitReader;

import builders.DialogBuilder;

import menu.ActionViewHost;

import com.torviria.resmap.ConfigMonitor;
import com.torviria.resmap.ResMapManager;

import app.common.MediaAndInputHelper;

import encoding.TextCharsets;

import extractor.ExtractorSink;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.google.android.exoplayer2.util.Util;
import media.GlCheckException;
import media.GlChecks;
import com.google.android.exoplayer2.util.ParsableByteArray;
import media.TimestampShifter;

import menu.ToolbarMenuItem;

import dramevia.dialog.ShowListenerAdapter;

import readers.ReaderFactory;

import streams.RequestBuilder;

import support.DialogParams;
import support.VertexAttribute;

import ts.PayloadReader;
import com.google.android.exoplayer2.extractor.ts.SectionReader;
import ts.SubtitleInfo;
import ts.TrackIds;
import ts.TransportStreamReader;

/**
 * The five generic fields mean different things per path. consume needs session, context, payloads
 * and state set to a TransportStreamReader, BitReader, SparseArray and SparseIntArray.
 * createDialog needs a DialogBuilder in session. The GL constructor puts the program id in handle.
 */
public final class ComponentHost implements m1_2, SectionReader {
    public Object context;
    public int handle;
    public Object state;
    public Object payloads;
    public Object session;
    /** The dialog's own show listener, which the installed ShowListenerAdapter (kind 1) relays to. */
    public Object showListener;

    public ComponentHost() {
    }

    public ComponentHost(Context context) {
        this.handle = 0;
        new ArrayList();
        new HashMap();
        this.payloads = null;
        new HashMap();
        new HashMap();
        // state holds the show listener that createDialog later installs, and it refers back to
        // this host.
        this.state = new ShowListenerAdapter(1, this);
        boolean cachedFlag = VDialogUtils.sCachedFlag;
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, 2131952781);
        this.context = themeWrapper;
        // The themed wrapper is only a step toward this, and context ends as the resource-mapped
        // context.
        Context fitConfig = ResMapManager.byDeviceType(themeWrapper).fitConfig(true);
        this.context = fitConfig;
        this.session = null;
        DialogBuilder builder = new DialogBuilder();
        int defaultFlags = VDialog.sDefaultFlags;
        int themeResId;
        // The top byte of an Android resource id is its package id. 0x7F13048D >>> 24 is 127, so
        // the id is used directly and the attribute lookup is skipped.
        int packageId = (2131952781 >>> 24) & 255;
        if (packageId >= 1) {
            themeResId = 2131952781;
        } else {
            TypedValue typedValue = new TypedValue();
            fitConfig.getTheme().resolveAttribute(2130968644, typedValue, true);
            themeResId = typedValue.resourceId;
        }
        Context contextThemeWrapper = new ContextThemeWrapper(fitConfig, themeResId);
        DialogParams params = new DialogParams(0);
        params.context = contextThemeWrapper;
        LayoutInflater layoutInflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
        builder.params = params;
        builder.theme = 2131952781;
        this.session = builder;
    }

    /**
     * Throws when the compile status query is not 1, and the message carries the info log and
     * source. A shader that passes is attached and then flagged for deletion, so GL frees it once
     * the program no longer needs it.
     */
    public static void compileShader(int program, int shaderType, String shaderSource) throws GlCheckException {
        int glCreateShader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(glCreateShader, shaderSource);
        GLES20.glCompileShader(glCreateShader);
        int[] compileStatus = {0};
        GLES20.glGetShaderiv(glCreateShader, 35713, compileStatus, 0);
        GlChecks.checkCondition(GLES20.glGetShaderInfoLog(glCreateShader) + ", source: " + shaderSource, compileStatus[0] == 1);
        GLES20.glAttachShader(program, glCreateShader);
        GLES20.glDeleteShader(glCreateShader);
        GlChecks.checkError();
    }

    @Override
    public final void consume(ParsableByteArray sectionData) {
        int readerKey;
        TimestampShifter timestampShifter;
        if (sectionData.readUnsignedByte() != 2) {
            return;
        }
        TransportStreamReader streamReader = (TransportStreamReader) this.session;
        int mode = streamReader.mode;
        List adjusters = streamReader.adjusters;
        // Single-program modes and the last pending program reuse the first shifter. Other
        // programs get a new shifter with the same base timestamp, appended to adjusters.
        if (mode == 1 || mode == 2 || streamReader.remainingPrograms == 1) {
            timestampShifter = (TimestampShifter) adjusters.get(0);
        } else {
            timestampShifter = new TimestampShifter(((TimestampShifter) adjusters.get(0)).getBaseTimestamp());
            adjusters.add(timestampShifter);
        }
        // Sections without the syntax-indicator bit are dropped. The skips pass section length,
        // then version and section numbers.
        if ((sectionData.readUnsignedByte() & 128) == 0) {
            return;
        }
        sectionData.skipBytes(1);
        int programNumber = sectionData.readUnsignedShort();
        sectionData.skipBytes(3);
        BitReader bitReader = (BitReader) this.context;
        sectionData.readBytes((byte[]) bitReader.data, 0, 2);
        bitReader.setPosition(0);
        bitReader.skipBits(3);
        // 3 reserved bits precede the 13-bit PCR pid, and 4 reserved bits precede the 12-bit
        // program info length, which is skipped.
        streamReader.pcrPid = bitReader.readBits(13);
        sectionData.readBytes((byte[]) bitReader.data, 0, 2);
        bitReader.setPosition(0);
        bitReader.skipBits(4);
        sectionData.skipBytes(bitReader.readBits(12));
        ReaderFactory readerFactory = streamReader.readerFactory;
        int currentMode = streamReader.mode;
        // In mode 2 an ID3 reader is created once. 8192 is one past the largest 13-bit pid, 8191.
        if (currentMode == 2 && streamReader.id3Reader == null) {
            PayloadReader reader = readerFactory.createReader(21, new RequestBuilder(21, null, null, Util.DEFAULT_BYTES));
            streamReader.id3Reader = reader;
            if (reader != null) {
                reader.init(timestampShifter, streamReader.output, new TrackIds(programNumber, 21, 8192));
            }
        }
        // These scratch maps are reused across sections, so they are cleared before each parse.
        SparseArray sparseArray = (SparseArray) this.payloads;
        sparseArray.clear();
        SparseIntArray sparseIntArray = (SparseIntArray) this.state;
        sparseIntArray.clear();
        int remaining = sectionData.bytesLeft();
        SparseBooleanArray trackIds;
        // Each entry: stream type, elementary pid and a descriptor block.
        while (true) {
            trackIds = streamReader.trackIds;
            if (remaining <= 0) {
                break;
            }
            // Five bytes hold 8 bits of stream type, 3 reserved, the 13-bit pid, 4 reserved and
            // the 12-bit info length.
            sectionData.readBytes((byte[]) bitReader.data, 0, 5);
            bitReader.setPosition(0);
            int streamType = bitReader.readBits(8);
            bitReader.skipBits(3);
            int elementaryPid = bitReader.readBits(13);
            bitReader.skipBits(4);
            int infoLength = bitReader.readBits(12);
            int infoStart = sectionData.position;
            int infoEnd = infoStart + infoLength;
            int descriptorType = -1;
            String languageCode = null;
            ArrayList subtitleInfos = null;
            while (sectionData.position < infoEnd) {
                int tag = sectionData.readUnsignedByte();
                int length = sectionData.readUnsignedByte();
                int next = sectionData.position + length;
                // A descriptor that runs past the info block ends the scan. The setPosition below
                // still realigns to infoEnd.
                if (next > infoEnd) {
                    break;
                }
                if (tag == 5) {
                    long format = sectionData.readUnsignedInt();
                    if (format == 1094921523) {
                        descriptorType = 129;
                    } else if (format == 1161904947) {
                        descriptorType = 135;
                    } else if (format == 1094921524) {
                        descriptorType = 172;
                    } else if (format == 1212503619) {
                        descriptorType = 36;
                    }
                } else if (tag == 106) {
                    descriptorType = 129;
                } else if (tag == 122) {
                    descriptorType = 135;
                } else if (tag == 127) {
                    if (sectionData.readUnsignedByte() == 21) {
                        descriptorType = 172;
                    }
                } else if (tag == 123) {
                    descriptorType = 138;
                } else if (tag == 10) {
                    languageCode = sectionData.readString(3, TextCharsets.CODE_CHARSET).trim();
                } else if (tag == 89) {
                    subtitleInfos = new ArrayList();
                    while (sectionData.position < next) {
                        String trim = sectionData.readString(3, TextCharsets.CODE_CHARSET).trim();
                        sectionData.readUnsignedByte();
                        byte[] initializationData = new byte[4];
                        sectionData.readBytes(initializationData, 0, 4);
                        subtitleInfos.add(new SubtitleInfo(trim, initializationData));
                    }
                    descriptorType = 89;
                } else if (tag == 111) {
                    descriptorType = 257;
                }
                // Skips whatever the branch left unread, so each descriptor ends at next.
                sectionData.skipBytes(next - sectionData.position);
            }
            sectionData.setPosition(infoEnd);
            RequestBuilder esInfo = new RequestBuilder(descriptorType, languageCode, subtitleInfos, Arrays.copyOfRange(sectionData.data, infoStart, infoEnd));
            // Types 5 and 6 take the type found in descriptors, and become -1 if none matched.
            if (streamType == 6 || streamType == 5) {
                streamType = descriptorType;
            }
            // Each entry costs its 5 header bytes plus its info. An info length of 6 uses 11
            // bytes.
            remaining -= infoLength + 5;
            if (currentMode == 2) {
                readerKey = streamType;
            } else {
                readerKey = elementaryPid;
            }
            // Keys already in trackIds are skipped, so a repeated section does not create readers
            // again.
            if (!trackIds.get(readerKey)) {
                PayloadReader reader = currentMode == 2 && streamType == 21 ? streamReader.id3Reader : readerFactory.createReader(streamType, esInfo);
                // In mode 2 the key is the stream type and the lowest pid wins. The 8192 default
                // lets the first pid always win. In other modes the last entry for a pid wins.
                if (currentMode != 2 || elementaryPid < sparseIntArray.get(readerKey, 8192)) {
                    sparseIntArray.put(readerKey, elementaryPid);
                    sparseArray.put(readerKey, reader);
                }
            }
        }
        int size = sparseIntArray.size();
        int index = 0;
        SparseArray payloadReaders;
        while (true) {
            payloadReaders = streamReader.readers;
            if (index >= size) {
                break;
            }
            int keyAt = sparseIntArray.keyAt(index);
            int valueAt = sparseIntArray.valueAt(index);
            trackIds.put(keyAt, true);
            streamReader.trackPids.put(valueAt, true);
            PayloadReader reader = (PayloadReader) sparseArray.valueAt(index);
            if (reader != null) {
                // The ID3 reader was initialised when it was created, so it is not initialised
                // again.
                if (reader != streamReader.id3Reader) {
                    reader.init(timestampShifter, streamReader.output, new TrackIds(programNumber, keyAt, 8192));
                }
                payloadReaders.put(valueAt, reader);
            }
            index++;
        }
        if (currentMode == 2) {
            if (!streamReader.tracksEnded) {
                streamReader.output.finishTracks();
                streamReader.remainingPrograms = 0;
                streamReader.tracksEnded = true;
            }
        } else {
            // The entry at handle is removed from the pid map once the program is mapped.
            payloadReaders.remove(this.handle);
            int remainingPrograms = 0;
            // Mode 1 ends at once. Other modes count down, and tracks finish only when no program
            // is left.
            if (currentMode != 1) {
                remainingPrograms = streamReader.remainingPrograms - 1;
            }
            streamReader.remainingPrograms = remainingPrograms;
            if (remainingPrograms == 0) {
                streamReader.output.finishTracks();
                streamReader.tracksEnded = true;
            }
        }
    }

    @Override
    public final void init(TimestampShifter timestampShifter, ExtractorSink output, TrackIds trackIds) {
    }

    /**
     * A null item is ignored. The layout flag is cleared and the menu view is refreshed before the
     * collapse callbacks run.
     */
    public void releaseView(ToolbarMenuItem menuItem) {
        if (menuItem == null) {
            return;
        }
        this.session = null;
        menuItem.actionViewExpanded = false;
        ViewGroup.LayoutParams layoutParams = menuItem.menuItemView.getLayoutParams();
        if (layoutParams instanceof k1_2) {
            ((k1_2) layoutParams).c = false;
        }
        menuItem.menuView.onItemsChanged();
        View view = menuItem.actionView;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleActionView) view).onActionViewCollapsed();
        }
        int showAsAction = menuItem.showAsAction;
        ActionViewHost callback = null;
        // Which callback runs depends on whether b0 matches 8 or 32 in showAsAction. With neither,
        // no callback runs.
        if (com.vivo.account.AccountHelper.hasFlag(showAsAction, 8)) {
            callback = (VToolbarInternal) this.context;
        } else if (com.vivo.account.AccountHelper.hasFlag(showAsAction, 32)) {
            callback = (VActionMenuViewInternal) this.payloads;
        }
        if (callback != null) {
            callback.collapseItem(menuItem);
        }
        // Puts the detached view back into its former parent and clears the saved state.
        ComponentHost componentHost = (ComponentHost) this.state;
        com.torviria.core.utils.ViewUtils.addViewSafely((ViewGroup) (ViewParent) componentHost.state, (View) componentHost.payloads, componentHost.handle, (ViewGroup.LayoutParams) componentHost.session);
        com.torviria.core.utils.ViewUtils.setTagValue(null, 2131363517, (View) componentHost.payloads);
        componentHost.context = null;
        componentHost.payloads = null;
        componentHost.state = null;
        componentHost.session = null;
        componentHost.handle = -1;
    }

    /**
     * Only non-null texts and listeners from the params are applied.
     */
    public final VDialog createDialog() {
        DialogBuilder builder = (DialogBuilder) this.session;
        builder.getClass();
        DialogParams params = (DialogParams) builder.params;
        VDialog vDialog = new VDialog((Context) params.context, builder.theme);
        CharSequence charSequence = (CharSequence) params.title;
        DialogController dialogController = vDialog.controller;
        if (charSequence != null) {
            dialogController.title = charSequence;
            TextView textView = dialogController.titleTextView;
            if (textView != null) {
                textView.setText(charSequence);
            }
        }
        CharSequence charSequence2 = (CharSequence) params.message;
        if (charSequence2 != null) {
            dialogController.message = charSequence2;
            TextView textView2 = dialogController.extraTextView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = (CharSequence) params.positiveText;
        if (charSequence3 != null) {
            // -1, -2 and -3 are the positive, negative and neutral button ids of DialogInterface.
            dialogController.setButton(-1, charSequence3, (DialogInterface.OnClickListener) params.positiveListener);
        }
        CharSequence charSequence4 = (CharSequence) params.negativeText;
        if (charSequence4 != null) {
            dialogController.setButton(-2, charSequence4, (DialogInterface.OnClickListener) params.negativeListener);
        }
        CharSequence charSequence5 = (CharSequence) params.neutralText;
        if (charSequence5 != null) {
            dialogController.setButton(-3, charSequence5, (DialogInterface.OnClickListener) params.neutralListener);
        }
        View view = (View) params.customView;
        if (view != null) {
            dialogController.customView = view;
            // A custom view replaces any custom layout id.
            dialogController.customViewLayoutId = 0;
            dialogController.customViewSpacingSpecified = false;
        }
        // The dialog is always cancelable and cancels on an outside touch, whatever the params
        // say.
        vDialog.setCancelable(true);
        vDialog.setCanceledOnTouchOutside(true);
        vDialog.setOnCancelListener((DialogInterface.OnCancelListener) params.cancelListener);
        vDialog.setOnDismissListener((DialogInterface.OnDismissListener) params.dismissListener);
        int flags = this.handle;
        // Needs bit 8192 set and a flag value no larger than 1048576. d_2.B must also fall in [13,
        // 14) before the animation changes and the gravity becomes 17, which is Gravity.CENTER.
        if ((flags & 8192) == 8192 && flags <= 1048576) {
            boolean cachedFlag = VDialogUtils.sCachedFlag;
            ContextWrapper contextWrapper = (ContextWrapper) this.context;
            if (com.bumptech.glide.d_2.B(contextWrapper) < 14.0f && com.bumptech.glide.d_2.B(contextWrapper) >= 13.0f) {
                vDialog.getWindow().setWindowAnimations(2131952573);
                vDialog.getWindow().setGravity(17);
            }
        }
        WindowManager.LayoutParams attributes = vDialog.getWindow().getAttributes();
        // The field may not exist on a given platform, so a failure is only logged and creation
        // continues.
        try {
            Field declaredField = attributes.getClass().getDeclaredField("fixImeAnimForPad");
            declaredField.setAccessible(true);
            declaredField.set(attributes, Boolean.TRUE);
        } catch (Exception exception) {
            com.torviria.core.utils.TorviRiaLog.logErrorTrace("Exception in fixImeAnimForPad");
        }
        vDialog.setOnShowListener((ShowListenerAdapter) this.state);
        ConfigMonitor.get().onDialogCreate(vDialog);
        return vDialog;
    }

    /**
     * Also enables the vertex array at that location. checkError throws if GL recorded an error.
     */
    public final int getAttribLocation(String name) throws GlCheckException {
        int glGetAttribLocation = GLES20.glGetAttribLocation(this.handle, name);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        GlChecks.checkError();
        return glGetAttribLocation;
    }

    /**
     * 35633 and 35632 are the vertex and fragment shader types, and 35714 is the link status
     * query. A failed link throws, and the program is left bound as current.
     */
    public ComponentHost(String vertexShaderSource, String fragmentShaderSource) throws GlCheckException {
        int glCreateProgram = GLES20.glCreateProgram();
        this.handle = glCreateProgram;
        GlChecks.checkError();
        compileShader(glCreateProgram, 35633, vertexShaderSource);
        compileShader(glCreateProgram, 35632, fragmentShaderSource);
        GLES20.glLinkProgram(glCreateProgram);
        int[] linkStatus = {0};
        GLES20.glGetProgramiv(glCreateProgram, 35714, linkStatus, 0);
        GlChecks.checkCondition("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(glCreateProgram), linkStatus[0] == 1);
        GLES20.glUseProgram(glCreateProgram);
        this.state = new HashMap();
        int[] attributeCount = new int[1];
        GLES20.glGetProgramiv(glCreateProgram, 35721, attributeCount, 0);
        // context and state hold the same attribute objects, by index and by name.
        this.context = new VertexAttribute[attributeCount[0]];
        for (int i = 0; i < attributeCount[0]; i++) {
            int[] maxNameLength = new int[1];
            GLES20.glGetProgramiv(glCreateProgram, 35722, maxNameLength, 0);
            // The max length counts the null terminator, so the name ends at the first zero byte.
            // A 16-byte buffer holding "aPosition" gives length 9.
            int nameLength = maxNameLength[0];
            byte[] nameBytes = new byte[nameLength];
            GLES20.glGetActiveAttrib(glCreateProgram, i, nameLength, new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
            int length = 0;
            while (true) {
                if (length >= nameLength) {
                    length = nameLength;
                    break;
                } else if (nameBytes[length] == 0) {
                    break;
                } else {
                    length++;
                }
            }
            String attributeName = new String(nameBytes, 0, length);
            GLES20.glGetAttribLocation(glCreateProgram, attributeName);
            VertexAttribute vertexAttribute = new VertexAttribute();
            ((VertexAttribute[]) this.context)[i] = vertexAttribute;
            ((HashMap) this.state).put(attributeName, vertexAttribute);
        }
        this.session = new HashMap();
        int[] uniformCount = new int[1];
        GLES20.glGetProgramiv(this.handle, 35718, uniformCount, 0);
        // payloads and session hold the same uniform objects, by index and by name.
        this.payloads = new MediaAndInputHelper[uniformCount[0]];
        for (int index = 0; index < uniformCount[0]; index++) {
            int[] maxUniformNameLength = new int[1];
            GLES20.glGetProgramiv(glCreateProgram, 35719, maxUniformNameLength, 0);
            int[] uniformType = new int[1];
            int uniformNameLength = maxUniformNameLength[0];
            byte[] uniformNameBytes = new byte[uniformNameLength];
            GLES20.glGetActiveUniform(glCreateProgram, index, uniformNameLength, new int[1], 0, new int[1], 0, uniformType, 0, uniformNameBytes, 0);
            int length = 0;
            while (true) {
                if (length >= uniformNameLength) {
                    length = uniformNameLength;
                    break;
                } else if (uniformNameBytes[length] == 0) {
                    break;
                } else {
                    length++;
                }
            }
            String uniformName = new String(uniformNameBytes, 0, length);
            GLES20.glGetUniformLocation(glCreateProgram, uniformName);
            MediaAndInputHelper mediaAndInputHelper = new MediaAndInputHelper(27);
            ((MediaAndInputHelper[]) this.payloads)[index] = mediaAndInputHelper;
            ((HashMap) this.session).put(uniformName, mediaAndInputHelper);
        }
        GlChecks.checkError();
    }
}
