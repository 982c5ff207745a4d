/*
 * Binds one element to a shared reference slot found by id in the context's registry. The expected
 * order is resolve, then activate, then deactivate. resolve stores the consumer, looks up the slot
 * and returns its current state. activate registers a listener on the slot and pushes the state to
 * the consumer only if it changed since resolve. deactivate runs the returned unregister handle.
 * currentValue holds the last state handed out.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import javax.inject.Provider;

public final class ComposableReferenceController implements ReferenceSource {
  private final CommandListener2 elementContext;
  private final OfflineNotifier registry;
  private final ReferenceConfig referenceField;
  private volatile ReferenceListenerSlot controller;
  public volatile Consumer consumer;
  public final AtomicReference currentValue = new AtomicReference();
  private final String referenceId;
  private volatile Runnable unregisterHandle;
  private final Provider logger;

  public ComposableReferenceController(CommandListener2 ctx, ElementsSizeNode node, Provider logger) {
    this.elementContext = ctx;
    this.registry = ctx.getReferenceRegistry();
    // Without node properties the config is null, and then referenceId is null too, so resolve
    // logs a missing-field error and returns null.
    this.referenceField = node.hasProperties() ? (ReferenceConfig) node.getProperties().getExtension(ReferenceConfig.EXTENSION) : null;
    this.referenceId = this.referenceField != null && this.referenceField.hasReference() ? this.referenceField.getReference().getId() : null;
    this.logger = logger;
  }

  @Override
  public final String getKey() {
    return this.referenceId;
  }

  @Override
  public final void activate() {
    Consumer consumer = this.consumer;
    ReferenceListenerSlot controller = this.controller;
    // Both values come from resolve; calling activate before a resolve that found an id ends in
    // the internal-error log.
    if (consumer != null && controller != null) {
      // tryRegister returns null when the slot already has a listener, since a slot holds one
      // listener at a time; that case is logged as an invalid field.
      this.unregisterHandle = controller.tryRegister(new SwitchingConsumer8(this, 13));
      if (this.unregisterHandle == null) {
        ElementsLogger elementsLogger = (ElementsLogger)this.logger.get();
        CommandListener2 context = this.elementContext;
        elementsLogger.logWithContext(LogType.LOG_TYPE_INVALID_FIELD, context, "Failed to register listener for Reference: %s", this.referenceField.getReference().getId());
      } else {
        ReferenceState2 state = this.controller.getState();
        // States are compared by identity, so the same state object that resolve returned is not
        // delivered to the consumer a second time.
        Object previous = this.currentValue.getAndSet(state);
        if (state != previous) {
          this.consumer.accept(state);
        }

      }
    } else {
      ElementsLogger elementsLogger = (ElementsLogger)this.logger.get();
      CommandListener2 context = this.elementContext;
      elementsLogger.logWithContext(LogType.LOG_TYPE_INTERNAL_ERROR, context, "Failed to initialize ComposableReferenceController: missing consumer or composable state");
    }
  }

  @Override
  public final void deactivate() {
    if (this.unregisterHandle != null) {
      this.unregisterHandle.run();
    }
  }

  @Override
  public final ReferenceState2 resolve(Consumer consumer) {
    this.consumer = consumer;
    if (this.referenceId != null && !this.referenceId.isEmpty()) {
      OfflineNotifier registry = this.registry;
      String id = this.referenceField.getReference().getId();
      if (id == null) {
        id = "";
      }

      this.controller = registry.getSlot(id);
      ReferenceState2 state = this.controller.getState();
      this.currentValue.set(state);
      return state;
    } else {
      ElementsLogger elementsLogger = (ElementsLogger)this.logger.get();
      CommandListener2 ctx = this.elementContext;
      elementsLogger.logWithContext(LogType.LOG_TYPE_MISSING_FIELD, ctx,
      "Failed to register listener: empty identifier");
    }

    return null;
  }

}
