/*
 * Item touch UI that also gives a swipe direction and threshold, plus swipe start and finish
 * hooks.
 */
package unnamed;

public interface SwipeableItemUi extends ItemTouchUi {
    int getSwipeDirection();

    float getSwipeThreshold();

    void onSwipeFinished();

    void onSwipeStarted();
}
