package wheel;

/**
 * A wheel's data source that is also asked for the values of its columns (see app.picker.PickerDataSource);
 * it adds no calls of its own.
 */
public interface ValueListener {
}
