/*
 * Stand-in for the vivo account SDK's sign-in pages (no registry serves the SDK): the base
 * activity of its passport screens, which the app only tells apart from its own activities.
 */
package com.evmerel.account.base.passport.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
