/*
 * Redirects a resource id to a resource of the same type and package whose entry name a subclass
 * derives from the original, and caches each outcome per id. getMapId checks enableMap and the id,
 * then both caches, and only then resolves by name, so a subclass supplies just the name rule and
 * can switch mapping off.
 */
package com.torviria.resmap.map;

import util.ViewInflater;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.resmap.attr.ParserUtil;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseResMapHelper implements MapInterface {

    private static final String TAG = "BaseResMap";
    private final SparseIntArray targetResMap = new SparseIntArray();
    private final Set<Integer> noTargetResMap = new HashSet<>();

    public abstract String getTargetResName(String originResName);

    public boolean enableMap() {
        return true;
    }

    @Override
    public final int getMapId(Resources res, int resId) {
        if (!enableMap() || !ParserUtil.isValidResId(resId)) return resId;
        // Ids whose lookup already failed skip the name lookup. SparseIntArray.get yields 0 for
        // absent keys, so a 0 below means not cached.
        if (noTargetResMap.contains(resId)) return resId;
        int targetId = targetResMap.get(resId);
        if (targetId != 0) {
            return targetId;
        }
        String originResName = res.getResourceEntryName(resId);
        String targetName = getTargetResName(originResName);
        // A null or empty target name marks the id as having no target.
        if (TextUtils.isEmpty(targetName)) {
            noTargetResMap.add(resId);
            return resId;
        }
        int targetResId = res.getIdentifier(targetName, res.getResourceTypeName(resId), res.getResourcePackageName(resId));
        if (targetResId != 0) {
            targetResMap.put(resId, targetResId);
        } else {
            targetResId = resId;
            noTargetResMap.add(resId);
        }
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.appendFlagAndLog(new StringBuilder("getMapId(), resName:").append(originResName).append(", target:")
                    .append(targetName).append(",  find?:"), targetResId != resId, TAG);
        }
        return targetResId;
    }
}
