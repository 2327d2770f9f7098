package refresh;

/** The footer of a refresh layout: the load-more indicator, a RefreshComponent like the header. */
public interface RefreshFooter extends RefreshComponent {
}
