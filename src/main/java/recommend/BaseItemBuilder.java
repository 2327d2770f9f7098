package recommend;

/**
 * Listener for clicks on the words of a VSearchRecommendView (its setListener takes one); the
 * view names no callback of it.
 */
public interface BaseItemBuilder {
}
