/*
 * Supplies a render filter that starts as the passthrough filter and is replaced only through the
 * shared filter reference. start subscribes two streams derived from the source to
 * SelectorCallback handlers; release disposes them, drops the current track and restores
 * passthrough.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

public final class FilterSelector implements FilterProvider {
   private final Observable source;
   private final CompositeDisposable disposables = new CompositeDisposable();
   public final AtomicReference filter;
   public volatile MediaTrack currentTrack;

   public FilterSelector(Observable source) {
      this.source = source;
      this.filter = new AtomicReference(FilterMode.PASSTHROUGH.filter);
   }

   @Override
   public final RenderInput getFilter(long timeUs) {
      // The time argument is ignored; whatever filter was stored last is returned.
      return (RenderInput)this.filter.get();
   }

   @Override
   public final void release() {
      this.disposables.clear();
      this.currentTrack = null;
      this.filter.set(FilterMode.PASSTHROUGH.filter);
   }

   @Override
   public final void start() {
      EventMapper mapFn = new EventMapper(1);
      Observable source = this.source;
      Disposable subscription = source.map(mapFn).subscribe(new SelectorCallback(this, 17));
      CompositeDisposable disposables = this.disposables;
      disposables.add(subscription);
      // Both subscriptions share one CompositeDisposable, so a single clear in release ends both;
      // calling start twice adds a second pair.
      disposables.add(ErrorCodes.select(source, new IdMappingFunction(10)).map(new EventMapper(1)).subscribe(new SelectorCallback(this, 18)));
   }
}
