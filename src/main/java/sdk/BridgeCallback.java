/*
 * Adds no members to CallbackBase and only gives it a name here.
 */
package sdk;

import bridge.CallbackBase;

public interface BridgeCallback extends CallbackBase {
}
