package app.layout3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 附加 weight、gravity、layoutOrder 字段的 {@code ViewGroup.MarginLayoutParams}.
 *
 * @see android.view.ViewGroup.MarginLayoutParams
 */
public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * No constructor sets weight, gravity or layoutOrder, so all three start at 0.
     */
    public float weight;

    public int gravity;

    public int layoutOrder;

    /**
     * 创建 WeightedLayoutParams.
     *
     * @param width  宽度
     * @param height 高度
     */
    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * 从 LayoutInflater 的 Attributes 创建.
     *
     * @param context Context 实例
     * @param attrs   属性集合
     */
    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the base fields are copied. The extra fields stay 0 even if the source is another
     * WeightedLayoutParams.
     */
    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
