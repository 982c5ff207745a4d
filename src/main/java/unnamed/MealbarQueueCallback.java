package unnamed;

/**
 * A mealbar's place in ImageLoadQueue. The queue holds it weakly and, when the mealbar's turn
 * comes, is shown, times out or is dropped, posts the matching message for key (the mealbar's
 * MealbarController) to MealbarController.handler.
 */
public final class MealbarQueueCallback {
    public final Object key;

    public MealbarQueueCallback(Object key) {
        this.key = key;
    }
}
