package androidx.recyclerview.widget;

/**
 * Stand-in for the phone maker's snap helper that its RecyclerView extension adds (no registry
 * serves it): NestedScrollLayout.setVivoHelper stores one as its pager snap helper. Nothing in the
 * app creates one.
 */
public class DownloadTaskStore {
}
