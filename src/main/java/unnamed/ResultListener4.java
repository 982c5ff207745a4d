/*
 * Callback that receives one string result value when it is produced.
 */
package unnamed;

public interface ResultListener4 {
    void onResult(String resultValue);
}
