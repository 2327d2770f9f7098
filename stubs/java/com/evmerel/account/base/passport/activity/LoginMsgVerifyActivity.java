/*
 * Stand-in for the vivo account SDK's SMS-code sign-in page (no registry serves the SDK); the app
 * only tells it apart from its own activities.
 */
package com.evmerel.account.base.passport.activity;

public class LoginMsgVerifyActivity extends BaseActivity {
}
