/*
 * Mutable pair of a selection index and a widget type, both 0 by default, with a toString that
 * prints both.
 */
package selection;

public final class SelectState {

    public int selectIndex;

    public int widgetType;

    @Override
    public final String toString() {
        return "Current select index is " + this.selectIndex + ", widget Type is " + this.widgetType;
    }
}
