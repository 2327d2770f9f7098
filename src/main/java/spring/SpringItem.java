package spring;

/** One running spring of a spring animation; cancelling it stops it where it is. */
public interface SpringItem {
    void cancel();
}
