/*
 * Single-method callback interface that receives one LuckyDrawData object.
 */
package app.tasks;

import com.vivo.club.Beans.LuckyDrawData;

public interface LuckyDrawListener {
    void onLuckyDrawSelected(LuckyDrawData luckyDrawData);
}
