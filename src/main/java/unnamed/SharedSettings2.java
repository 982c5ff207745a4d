package unnamed;

/**
 * Single shared instance. Its serialized subject starts at 0 and immediately receives 1.
 */
public final class SharedSettings2 {
    public static final SharedSettings2 INSTANCE = new SharedSettings2();
    private final BoundsPublisher publisher;

    public SharedSettings2() {
        Integer initial = 0;
        publisher = new StateSubject(initial).serialized();
        publisher.publish(1);
    }
}
