package unnamed;

/**
 * Node class for waiting threads.
 */
final class Waiter {
    /**
     * Uses the marker constructor, so no thread is recorded.
     */
    static final Waiter TOMBSTONE = new Waiter(null);

    volatile Thread  thread;
    volatile Waiter next;

    public Waiter() {
        // Records the calling thread.
        this.thread = Thread.currentThread();
    }

    final void setNext(final Waiter next) {
        this.next = next;
    }

    // Marker constructor that records no thread.
    public Waiter(byte[] unused) {}
}
