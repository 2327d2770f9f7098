package address;

/**
 * The event on which the prize log reloads from its first page (PrizeLogMainActivity).
 */
public final class RefreshPrizeLogEvent {
}
