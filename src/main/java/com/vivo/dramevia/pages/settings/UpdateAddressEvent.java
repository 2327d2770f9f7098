package com.vivo.dramevia.pages.settings;

/**
 * Posted on the event bus when a receive address changed; type tells the subscribers which change
 * it was (1: the address for a prize was saved).
 */
public final class UpdateAddressEvent {
    public final int type;

    public UpdateAddressEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
