/*
 * Single-method callback interface that receives one SignRuleBean and returns nothing.
 */
package app.tasks;

import com.vivo.club.Beans.SignRuleBean;

public interface SignRuleListener {
    void onSignRuleSelected(SignRuleBean signRuleBean);
}
