/*
 * Frame source that forwards each output request to whichever source is currently set as its
 * delegate, and returns passthrough output while none is set. The constructor subscribes to the
 * given observable, filtered and mapped into a consumer that receives this instance. reset and
 * subscribe are empty.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

public final class DelegatingFrameSource implements FrameSource {
    final VideoStreamController primary;
    final UpscaleSelector fallback;
    final FilterSource secondary;
    /**
     * Volatile so a write from another thread is visible to getOutput.
     */
    volatile FrameSource delegate;
    private final CompositeDisposable subscriptions;

    public DelegatingFrameSource(VideoStreamController primary, UpscaleSelector fallback, FilterSource secondary, Observable observable) {
        this.primary = primary;
        this.fallback = fallback;
        this.secondary = secondary;
        this.subscriptions = new CompositeDisposable();
        IdMappingFunction modeClassifier = new IdMappingFunction(16);
        CompositeDisposable disposables = this.subscriptions;
        Disposable transition = ErrorCodes.filtered(observable, modeClassifier).map(new ValueFilter(1)).subscribeWith(new SwitchingConsumer(this, 4));
        disposables.add(transition);
    }

    @Override
    public final RenderInput getOutput(long timestamp) {
        RenderInput matrix;
        // Read once so the null check and the call use the same instance.
        FrameSource delegate = this.delegate;
        RenderStyle textureStyle;
        if (delegate == null) {
            textureStyle = RenderStyle.PASSTHROUGH;
            matrix = textureStyle.output;
        } else {
            matrix = delegate.getOutput(timestamp);
        }
        return matrix;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void subscribe() {
    }
}
