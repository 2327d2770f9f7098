/*
 * Concrete subclass that keeps all base behavior, replacing setActivity with an empty body and
 * deferring getResponsiveContext to the base.
 */
package com.torviria.widget.privacycompliance;

import android.app.Activity;
import android.content.Context;

/**
 * @Description 提供最通用的实现功能。 <br/>
 */
public class VPrivacyComplianceView extends VBasePrivacyComplianceView {

    @Override
    public void setActivity(Activity activity) {
    }

    @Override
    public Context getResponsiveContext() {
        return super.getResponsiveContext();
    }

}
