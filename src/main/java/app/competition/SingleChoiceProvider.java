/*
 * Choice provider for SingleChoiceItem that keeps a reference back to the holder using it.
 */
package app.competition;

import com.vivo.pre_pages.widget.choices.BaseFormChoiceProvider;

public final class SingleChoiceProvider extends BaseFormChoiceProvider {

    public final SingleChoiceItem itemHolder;

    public SingleChoiceProvider(SingleChoiceItem singleChoiceItem) {
        this.itemHolder = singleChoiceItem;
    }
}
