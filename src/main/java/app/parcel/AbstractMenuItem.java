/*
 * Abstract base that implements x_2 without adding members.
 */
package app.parcel;

import androidx.appcompat.view.menu.x_2;

public abstract class AbstractMenuItem implements x_2 {
}
