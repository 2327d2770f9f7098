package tabhelpers;

/** Told when the tab layout's scroll duration was read anew. */
public interface ScrollDurationListener {
    void onScrollDurationChanged();
}
