package display;

/** What a tips container wraps around; VTipsContainer takes one and keeps no state of it. */
public interface ViewWrap {
}
