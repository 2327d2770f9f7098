/*
 * Empty BaseViewModel subclass, used as ItemRaldaDorShopFragment's first type argument.
 */
package com.vivo.club.main_home.raldaDorShopFrag;

import com.vivo.base_lib.viewmodel.BaseViewModel;

public final class ItemRaldaDorShopViewModel extends BaseViewModel {}
