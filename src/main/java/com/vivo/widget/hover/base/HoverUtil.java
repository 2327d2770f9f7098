/*
 * Abstract type in the hover base package that declares no members.
 */
package com.vivo.widget.hover.base;

public abstract class HoverUtil {

}
