/*
 * Value object pairing an int dex with a newTask flag; equality and the hash both use the two
 * fields.
 */
package com.vivo.dramevia.utils;

public final class JumpActivityEvent {
    public final int dex;
    public final boolean newTask;

    public JumpActivityEvent(int dex, boolean newTask) {
        this.dex = dex;
        this.newTask = newTask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JumpActivityEvent)) {
            return false;
        }
        JumpActivityEvent other = (JumpActivityEvent) obj;
        if (this.dex != other.dex) {
            return false;
        }
        return this.newTask == other.newTask;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier: dex 2 with newTask true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.newTask) + (Integer.hashCode(this.dex) * 31);
    }

    @Override
    public final String toString() {
        return "JumpActivityEvent(dex=" + this.dex + ", isNewTask=" + this.newTask + ")";
    }
}
