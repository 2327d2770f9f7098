/*
 * Mutable pair of a selected index and widget type, with a readable toString.
 */
package app.widget2;

public final class SelectionInfo {
    public int selectIndex;
    public int widgetType;

    @Override
    public final String toString() {
        return "Current select index is " + this.selectIndex + ", widget Type is " + this.widgetType;
    }
}
