/*
 * Callback for reporting a dropped parameter; NO_OP ignores every report.
 */
package unnamed;

public interface EventDropListener {
    public static final EventDropListener NO_OP = new NoOpEventListener();

    void onParamDropped(String event, String param);
}
