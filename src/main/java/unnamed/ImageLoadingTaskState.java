/*
 * Saved state for a suspended loadImages call on NotificationImageLoader, keeping builders,
 * request, option and url across the suspension. invokeSuspend stores the result, sets the sign
 * bit of state and re-enters loadImages with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ImageLoadingTaskState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  NotificationBuilder builder;
  NotificationRequest request;
  ChoiceOption option;
  NotificationBuilder otherBuilder;
  String url;
  Object input;
  Object value;
  int state;
  final NotificationImageLoader owner;

  public ImageLoadingTaskState(NotificationImageLoader owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.state |= Integer.MIN_VALUE;
    return this.owner.loadImages(null, null, null, null, this);
  }
}
