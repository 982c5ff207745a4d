/*
 * Callback receiving action bits plus the visibility controller they concern.
 */
package unnamed;

public interface ActionListener
{
    void onAction(int actionBits, ViewVisibilityController2 viewVisibilityController);
}
