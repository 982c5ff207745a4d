/*
 * Saved state for a suspended applyEnlargedLayout call, keeping scale, request, builder, message
 * and style spec. On resume it stores the result, sets the sign bit of state and re-enters that
 * method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ImageLoadingTaskState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  float scale;
  NotificationRequest request;
  NotificationBuilder builder;
  ComplexMessage message;
  StyleSpec styleSpec;
  Object value;
  int state;
  final EnlargedImageCustomizer owner;

  public ImageLoadingTaskState2(EnlargedImageCustomizer owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.state |= Integer.MIN_VALUE;
    return this.owner.applyEnlargedLayout(null, null, null, null, this);
  }
}
