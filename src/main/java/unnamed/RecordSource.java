/*
 * Lists playback mode sources with stable integer numbers and builds BY_NUMBER, an immutable
 * lookup from each number back to its constant.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public enum RecordSource {
   ATV_PREFERRED(0),
   OMV_PREFERRED(1),
   DONT_PLAY_VIDEO_OVERRIDE(2),
   ATV_PREFERRED_USER_TRIGGERED(3),
   OMV_PREFERRED_USER_TRIGGERED(4);

   public static final ImmutableMap BY_NUMBER;
   public final int number;

   static {
      int omvUserTriggered = OMV_PREFERRED_USER_TRIGGERED.number;
      int atvUserTriggered = ATV_PREFERRED_USER_TRIGGERED.number;
      int dontPlayVideo = DONT_PLAY_VIDEO_OVERRIDE.number;
      int omvPreferred = OMV_PREFERRED.number;
      BY_NUMBER = ImmutableMap.of(ATV_PREFERRED.number, ATV_PREFERRED, omvPreferred, OMV_PREFERRED, dontPlayVideo, DONT_PLAY_VIDEO_OVERRIDE,
              atvUserTriggered, ATV_PREFERRED_USER_TRIGGERED, omvUserTriggered, OMV_PREFERRED_USER_TRIGGERED);
   }

   RecordSource(int number) {
      this.number = number;
   }
}
