package callback;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * The main-looper handler's callback of a resource recycler: message 1 carries a resource whose
 * recycling was posted, and recycles it.
 */
public final class RecyclerCallback implements Handler.Callback {
    public final int kind;

    public RecyclerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource) message.obj).recycle();
            return true;
        }
        return false;
    }
}
