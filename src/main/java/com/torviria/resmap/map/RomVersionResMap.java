/*
 * Maps a resource whose name ends in an OS-version suffix to the neighbouring-id variant closest
 * to this instance's target version. The suffix is "_romNN" or ".RomNN", or "_vosN" or ".VosN"
 * overseas, optionally followed by "_N". getMapId strips the suffix and compares it with the
 * target via findBigger. getTarget then walks ids upward or downward while the entry names share
 * the base name, with hits cached in targetResMap and misses in noTargetResMap. get(Context) and
 * getRealVer each hold a separate lazily created instance with its own version.
 * loadIsolateResourceXml lets an XML list exclude resources from mapping, and setDemesticPattern
 * restricts matching to the domestic suffixes.
 */
package com.torviria.resmap.map;

import util.ViewInflater;

import app.viewutils.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.SparseIntArray;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.resmap.attr.ParserUtil;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RomVersionResMap implements MapInterface {

    private static final String TAG = "vresmap_6.0.0.9";
    private static String sPackageName;
    private float sRomVersion;
    private final SparseIntArray targetResMap;
    private final Set<Integer> noTargetResMap;
    private final Set<Integer> noTargetXmlMap;
    private String styleTargetSuffix;
    private String targetSuffix;
    private String romPatternStr = ViewUtils.isOverSeas() ? "_vos\\d{1}(_\\d)?$" : "_rom\\d{2}(_\\d)?$";
    private Pattern romPattern = Pattern.compile(romPatternStr);
    private static String romPatternDemesticStr = "_rom\\d{2}(_\\d)?$";
    private static Pattern romPatternDemestic = Pattern.compile(romPatternDemesticStr);
    private String styleRomPatternStr = ViewUtils.isOverSeas() ? "\\.Vos\\d{1}(_\\d)?$" : "\\.Rom\\d{2}(_\\d)?$";
    private Pattern styleRomPattern = Pattern.compile(styleRomPatternStr);
    private static String stylePatternDemesticStr = "\\.Rom\\d{2}(_\\d)?$";
    private static Pattern stylePatternDemestic = Pattern.compile(stylePatternDemesticStr);
    private static volatile RomVersionResMap INSTANCE_MERGED = null;
    private static volatile RomVersionResMap INSTANCE = null;
    private boolean mIsDemesticPattern;

    /**
     * The walk starts one id away from resID and keeps stepping in one direction, so only variants
     * at consecutive ids are found. It stops at an id with no entry, at a name that does not fit
     * the base name plus a version suffix, or where the version crosses the target. Going upward
     * it settles on the last variant still below the target. Going downward it moves through
     * variants above the target and takes the first one at or below it, or the lowest one visited
     * if there is none.
     */
    private int getTarget(Resources res, int resID, String name, Boolean findBigger, boolean isStyle) {
        Pattern ver = Pattern.compile(name + (isStyle ? styleRomPatternStr : romPatternStr));
        Pattern demesticVer = Pattern.compile(name + (isStyle ? stylePatternDemesticStr : romPatternDemesticStr));
        int targetResId = resID;
        Pattern romPatternTmp = isStyle ? styleRomPattern : romPattern;
        Pattern romPatternDemesticTmp = isStyle ? stylePatternDemestic : romPatternDemestic;
        String currentEntry = null;
        for (int step = 0; ; ) {
            if (findBigger) {
                step++;
            } else {
                step--;
            }
            int nextResId = resID + step;
            try {
                currentEntry = res.getResourceEntryName(nextResId);
            } catch (Resources.NotFoundException e) {
                break;
            }
            if (!ver.matcher(currentEntry).find()) {//是否是romxx或者vosx（有可能不是这两者，直接返回，不再找下去）
                if (!ViewUtils.isOverSeas()) {
                    break;
                }
                if (mIsDemesticPattern || !demesticVer.matcher(currentEntry).find()) {//是否是romxx
                    break;
                }
            }
            Matcher match = romPatternTmp.matcher(currentEntry);
            if (!match.find()) {
                // Overseas and outside domestic mode, a "_rom" suffix is accepted as a fallback
                // when the "_vos" pattern fails.
                if (!ViewUtils.isOverSeas() || mIsDemesticPattern) break;
                match = romPatternDemesticTmp.matcher(currentEntry);
                if (!match.find()) break;
            }
            String currentSuffix = match.group();
            Boolean findBiggerFlag = findBigger(currentSuffix, isStyle);
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logInfo(TAG, "getTarget(), bigger:" + findBiggerFlag + ", findBigger:" + findBigger + "  current:" + currentEntry);
            }
            if (findBiggerFlag == null) {
                targetResId = nextResId;
                break;
            }
            // Example with target "_rom13_0", walking upward from "icon_rom11": "icon_rom12"
            // compares below the target, so it is taken and the walk goes on. "icon_rom14"
            // compares above, so the walk stops and "icon_rom12" is returned.
            if (findBiggerFlag.equals(findBigger)) {
                targetResId = nextResId;
                continue;
            }
            if (findBigger) {
                break;
            }
            // When walking downward, the first variant at or below the target is taken and the
            // walk ends.
            targetResId = nextResId;
            break;
        }
        return targetResId;
    }

    @Override
    public int getMapId(Resources res, int resId) {
        if (TorviRiaLog.debugEnabled) {
            try {
                TorviRiaLog.logDebug(TAG, resId + "resName=" + res.getResourceName(resId) + ",resId=" + Integer.toHexString(resId) + ",mIsDemesticPattern=" + mIsDemesticPattern);
            } catch (Exception ex) {
                TorviRiaLog.logDebug(TAG, "resName error=" + Integer.toHexString(resId));
            }
        }
        // Domestic builds with a version below 10 skip mapping entirely.
        if (sRomVersion < 10 && !ViewUtils.isOverSeas()) {//海外去掉该判断
            if (TorviRiaLog.debugEnabled) {
                ViewInflater.appendValueAndLog(new StringBuilder("sRomVersion="), sRomVersion, TAG);
            }
            return resId;
        }
        if (!ParserUtil.isValidResId(resId)) {
            return resId;
        }
        if (noTargetResMap.contains(resId)) {
            return resId;
        }
        int targeResId = 0;
        try {
            // A cached target is returned directly. getTargetResMap returns 0 when there is none,
            // and any exception leaves the id unchanged.
            targeResId = getTargetResMap(resId);
        } catch (Exception e) {
            return resId;
        }
        if (targeResId != 0) {//获取资源查找的资源缓存
            return targeResId;
        }
        String resName = res.getResourceEntryName(resId);
        // Style entry names contain a dot, as in "Theme.Rom13", so they are matched with the
        // ".Rom" or ".Vos" patterns.
        boolean isStyle = resName.contains(".");
        Matcher match = (isStyle ? styleRomPattern : romPattern).matcher(resName);
        if (!match.find()) {
            boolean isMatch = false;
            if (ViewUtils.isOverSeas() && !mIsDemesticPattern) {
                match = (isStyle ? stylePatternDemestic : romPatternDemestic).matcher(resName);
                if (match.find()) {
                    isMatch = true;
                }
            }
            if (!isMatch) {
                noTargetResMap.add(resId);
                TorviRiaLog.logDebug(TAG, "getMapId(), resName:" + resName + ", isStyle:" + isStyle + ", no match.");
                return resId;
            }
        }
        String suffix = match.group();
        //去掉后缀
        String name = resName.replace(suffix, "");
        Boolean findBigger = findBigger(suffix, isStyle);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "getMapId(), resName:" + resName + ", findBigger:" + findBigger);
        }
        // null means the suffix equals the target exactly, so the resource already fits and is
        // kept.
        if (findBigger == null) {
            noTargetResMap.add(resId);
            return resId;
        }
        targeResId = getTarget(res, resId, name, findBigger, isStyle);
        if (targeResId == resId) {
            noTargetResMap.add(resId);
        } else {//find in main res
            // A neighbouring id can belong to another resource type. Such a result is discarded
            // and the id is remembered as unmapped.
            if (Objects.equals(res.getResourceTypeName(resId), res.getResourceTypeName(targeResId))) {
                this.targetResMap.put(resId, targeResId);
            } else {
                targeResId = resId;
                noTargetResMap.add(resId);
            }
        }
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.appendFlagAndLog(new StringBuilder("getMapId(), resName:").append(resName).append(", target:")
                    .append(res.getResourceEntryName(targeResId)).append(",  find?:"), targeResId != resId, TAG);
        }
        return targeResId;
    }

    public RomVersionResMap(float v) {
        this.targetResMap = new SparseIntArray();
        this.noTargetResMap = new HashSet<>();
        this.noTargetXmlMap = new HashSet<>();
        // The version and suffixes belong to this instance, so INSTANCE and INSTANCE_MERGED each
        // keep their own target.
        sRomVersion = v;
        // Overseas, versions above 7 are capped at 7. Example: 13.0f gives "13.0", then "13_0", so
        // the suffixes are "_rom13_0" and ".Rom13_0". Overseas, 12.5f becomes 7.0f and "_vos7_0".
        if (ViewUtils.isOverSeas() && sRomVersion > 7) {
            sRomVersion = 7;
        }
        String tVersionStr = String.valueOf(sRomVersion);
        String ver = tVersionStr.replace('.', '_');

        targetSuffix = (ViewUtils.isOverSeas() ? "_vos" : "_rom") + ver;
        styleTargetSuffix = (ViewUtils.isOverSeas() ? ".Vos" : ".Rom") + ver;
        TorviRiaLog.logInfo(TAG, "RomVersionResMap<>(), romVer:" + targetSuffix);
    }

    private Boolean findBigger(String currentSuffix, boolean isStyle) {
        String targetSuffix = isStyle ? styleTargetSuffix : this.targetSuffix;
        // This is plain string order, compared character by character. Against "_rom13_0",
        // "_rom12" is lower and gives true, "_rom14" is higher and gives false, and only an
        // identical suffix gives null. "_rom13_0" against "_rom13" is positive because the target
        // is longer, so it gives true.
        int compare = targetSuffix.compareTo(currentSuffix);
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logInfo(TAG, "findBigger(), currentSuffix:" + currentSuffix + ", targetSuffix:" + targetSuffix + "  compare:" + compare);
        }
        if (compare > 0) {
            return true;
        } else if (compare == 0) {
            return null;
        }
        return false;
    }

    public static RomVersionResMap get(Context context) {
        // This call sets sPackageName, which loadIsolateResourceXml uses to resolve item names, so
        // it must run before XML lists are loaded.
        if (INSTANCE_MERGED == null) {
            synchronized (RomVersionResMap.class) {
                if (INSTANCE_MERGED == null) {
                    sPackageName = context.getPackageName();
                    INSTANCE_MERGED = new RomVersionResMap(com.bumptech.glide.d_2.getMergedRomVersion(context));
                }
            }
        }
        return INSTANCE_MERGED;
    }

    public static RomVersionResMap getRealVer() {
        if (INSTANCE == null) {
            synchronized (RomVersionResMap.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RomVersionResMap(com.bumptech.glide.d_2.getRomVersion());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Synchronized read of the hit cache, where 0 means no cached target.
     */
    public synchronized int getTargetResMap(int targetId) {
        int index = this.targetResMap.indexOfKey(targetId);
        if (index >= 0) {
            return this.targetResMap.valueAt(index);
        }
        return 0;
    }

    @Override
    public void loadIsolateResourceXml(Resources res, int resID) {
        // Each XML resource is parsed once. Its id is recorded in finally, so even a failed parse
        // is not retried.
        if (noTargetXmlMap.contains(resID)) {
            TorviRiaLog.logDebug(TAG, "has load IsolateResourceXml");
            return;
        }
        XmlResourceParser xmlResourceParser = res.getXml(resID);
        try {
            while (true) {
                int event = xmlResourceParser.next();
                if (event == XmlResourceParser.END_DOCUMENT) {
                    return;
                }
                // Each item tag with attributes name, type and resMap="false" adds the named
                // resource's id to noTargetResMap, so getMapId then returns that id unchanged.
                if (event == XmlResourceParser.START_TAG && "item".equals(xmlResourceParser.getName())) {
                    String name = null;
                    String type = null;
                    boolean map = true;
                    for (int i2 = 0; i2 < xmlResourceParser.getAttributeCount(); i2++) {
                        if ("name".equals(xmlResourceParser.getAttributeName(i2))) {
                            name = xmlResourceParser.getAttributeValue(i2);
                        } else if ("type".equals(xmlResourceParser.getAttributeName(i2))) {
                            type = xmlResourceParser.getAttributeValue(i2);
                        }
                        if ("resMap".equals(xmlResourceParser.getAttributeName(i2))) {
                            map = Boolean.parseBoolean(xmlResourceParser.getAttributeValue(i2));
                        }
                        // The check runs after every attribute, so the exclusion is recorded as
                        // soon as all three are known, whatever the attribute order. The set
                        // absorbs repeated adds.
                        if (!map && name != null && type != null) {
                            noTargetResMap.add(res.getIdentifier(name, type, sPackageName));
                        }
                    }
                }
            }
        } catch (Exception e2) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logError(TAG, "Error parsing ResourceXml:", e2);
            }
        } finally {
            noTargetXmlMap.add(resID);
            xmlResourceParser.close();
        }
    }

    @Override
    public void setDemesticPattern(boolean isDemestic) {
        // Swaps the patterns of this instance only. Domestic mode matches only
        // "_rom"/".Rom" even overseas and turns off the fallback in getTarget and getMapId.
        if (this.mIsDemesticPattern != isDemestic) {
            this.mIsDemesticPattern = isDemestic;
            if (isDemestic) {
                romPatternStr = "_rom\\d{2}(_\\d)?$";
                romPattern = Pattern.compile(romPatternStr);
                styleRomPatternStr = "\\.Rom\\d{2}(_\\d)?$";
                styleRomPattern = Pattern.compile(styleRomPatternStr);
            } else {
                // Leaving domestic mode restores the region-dependent patterns set at
                // construction.
                romPatternStr = ViewUtils.isOverSeas() ? "_vos\\d{1}(_\\d)?$" : "_rom\\d{2}(_\\d)?$";
                romPattern = Pattern.compile(romPatternStr);
                styleRomPatternStr = ViewUtils.isOverSeas() ? "\\.Vos\\d{1}(_\\d)?$" : "\\.Rom\\d{2}(_\\d)?$";
                styleRomPattern = Pattern.compile(styleRomPatternStr);
            }
        }
    }
}
