package address;

/**
 * Posted on the event bus once the address of an exchanged prize is saved (AddressResultCallback,
 * action 1), so that the exchange log reloads from its first page.
 */
public final class RefreshExchangeLogEvent {
}
