package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

/**
 * View model that keeps, across configuration changes, the executor and the authentication
 * callback a fragment registered. The callback is cleared when the registering lifecycle is
 * destroyed, so the model does not hold on to it.
 */
public final class wh extends ViewModel {
    /** The executor the callback runs on. */
    public Executor a;

    /** The registered callback; null once its lifecycle is destroyed. */
    public Object z;
}
