package vdialog;

/**
 * Value holder that stores y and height as given, without range checks.
 */
public final class DimParams {
    public final DialogTouchHelper controller;
    public final float dimAmount;
    public final int y;
    public final int height;

    public DimParams(DialogTouchHelper controller, float dimAmount, int y, int height) {
        this.controller = controller;
        this.dimAmount = dimAmount;
        this.y = y;
        this.height = height;
    }
}
