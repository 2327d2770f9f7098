package tabhelpers;

/** Told of a new scroll duration of the tab layout. */
public interface ScrollDurationChangeListener {
    void onScrollDurationChanged(int duration);
}
