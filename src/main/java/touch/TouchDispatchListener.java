package touch;

/**
 * A listener that SafeViewPager.setTouchDispatchListener accepts for the touch events it
 * dispatches; the pager keeps none.
 */
public interface TouchDispatchListener {
}
