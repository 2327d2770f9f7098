/*
 * Abstract base that carries ItemListener's default no-op callbacks for subclasses to override.
 */
package ui.color;

public abstract class ItemListenerBase implements ItemListener {

}
