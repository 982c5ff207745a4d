/*
 * Callback11 whose onFinished does nothing, for callers that need a callback but no reaction.
 */
package unnamed;

public final class EmptyCallback3 implements Callback11 {
    public final void onFinished() {
    }
}
