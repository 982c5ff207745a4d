package unnamed;

/**
 * The base of the named records (NamedRecord3 and its many event and info subclasses); each record
 * says how it clears itself.
 */
public abstract class RecordBase {
    public abstract void reset();
}
