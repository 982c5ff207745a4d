/*
 * Callback with one no-argument method for reporting that something changed.
 */
package unnamed;

public interface UpdateListener
{
    void notifyChanged();
}
