package app.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A strategy interface for customizing the appearance and style of tab items.
 * Implementations define how tabs are created and visually updated when selected or unselected.
 */
public interface TabStyleProvider {
    /**
     * Create the View for the tab at the given index
     *
     * @param container The parent view
     * @param index     The index of the tab
     * @return The View for the tab
     */
    @Nullable
    View createTabView(@NonNull ViewGroup container, int index, PagerAdapter adapter);


    /**
     * Updates the visual style of a tab when its selection state changes.
     * Implementations should modify appearance (e.g., typeface, color, scale)
     * based on whether the tab is currently selected.
     *
     * @param tabContainer The view representing the tab. Should not be {@code null}.
     * @param selected     {@code true} if the tab is selected; {@code false} otherwise.
     */
    default void updateTabStyle(@NonNull View tabContainer, boolean selected) {
    }

    /**
     * Get the scale factor for selected tabs
     * 
     * @return The scale factor for selected tabs
     */
    default float getSelectedScale() {
        // The default of 1.0 draws selected tabs at their unselected size, with no scaling.
        return 1.0f;
    }
    
    /**
     * Get the spacing between tabs in pixels
     * 
     * @return The spacing in pixels
     */
    int getTabSpacing();
    
    /**
     * Get the margin for the start of the tabs in pixels
     * 
     * @return The margin in pixels
     */
    default public int getStartMargin() {
        // Margins and paddings are in pixels, not dp. Implementations that hold dp values must
        // convert them before returning.
        return 0;
    }
    
    /**
     * Get the margin for the end of the tabs in pixels
     * 
     * @return The margin in pixels
     */
    default public int getEndMargin() {
        // Zero leaves no extra margin at the end.
        return 0;
    }
    
    /**
     * Called when a page is selected
     *
     * @param position The position of the selected page
     */
    default void onPageSelected(int position) {
        // Default implementation does nothing
    }
    

    /**
     * Get the padding for the bottom of the tabs in pixels
     * 
     * @return The padding in pixels
     */
    default public int getPaddingBottom() {
        // Every padding side defaults to 0, so tabs get no padding unless an implementation
        // overrides it.
        return 0;
    }
    
    /**
     * Get the padding for the left of the tabs in pixels
     * 
     * @return The padding in pixels
     */
    default public int getPaddingLeft() {
        return 0;
    }
    
    /**
     * Get the padding for the right of the tabs in pixels
     * 
     * @return The padding in pixels
     */
    default public int getPaddingRight() {
        return 0;
    }
    
    /**
     * Get the padding for the top of the tabs in pixels
     * 
     * @return The padding in pixels
     */
    default public int getPaddingTop() {
        return 0;
    }
}
