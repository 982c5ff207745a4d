/*
 * Adapts a Consumer so each accept call is wrapped by RunnableWrapper and run on the owning
 * dispatcher's executor instead of inline.
 */
package unnamed;


import java.util.function.Consumer;

public final class ExecutorConsumer implements Consumer {

  public final Consumer consumer;
  public final CreationEventDispatcher owner;

  public ExecutorConsumer(CreationEventDispatcher owner, Consumer consumer) {
    this.owner = owner;
    this.consumer = consumer;
  }

  @Override
  public final void accept(Object obj) {
    Consumer consumer = this.consumer;

    Runnable r = RunnableWrapper.wrap(() -> consumer.accept(obj));

    owner.executor.execute(r);
  }

  @Override
  public final Consumer andThen(Consumer after) {
    return Consumer.super.andThen(after);
  }
}
