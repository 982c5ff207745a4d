/*
 * Maps a MediaCodecInfo to its name's index in the order list, so sorting by it follows that list.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import java.util.List;
import java.util.function.ToIntFunction;

public final class CodecOrderComparator implements ToIntFunction {
   public final List order;

   public CodecOrderComparator(List order) {
      this.order = order;
   }

   @Override
   public final int applyAsInt(Object codec) {
      String name = ((MediaCodecInfo) codec).name;
      int index = this.order.indexOf(name);
      // Names not in the list map to the highest int and sort last.
      return index == -1 ? Integer.MAX_VALUE : index;
   }
}
