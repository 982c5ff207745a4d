package unnamed;

/**
 * A named latency record that changes the action logger's state when dispatched
 * (EventListener3.dispatchUpdate): it is logged like any record, then applied to the logger, every
 * time when repeatable, otherwise only the first time its name is seen.
 */
public abstract class UpdateRecord extends NamedRecord3 {
    public abstract boolean isRepeatable();

    public abstract void applyTo(ActionLoggerInstance sink);
}
