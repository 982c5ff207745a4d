package unnamed;

/** The context that Callback7.onResult delivers with each result. */
public interface CallbackContext {
}
