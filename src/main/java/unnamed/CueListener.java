/*
 * Callback pair; onStateChanged is what BooleanFunctionAdapter invokes with its stored flag.
 */
package unnamed;

public interface CueListener {
    void onReset();

    boolean onStateChanged(boolean paramBoolean);
}
