/*
 * Start-and-cancel contract for one request, with results delivered to a ResponseListener4.
 */
package unnamed;

public interface RequestHandle {
    void start(ResponseListener4 listener);

    void cancel();
}
