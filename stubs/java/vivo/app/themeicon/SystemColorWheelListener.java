/*
 * Stand-in for a listener of the phone maker's ROM theme service (vivo.app.themeicon), which no
 * registry serves. ThemeIconManager (stubs/java/com/vivo/framework/themeicon) calls it.
 */
package vivo.app.themeicon;

public interface SystemColorWheelListener {
    void onSystemColorWheelChanged(int[] colorWheel);
}
