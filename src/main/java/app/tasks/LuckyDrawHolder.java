/*
 * Mutable holder with one public LuckyDrawData field, null until assigned.
 */
package app.tasks;

import com.vivo.club.Beans.LuckyDrawData;

public final class LuckyDrawHolder {
    public LuckyDrawData data;
}
