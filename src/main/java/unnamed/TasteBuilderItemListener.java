/*
 * Receives an item after its selected flag has changed.
 */
package unnamed;

public interface TasteBuilderItemListener
{
    void onItemToggled(final TasteBuilderItem item);
}
