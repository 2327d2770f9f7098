/*
 * Runnable that performs one of three host-fragment actions chosen by kind: 0 reloads the reply
 * page, 1 clicks the reply input dialog's emoji toggle, and any other value clicks that dialog's
 * image button.
 */
package app.thread;

public final class ClickDispatcher implements Runnable {

    public final int kind;
    public final AbstractThreadReplyFragment host;

    public ClickDispatcher(AbstractThreadReplyFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                host.loadReplyPage(true);
                break;
            case 1:
                host.replyInputDialog.emojiToggle.performClick();
                break;
            default:
                host.replyInputDialog.imageButton.performClick();
        }
    }
}
