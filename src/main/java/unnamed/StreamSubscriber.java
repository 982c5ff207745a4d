/*
 * Subscribe logic for several observables, chosen by caseId: a view's padding followed by its
 * layout changes, callbacks from the settings store's RequestHelper, two variants that attach the
 * emitter to an EmitterSource and start it, and a completion check on an AtomicBoolean. Each
 * registered listener is paired with a ListenerRemover or an emitter disposable that removes it on
 * disposal.
 */
package unnamed;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import android.graphics.Rect;
import android.view.View;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamSubscriber implements ObservableOnSubscribe {
    private final int caseId;
    public final Object source;


    public StreamSubscriber(Object instance, int caseId) {
        this.caseId = caseId;
        this.source = instance;
    }

    @Override
    public final void subscribe(ObservableEmitter completer) {
        switch (caseId) {
            case 0: {
                LayoutChangeDispatcher layoutChangeDispatcher = new LayoutChangeDispatcher(completer, 7);
                View view = (View) this.source;
                // The remover is set before the listener is added. The current padding is emitted
                // first as a Rect of left, top, right and bottom, so a subscriber gets a value
                // before any layout change happens.
                completer.setCancellable(new ListenerRemover(view, layoutChangeDispatcher, 0));
                if (!completer.isDisposed()) {
                    completer.onNext(new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
                }
                view.addOnLayoutChangeListener(layoutChangeDispatcher);
                return;
            }
            case 1: {
                LifecycleCompleter lifecycleCompleter = new LifecycleCompleter(completer);
                MusicOfflineHomeBlockImpl musicOfflineHomeBlockImpl = (MusicOfflineHomeBlockImpl) this.source;
                ((RequestHelper) musicOfflineHomeBlockImpl.settingsStore.get()).addListener(lifecycleCompleter);
                completer.setCancellable(new ListenerRemover(musicOfflineHomeBlockImpl, lifecycleCompleter, 1));
                return;
            }
            case 2: {
                awgt switchSubscriber = new awgt(completer);
                EmitterSource emitterSource = (EmitterSource) this.source;
                // The wrapped emitter is stored on the source and read back from it, and disposal
                // is wired before start(), so a teardown is already in place when the source
                // begins emitting.
                emitterSource.emitter = switchSubscriber;
                ObservableEmitter currentEmitter = emitterSource.emitter;
                SwitchRunnable4 remover = new SwitchRunnable4(this.source, 8);
                currentEmitter.setDisposable(new avrn(remover));
                emitterSource.start();
                break;
            }
            case 3: {
                awgt switchSubscriber = new awgt(completer);
                Object source = this.source;
                EmitterSource emitterSource = (EmitterSource) source;
                emitterSource.emitter = switchSubscriber;
                ObservableEmitter currentEmitter = emitterSource.emitter;
                // Same as case 2, except that the teardown runnable gets id 9 instead of 8.
                SwitchRunnable4 remover = new SwitchRunnable4(source, 9);
                currentEmitter.setDisposable(new avrn(remover));
                emitterSource.start();
                break;
            }
            default:
                // Completes if the flag is set and otherwise fails with NoSuchElementException. In
                // both cases no item is emitted.
                if (((AtomicBoolean) this.source).get()) {
                    completer.onComplete();
                    return;
                }
                completer.onError(new NoSuchElementException("Stream completed without completing substream."));
                return;
        }
    }
}
