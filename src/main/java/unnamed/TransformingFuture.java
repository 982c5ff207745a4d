package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future holding the function's result on the input's value. The callers add it as the input's
 * listener (through a rejection-propagating executor), so run() fires once the input is done: a
 * failed input fails this future, a cancelled one cancels it, and cancelling this future cancels
 * the input.
 */
public final class TransformingFuture extends AbstractFuture implements Runnable {
    private ListenableFuture inputFuture;
    private Function function;

    public TransformingFuture(ListenableFuture inputFuture, Function function) {
        inputFuture.getClass();
        function.getClass();
        this.inputFuture = inputFuture;
        this.function = function;
    }

    @Override
    public final void run() {
        ListenableFuture input = this.inputFuture;
        Function transform = this.function;
        if (isCancelled() || input == null || transform == null) {
            return;
        }
        this.inputFuture = null;
        if (input.isCancelled()) {
            setFuture(input);
            return;
        }
        Object value;
        try {
            value = Futures.getDone(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        Object result;
        try {
            result = transform.apply(value);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.function = null;
        }
        set(result);
    }

    @Override
    protected final void afterDone() {
        ListenableFuture input = this.inputFuture;
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }
}
