package bridge;

/** What a split-view strategy is to the split view (sdk.BridgeCallback extends it); no members of its own. */
public interface CallbackBase {
}
