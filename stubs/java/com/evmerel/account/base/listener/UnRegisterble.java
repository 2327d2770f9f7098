package com.evmerel.account.base.listener;

/** Stand-in for the vivo account SDK: a registration that can be undone. */
public interface UnRegisterble {
    void unregisterListener();
}
