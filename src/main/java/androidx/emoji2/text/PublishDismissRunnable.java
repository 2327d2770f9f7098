package androidx.emoji2.text;

/**
 * The publish fragment's dismiss step (kind 4). BasePublishFragment only removes it from its
 * host's main and worker handlers when it lets them go; nothing posts it and it is given nothing
 * to dismiss, so running it has no work to do.
 */
public final class PublishDismissRunnable implements Runnable {
    public final int kind;

    public PublishDismissRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
