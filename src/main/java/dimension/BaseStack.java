package dimension;

/** The page stack of a split view (sdk.BridgeApi extends it; BaseView hands one out); no members of its own. */
public interface BaseStack {
}
