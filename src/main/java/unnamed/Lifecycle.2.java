package unnamed;

public interface Lifecycle {
    public static final Lifecycle NO_OP = new NoOpLifecycle();

    void onDetach();

    boolean isActive();
}
