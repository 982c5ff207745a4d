package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps the state of a suspended applyFallbackLayout call across resumption.
 */
final class ShortcutLoadingTaskState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  NotificationBuilderAndComponents components;
  NotificationRequest request;
  Object input;
  int state;
  final EnlargedImageCustomizer owner;

  public ShortcutLoadingTaskState(EnlargedImageCustomizer owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    // The sign bit marks a resumption, and applyFallbackLayout reads this object instead of its
    // null arguments.
    this.state |= Integer.MIN_VALUE;
    return this.owner.applyFallbackLayout(null, null, null, null, this);
  }
}
