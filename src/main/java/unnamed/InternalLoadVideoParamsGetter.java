/*
 * Property reference that reads the video field of a QueuedVideo. QueueAppendStrategy passes its
 * singleton to joinMapped when it logs the current queue.
 */
package unnamed;

final class InternalLoadVideoParamsGetter extends PropertyRef {
  public static final InternalLoadVideoParamsGetter INSTANCE = new InternalLoadVideoParamsGetter();

  public InternalLoadVideoParamsGetter() {
    super(QueuedVideo.class, "loadVideoParams", "getLoadVideoParams()Lcom/google/android/libraries/youtube/media/player/event/internal/InternalLoadVideoParams;");
  }

  @Override
  public Object get(Object object) {
    return ((QueuedVideo)object).video;
  }
}
