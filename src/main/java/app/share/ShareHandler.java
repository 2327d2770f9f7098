/*
 * Handler whose switch on message.what has no cases, so every message is ignored.
 */
package app.share;

import android.os.Handler;
import android.os.Message;

public final class ShareHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        }
    }
}
