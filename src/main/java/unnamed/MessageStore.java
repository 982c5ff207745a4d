package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A stored message that a config source reads: load returns the stored message, or null when none
 * is stored yet; observe hands the stored message (and each later one) to onValue, and a failure to
 * onError.
 */
public interface MessageStore {
    Object load();

    Disposable observe(Consumer onValue, Consumer onError);

    // The same store, with a failure to read replaced by what onFailure maps the error to.
    MessageStore transform(Function onFailure);
}
