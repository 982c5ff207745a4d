/*
 * Callback contract that hands one boolean outcome to an implementer through onResult.
 */
package unnamed;

public interface BooleanResultListener {
    void onResult(boolean value);
}
