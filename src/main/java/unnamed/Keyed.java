package unnamed;

/** Marker for types that are identified by a key. */
public interface Keyed {}
