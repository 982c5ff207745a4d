/*
 * Chooses a bicubic upscale filter for low-resolution video and the passthrough filter otherwise,
 * based on an enabled flag and a resolution label that the subscriptions made in start can update.
 * start subscribes four streams from one source, with IdMappingFunction 8 and 9 feeding the same
 * callback case 16. release disposes all of them, disables upscaling and forgets the current
 * track, but keeps the last resolution label.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;

public final class UpscaleSelector implements FilterProvider {
   private final Observable source;
   private final CompositeDisposable disposables = new CompositeDisposable();
   public final AtomicBoolean enabled = new AtomicBoolean();
   /**
    * Starts empty, which matches neither low-resolution label, so the passthrough filter is used
    * until a label arrives.
    */
   public final AtomicReference resolution = new AtomicReference("");
   public volatile MediaTrack currentTrack;

   public UpscaleSelector(Observable source) {
      this.source = source;
   }

   @Override
   public final RenderInput getFilter(long timeUs) {
      FilterMode st;
      if(this.enabled.get()) {
         String r = (String)this.resolution.get();
         // The comparison is exact and case-sensitive: only "360p" and "480p" get upscaling, and
         // "720p" or "360P" get passthrough.
         if (r.equals("360p") || r.equals("480p")) {
            st = FilterMode.BICUBIC_UPSCALE;
         } else {
            st = FilterMode.PASSTHROUGH;
         }
      } else {
         st = FilterMode.PASSTHROUGH;
      }

      return st.filter;
   }

   @Override
   public final void release() {
      this.disposables.clear();
      this.enabled.set(false);
      this.currentTrack = null;
   }

   @Override
   public final void start() {
      EventMapper mapFn = new EventMapper(1);
      Observable source = this.source;
      Disposable subscription = source.map(mapFn).subscribe(new SelectorCallback(this, 14));
      CompositeDisposable disposables = this.disposables;
      disposables.add(subscription);
      disposables.add(ErrorCodes.select(source, new IdMappingFunction(7)).map(new EventMapper(1)).subscribe(new SelectorCallback(this, 15)));
      disposables.add(ErrorCodes.select(source, new IdMappingFunction(8)).map(new EventMapper(1)).subscribe(new SelectorCallback(this, 16)));
      disposables.add(ErrorCodes.select(source, new IdMappingFunction(9)).map(new EventMapper(1)).subscribe(new SelectorCallback(this, 16)));
   }
}
