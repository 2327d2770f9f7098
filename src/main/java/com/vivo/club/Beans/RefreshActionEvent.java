/*
 * Empty final type with no fields and a no-argument constructor, so an instance carries no data
 * beyond its type.
 */
package com.vivo.club.Beans;

public final class RefreshActionEvent {
    public RefreshActionEvent() {
    }
}
