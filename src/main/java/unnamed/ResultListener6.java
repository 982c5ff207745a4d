/*
 * Callback that receives a single result object of any type.
 */
package unnamed;

public interface ResultListener6 {
    void onResult(Object result);
}
