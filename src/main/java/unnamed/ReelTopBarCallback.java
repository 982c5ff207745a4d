/*
 * Callback interface that ReelTopBarController stores once attached to a view.
 */
package unnamed;

public interface ReelTopBarCallback
{
    void refresh();
}
