package unnamed;

/**
 * Marks an activity whose lifecycle events ActivityCallbackDispatcher forwards to its callbacks.
 * It has no methods.
 */
public interface CallbackHostActivity {
}
