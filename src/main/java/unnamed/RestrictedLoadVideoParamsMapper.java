/*
 * Maps a VideoToQueue to its loadVideoParams field, the same mapping as
 * RestrictedLoadVideoParamsGetter. QueueAppendStrategy uses this singleton to log the list held in
 * a compare result.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

final class RestrictedLoadVideoParamsMapper extends FunctionReferenceImpl implements Function1 {
  public static final RestrictedLoadVideoParamsMapper INSTANCE = new RestrictedLoadVideoParamsMapper();

  public RestrictedLoadVideoParamsMapper() {
    super(1, VideoToQueue.class, "loadVideoParams", "loadVideoParams()Lcom/google/android/libraries/youtube/media/player/event/restricted/LoadVideoParams;", 0);
  }

  @Override
  public Object invoke(Object object) {
    VideoToQueue video = (VideoToQueue)object;
    return video.loadVideoParams;
  }
}
