/*
 * Holds one float and hands it to a SwipeDragCallback on accept; any other argument fails the
 * cast, and both id branches act alike.
 */
package unnamed;


import java.util.function.Consumer;

 /** Passes a stored fraction to a swipe callback's onSwipeReleased. */
public final class FloatConsumer implements Consumer {

private final int id;
public final float fraction;
  public FloatConsumer(float supplier,int id) {
    this.id = id;
    this.fraction = supplier;
  }

  @Override
  public final void accept(Object object) {
    if (this.id != 0) {
    ((SwipeDragCallback) object).onSwipeReleased(this.fraction);
    }
    else {
        ((SwipeDragCallback) object).onSwipeReleased(this.fraction);
    }
  }
    
  @Override
    public final Consumer andThen(Consumer consumer) {
        return (id != 0) ? Consumer.super.andThen(consumer) : Consumer.super.andThen(consumer);
    } // end method andThen        
} // end FloatConsumer
