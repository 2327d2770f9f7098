/*
 * Wraps a list of RaldaDorLogInfoData entries in one data-class value.
 */
package com.vivo.club.Beans

data class RaldaDorLogBean(val list: List<RaldaDorLogInfoData>) {
}
