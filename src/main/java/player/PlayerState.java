package player;

/** A player's state as listeners see it. */
public class PlayerState {
}
