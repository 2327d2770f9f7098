/*
 * Wraps a nullable list of UserHeadTitle, so callers must handle titles being null.
 */
package com.vivo.club.Beans

data class UserHeadTitleBean(val titles: List<UserHeadTitle>?) {
}
