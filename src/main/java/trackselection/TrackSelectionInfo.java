package trackselection;

/** Information on the selected tracks. */
public class TrackSelectionInfo {
}
