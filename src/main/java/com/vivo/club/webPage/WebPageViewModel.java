package com.vivo.club.webPage;

import com.vivo.base_lib.viewmodel.BaseViewModel;

/**
 * Declares no members; it only fills the web page activity's view-model type parameter.
 */
public final class WebPageViewModel extends BaseViewModel {
}
