package player;

/** A handle on a data source. */
public class DataSourceHandle {
}
