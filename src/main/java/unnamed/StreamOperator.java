package unnamed;

public final class StreamOperator implements ObserverTransformer
{
    public final AbstractWatchStream stream;

    public StreamOperator(AbstractWatchStream abstractWatchStream) {
        this.stream = abstractWatchStream;
    }

    /**
     * Each subscriber gets its own CachingStreamObserver, so completion state is never shared
     * between subscribers.
     */
    @Override
    public final Observer2 apply(Observer2 observer) {
        AbstractWatchStream stream = this.stream;
        return new CachingStreamObserver(observer, stream);
    }
}
