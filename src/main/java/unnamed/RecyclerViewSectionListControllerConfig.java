/*
 * An immutable bundle of what the section list controller is built from: shared dependencies, a
 * view pool, a binder factory and an optional stream of scroll-to-section events. Equality and
 * hashing follow Kotlin data-class rules. They compare the four stored references with
 * null-tolerant equality, while the notify flag, which is false in every instance, only adds a
 * constant to the hash.
 */
package unnamed;

import io.reactivex.Flowable;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewSectionListControllerConfig {
   public final SectionListDependencies commonConfig;
   public final ViewPool viewPool;
   public final BinderFactory binderFactory;
   private final boolean disableNotifyOnConfigChange;
   public final Flowable scrollToSectionEvents;

   public RecyclerViewSectionListControllerConfig(SectionListDependencies commonConfig, ViewPool viewPool, BinderFactory binderFactory, Flowable scrollToSectionEvents) {
      this.commonConfig = commonConfig;
      this.viewPool = viewPool;
      this.binderFactory = binderFactory;
      this.disableNotifyOnConfigChange = false;
      this.scrollToSectionEvents = scrollToSectionEvents;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;

      if (other instanceof RecyclerViewSectionListControllerConfig) {
         RecyclerViewSectionListControllerConfig config = (RecyclerViewSectionListControllerConfig) other;
         // disableNotifyOnConfigChange is left out because every instance holds false.
         if (Intrinsics.areEqual(this.commonConfig, config.commonConfig)
            && Intrinsics.areEqual(this.viewPool, config.viewPool)
            && Intrinsics.areEqual(this.binderFactory, config.binderFactory)
            && Intrinsics.areEqual(this.scrollToSectionEvents, config.scrollToSectionEvents)
            ) return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Expects commonConfig, viewPool and binderFactory to be non-null, since they are
      // dereferenced directly. Only the event stream is null-checked, and a null stream adds 0.
      int result = (this.commonConfig.hashCode() * 31 + this.viewPool.hashCode()) * 31 + this.binderFactory.hashCode();
      Flowable events = this.scrollToSectionEvents;
      // 1237 is the hash code of the constant false flag
      return (result * 31 + 1237) * 31 + (events == null ? 0 : events.hashCode());
   }

   @Override
   public final String toString() {
        // The notify flag is printed as a literal false, matching the only value the field can
        // hold.
        return "RecyclerViewSectionListControllerConfig(commonConfig="
         + this.commonConfig + ", viewPool="
         + this.viewPool + ", binderFactory="
         + this.binderFactory + ", disableNotifyDataSetChangedOnConfigurationChange=false"
         + ", scrollToSectionEventFlowable=" + this.scrollToSectionEvents + ")";
   }
}
