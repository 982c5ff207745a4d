package unnamed;

/** The common type of the listeners that PlatypusListener and DataChangeListener extend; it adds no members. */
public interface BaseListener {
}
