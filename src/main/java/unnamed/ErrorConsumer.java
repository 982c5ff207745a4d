package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

/**
 * The error side of a subscription: the stream's error is handed on through Exceptions.propagate,
 * as the rethrowing branches of SwitchingErrorConsumer do. The branch index names the subscriber.
 */
public final class ErrorConsumer implements Consumer {
    private final int branch;

    public ErrorConsumer(int branch) {
        this.branch = branch;
    }

    @Override
    public final void accept(Object t) {
        throw Exceptions.propagate((Throwable) t);
    }
}
