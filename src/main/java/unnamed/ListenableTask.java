package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future filled by running it. Built on an input future and a function, it is the listener the
 * callers add to the input: run applies the function to the input's value, and a failed or
 * cancelled input fails or cancels this future. Built on a callable, run computes the value, as
 * the task an executor is handed.
 */
public final class ListenableTask extends AbstractFuture implements Runnable {
    private ListenableFuture input;
    private Function function;
    private Callable callable;

    public ListenableTask(ListenableFuture input, Function function) {
        this.input = input;
        this.function = function;
    }

    public ListenableTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        if (callable != null) {
            this.callable = null;
            if (isDone()) {
                return;
            }
            try {
                set(callable.call());
            } catch (Throwable t) {
                setException(t);
            }
            return;
        }
        ListenableFuture input = this.input;
        Function function = this.function;
        if (isCancelled() || input == null || function == null) {
            return;
        }
        this.input = null;
        this.function = null;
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
            result = function.apply(value);
        } catch (Throwable t) {
            setException(t);
            return;
        }
        set(result);
    }

    /**
     * Public so that an executor that refuses the task can fail it.
     */
    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    protected final void afterDone() {
        ListenableFuture input = this.input;
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        this.input = null;
        this.function = null;
        this.callable = null;
    }
}
