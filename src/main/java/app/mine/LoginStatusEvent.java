package app.mine;

/**
 * Event-bus message about the login state: 0 = check the state again, 1 = logged in, 2 = logged out.
 * {@code status} and {@code type} hold the same value.
 */
public final class LoginStatusEvent {
    public final int status;
    public final int type;

    public LoginStatusEvent(int status) {
        this.status = status;
        this.type = status;
    }
}
