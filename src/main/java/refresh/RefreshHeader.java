/*
 * Header flavour of RefreshComponent, adding no methods of its own.
 */
package refresh;

public interface RefreshHeader extends RefreshComponent {
}
