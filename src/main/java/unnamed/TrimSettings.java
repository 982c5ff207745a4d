package unnamed;

/**
 * Adds no fields or behavior. Both constructors defer to BaseMessage2.
 */
public final class TrimSettings extends BaseMessage2 {
    public TrimSettings() { }

    // Secondary constructor: delegate to BaseMessage2(ExecutionOptions)
    public TrimSettings(ExecutionOptions options) {
        super(options);
    }
}
