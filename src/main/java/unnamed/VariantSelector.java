/*
 * Holds five candidate objects and picks one by a variant number from 1 to 5. getSelected reads
 * that number from a flag.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

public class VariantSelector {
   public final FlagBufferStore flags;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public VariantSelector(FlagBufferStore flags, Object first, Object second, Object third, Object fourth, Object fifth) {
      this.flags = flags;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public final Object getVariant(int variant) {
      Object selected;
      switch (variant) {
         case 1:
            selected = this.first;
            break;
         case 2:
            selected = this.second;
            break;
         case 3:
            selected = this.third;
            break;
         case 4:
            selected = this.fourth;
            break;
         // Any value outside 1 to 4, including 0 and negatives, maps to fifth.
         default:
            selected = this.fifth;
      }

      return selected;
   }

   /**
    * Defaults to variant 3 unless the flag holds a value from 1 to 5. For example, a flag of 7 or
    * 0 picks third, and 5 picks fifth. The result is cast to ListeningExecutorService, so every
    * slot this can pick must hold one.
    */
   public final ListeningExecutorService getSelected() {
      int defaultVariant = 3;
      // Read for its class-initialization side effect
      int ignored = FeatureFlags6.baseValue;
      int variant = this.flags.getInt(1073945405);
      if (variant > 0 && variant <= 5) {
         defaultVariant = variant;
      }

      return (ListeningExecutorService)this.getVariant(defaultVariant);
   }
}
