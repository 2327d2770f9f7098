package luckydraw;

/** Told when a draw has ended and its prize is shown. */
public interface DrawListener {
    void onDrawFinished();
}
