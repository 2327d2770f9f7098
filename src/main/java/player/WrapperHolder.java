package player;

/** Holds the wrapper of a player. */
public class WrapperHolder {
    public Wrapper player;

    /** A player wrapper with its current state. */
    public static class Wrapper {
        public PlayerState state;
    }
}
