/*
 * Abstract base extended by the single, horizontal and segment scenes; declares nothing.
 */
package com.vivo.widget.hover.base;

public abstract class Scene {

}
