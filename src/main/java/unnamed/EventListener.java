/*
 * Declares one onEvent overload for each of ug, ui, uk and um.
 */
package unnamed;

public interface EventListener {
    void onEvent(ug p0);
    void onEvent(ui p0);
    void onEvent(uk p0);
    void onEvent(um p0);
}
