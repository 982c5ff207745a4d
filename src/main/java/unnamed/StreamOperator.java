/*
 * Operator for Observable.lift that wraps each downstream observer in a CachingStreamObserver
 * bound to one watch stream.
 */
package unnamed;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;

public final class StreamOperator implements ObservableOperator
{
    public final AbstractWatchStream stream;

    public StreamOperator(AbstractWatchStream abstractWatchStream) {
        this.stream = abstractWatchStream;
    }

    @Override
    public final Observer apply(Observer observer) {
        AbstractWatchStream stream = this.stream;
        return new CachingStreamObserver(observer, stream);
    }
}
