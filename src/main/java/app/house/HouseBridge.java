package app.house;

/**
 * Script interface that house pages (letters, likes, cards) are given as {@code js_house}. The app answers
 * none of their calls natively, so it exposes no methods.
 */
public final class HouseBridge {
}
