package text;

/** Information on the current cues. */
public class CueInfo {
}
