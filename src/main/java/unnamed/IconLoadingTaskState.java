/*
 * Saved state for a suspended applyCustomization call on EnlargedImageCustomizer; on resume,
 * invokeSuspend re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class IconLoadingTaskState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  NotificationBuilder builder;
  Object input;
  int state;
  final EnlargedImageCustomizer owner;

  public IconLoadingTaskState(EnlargedImageCustomizer owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    // Setting the sign bit of state marks the call as a resumption; the other four arguments are
    // null, so the re-entered call works only from this object's fields.
    this.state |= Integer.MIN_VALUE;
    return this.owner.applyCustomization(null, null, null, null, this);
  }
}
