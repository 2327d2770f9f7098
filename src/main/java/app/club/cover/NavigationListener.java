/*
 * Receives the data of the navigation entry the user tapped.
 */
package app.club.cover;

import com.vivo.club.Beans.NavigationInfoBean;

public interface NavigationListener {
    void onNavigationClick(NavigationInfoBean data);
}
