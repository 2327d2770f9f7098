/*
 * Callback that receives the welfare item the user selects.
 */
package app.welfare;

import com.vivo.club.Beans.WelfareActivityItemData;

public interface WelfareItemCallback {

    void onItemSelected(WelfareActivityItemData welfareActivityItemData);
}
