/*
 * SettingsSnapshot whose accessors return proto default instances. Its playback info is a
 * BehaviorSubject that replays that default to each subscriber.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

final class EmptySettingsSnapshot extends SettingsSnapshot {
   @Override
   public final FilterMessage getSettings() {
      return FilterMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final EntityBundleProto getLimits() {
      return EntityBundleProto.DEFAULT_INSTANCE;
   }

   @Override
   public final Observable getPlaybackInfo() {
      // Each call creates a new subject.
      return BehaviorSubject.createDefault(EntityBundleProto.DEFAULT_INSTANCE);
   }

   public EmptySettingsSnapshot() {
      super(0);
   }
}
