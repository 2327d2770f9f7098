/*
 * Builds a shape outline step by step from a current point and heading. Each lineTo stores a line
 * segment in shapePaths, records in pathOperations an arc turn toward the line's heading followed
 * by the line operation, and then moves the current point and heading. applyToPath later replays
 * only shapePaths into a Path under a given matrix. reset and resetTo restore the start point and
 * heading and clear both lists, so one of them runs before a new outline is built.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import shadow.CornerShadowOperation;
import shadow.PathOperation;

public final class ShapePathBuilder {
    /**
     * Heading in degrees at the current point; addArcTo turns from it, and lineTo sets it to the
     * new line's heading.
     */
    public float currentAngle;
    public float currentX;
    public float currentY;
    /**
     * Closing heading, set by reset and resetTo as (startAngle + sweepAngle) % 360.
     */
    public float endAngle;
    public float startX;
    public float startY;
    /**
     * Picks which arc operation addArcTo records and which reset the constructor uses; applyToPath
     * behaves the same for every type.
     */
    public final int type;
    public final ArrayList shapePaths = new ArrayList();
    public final ArrayList pathOperations = new ArrayList();

    public ShapePathBuilder(int type) {
        this.type = type;
        // Both branches start at the origin with heading 270 and endAngle 270; only type 1 goes
        // through reset.
        switch (type) {
            case 1:
                reset(0.0f, 270.0f, 0.0f);
                return;
            default:
                resetTo(0.0f, 0.0f, 270.0f, 0.0f);
                return;
        }
    }

    public final void addArcTo(float angle) {
        switch (this.type) {
            case 0:
                float fromAngle = this.currentAngle;
                if (fromAngle != angle) {
                    // The turn is normalised by adding 360 before the modulo. From 270 to 0 this
                    // gives (0 - 270 + 360) % 360 = 90, so a 90-degree arc is recorded. From 0 to
                    // 270 it gives 270, which is over 180, so nothing is recorded and the heading
                    // stays where it was.
                    float sweep = ((angle - fromAngle) + 360.0f) % 360.0f;
                    if (!(sweep > 180.0f)) {
                        float x = this.currentX;
                        float y = this.currentY;
                        // The arc bounds are a zero-size rectangle at the current point.
                        ArcShapePath arcShapePath = new ArcShapePath(x, y, x, y);
                        arcShapePath.startAngle = this.currentAngle;
                        arcShapePath.sweepAngle = sweep;
                        this.pathOperations.add(new ArcPathOperation(arcShapePath));
                        this.currentAngle = angle;
                        return;
                    }
                    return;
                }
                return;
            default:
                float shadowFromAngle = this.currentAngle;
                if (shadowFromAngle != angle) {
                    // Same turn rule as type 0, but the recorded operation is a corner shadow
                    // operation wrapping the shadow package's arc operation.
                    float shadowSweep = ((angle - shadowFromAngle) + 360.0f) % 360.0f;
                    if (!(shadowSweep > 180.0f)) {
                        float shadowX = this.currentX;
                        float shadowY = this.currentY;
                        shadow.ArcPathOperation arcPathOperation = new shadow.ArcPathOperation(shadowX, shadowY, shadowX, shadowY);
                        arcPathOperation.startAngle = this.currentAngle;
                        arcPathOperation.sweepAngle = shadowSweep;
                        this.pathOperations.add(new CornerShadowOperation(arcPathOperation));
                        this.currentAngle = angle;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Replays each stored segment into path through its own addToPath, with the same matrix and in
     * the order the segments were added.
     */
    public final void applyToPath(Matrix matrix, Path path) {
        switch (this.type) {
            case 0:
                ArrayList shapePathList = this.shapePaths;
                int count = shapePathList.size();
                for (int i = 0; i < count; i++) {
                    ((ShapePath) shapePathList.get(i)).addToPath(matrix, path);
                }
                return;
            default:
                ArrayList operationList = this.shapePaths;
                int operationCount = operationList.size();
                for (int i = 0; i < operationCount; i++) {
                    ((ShapePath) operationList.get(i)).addToPath(matrix, path);
                }
                return;
        }
    }

    public void lineTo(float x, float y) {
        LineShapePath lineShapePath = new LineShapePath();
        lineShapePath.x = x;
        lineShapePath.y = y;
        this.shapePaths.add(lineShapePath);
        // The operation is built from the current point as it was before the move, since currentX
        // and currentY are only updated at the end.
        LinePathOperation linePathOperation = new LinePathOperation(lineShapePath, this.currentX, this.currentY);
        float angle = linePathOperation.getAngle() + 270.0f;
        float nextAngle = linePathOperation.getAngle() + 270.0f;
        // The turn is recorded before the line operation, so operations alternate turn, line. The
        // heading then becomes the line's angle plus 270 even when addArcTo skipped a turn larger
        // than 180 degrees.
        addArcTo(angle);
        this.pathOperations.add(linePathOperation);
        this.currentAngle = nextAngle;
        this.currentX = x;
        this.currentY = y;
    }

    /**
     * Restarts at (0, startY) and clears both lists; for example, startAngle 270 with sweep 180
     * gives endAngle (270 + 180) % 360 = 90.
     */
    public void reset(float startY, float startAngle, float sweepAngle) {
        this.startX = 0.0f;
        this.startY = startY;
        this.currentX = 0.0f;
        this.currentY = startY;
        this.currentAngle = startAngle;
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.shapePaths.clear();
        this.pathOperations.clear();
    }

    /**
     * Like reset, but with a chosen start x; endAngle follows the same modulo rule.
     */
    public void resetTo(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.shapePaths.clear();
        this.pathOperations.clear();
    }
}
