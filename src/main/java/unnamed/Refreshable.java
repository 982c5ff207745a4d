/*
 * One-method contract, so implementers can be passed as a refresh callback.
 */
package unnamed;

public interface Refreshable
{
    void refresh();
}
