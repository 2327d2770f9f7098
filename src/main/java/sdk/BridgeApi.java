/*
 * Adds no members to BaseStack and only gives it a name here.
 */
package sdk;

import dimension.BaseStack;

public interface BridgeApi extends BaseStack {
}
