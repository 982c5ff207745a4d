package unnamed;

/**
 * The receiver a broadcast result goes back to, with the kind of result it takes. Kind 1 is the
 * power save mode, which PowerSaveReceiver hands to its listener.
 */
final class ReceiverTarget {
    final Object target;
    final int kind;

    ReceiverTarget(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
