/*
 * Implemented by objects whose shape is set from a ShapeAppearanceModel.
 */
package shape;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
