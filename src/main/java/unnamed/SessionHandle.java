/*
 * Handle to a panel session that can be released, closed, or given a completion callback.
 */
package unnamed;

public interface SessionHandle {
    IntPair3 getPair();

    void release();

    void closeWith(Callback11 callback);

    void register(Callback11 callback);
}
