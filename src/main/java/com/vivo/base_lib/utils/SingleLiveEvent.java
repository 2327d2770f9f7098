/*
 * MutableLiveData that delivers only values set after an observer registers. setValue increments a
 * version counter, and observe wraps each observer so that it records the version at registration
 * and forwards onChanged only when the current version is higher. A value already held is
 * therefore not replayed to a new observer.
 */
package com.vivo.base_lib.utils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;


public final class SingleLiveEvent<T> extends MutableLiveData<T> implements Observer<T> {
    /**
     * Counts setValue calls and starts at 0.
     */
    private int mVersion;
    private final String TAG = "SingleLiveEvent";

    public SingleLiveEvent() {
    }


    @Override
    public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        if (this.hasActiveObservers()) {
            String tag = this.TAG;
            // splits the message into 3072-char chunks; nothing is written out
            if (tag != null && tag.length() != 0 && (long) 71 > 3072) {
                String chunk;
                for (String message = "Multiple observers registered but only one will be notified of changes."; message.length()
                        > 3072; message = message.replace(chunk, "")) {
                    chunk = message.substring(0, 3072);
                    Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
                }
            }
        }

        super.observe(owner, (Observer<T>) (new Observer<T>() {
            private final int mInitVersion;

            {
                // The snapshot is taken when the wrapper is constructed, that is, during observe.
                this.mInitVersion = SingleLiveEvent.this.mVersion;
            }

            @Override
            public void onChanged(T t) {
                // Example: two values are set (mVersion 2), then observe records 2; LiveData's
                // initial dispatch of the held value is skipped, and the next setValue makes the
                // version 3 and is forwarded.
                if (SingleLiveEvent.this.mVersion > this.mInitVersion) {
                    observer.onChanged(t);
                }

            }
        }));
    }

    @Override
    public void setValue(T t) {
        ++this.mVersion;
        super.setValue(t);
    }

    /**
     * Required by the Observer interface the class implements; it does nothing.
     */
    @Override
    public void onChanged(T t) {

    }
}
