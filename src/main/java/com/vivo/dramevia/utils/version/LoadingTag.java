package com.vivo.dramevia.utils.version;

// set to stop a running download
public final class LoadingTag {
    /**
     * startLoading checks this after every read.
     */
    public boolean cancelled;
}
