package callback;

/**
 * The type VRecommendView.setRecommendItemClickCallback takes; the view keeps no such callback.
 */
public interface RecommendItemClickCallback {
}
