/*
 * Function reference that maps a VideoToQueue to its loadVideoParams field. QueueAppendStrategy
 * passes its singleton to joinMapped when it logs the planned list. The superclass call records
 * arity 1, the owner class, the name and the signature.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

final class RestrictedLoadVideoParamsGetter extends FunctionReferenceImpl implements Function1 {
  public static final RestrictedLoadVideoParamsGetter INSTANCE = new RestrictedLoadVideoParamsGetter();

  public RestrictedLoadVideoParamsGetter() {
    super(1, VideoToQueue.class, "loadVideoParams", "loadVideoParams()Lcom/google/android/libraries/youtube/media/player/event/restricted/LoadVideoParams;", 0);
  }

  @Override
  public Object invoke(Object object) {
    VideoToQueue video = (VideoToQueue)object;
    return video.loadVideoParams;
  }
}
