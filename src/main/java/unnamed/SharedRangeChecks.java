package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum check for the network quality fields of IntPairMessage4, IntListWrapper and
// NetworkQualityCounts: readers of IntPairMessage4 go through NetworkQualityBucket.forNumber and
// CsiValueExtractor stores a NetworkQualityBucket number there.
final class SharedRangeChecks implements EnumVerifier {
   static final EnumVerifier commonCheck = new SharedRangeChecks();

   private SharedRangeChecks() {
   }

   @Override
   public final boolean isInRange(int number) {
      return NetworkQualityBucket.forNumber(number) != null;
   }
}
