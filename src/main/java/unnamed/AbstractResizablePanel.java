/*
 * Computes a vertical offset stream for a resizable panel from the latest four values held in
 * BehaviorProcessors: a height, a header bounds Rect, a position and an inset, seeded with 0 or an
 * empty Rect so the combination emits at once. OffsetCalculator merges them, and the result is
 * then passed through two StreamTransformer stages, one built on a SwitchingConsumer10 and one on
 * the holder's observed Completable. attachView and detachView subscribe to Rect streams from
 * UiUtil.observeAttachState and push header bounds and panel heights into the processors. Each of
 * those two methods disposes its own earlier subscription before replacing it.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public abstract class AbstractResizablePanel implements EngagementPanelHost {
    private final ValueHolder7 holder;
    private final AttachSource attachSource;
    public final Flowable offsetStream;
    public final FlowableProcessor heightSubject;
    private final FlowableProcessor boundsSubject;
    public final FlowableProcessor insetSubject;
    /**
     * Returned by getScreenHeight; this class never assigns it, so it stays 0 unless other code
     * writes this public field.
     */
    public int currentHeight;
    public final FlowableProcessor positionSubject;
    /**
     * Holds detachView's subscription and topSubscription holds attachView's; each is disposed
     * before it is replaced, so repeated calls keep one live subscription apiece.
     */
    private Disposable bottomSubscription = null;
    private Disposable topSubscription = null;

    public AbstractResizablePanel(AttachSource attachSource, ValueHolder7 holder) {
        this.attachSource = attachSource;
        this.holder = holder;
        PanelAttacher attacher = new PanelAttacher(0);
        this.heightSubject = BehaviorProcessor.createDefault(0);
        this.boundsSubject = BehaviorProcessor.createDefault(new Rect(0, 0, 0, 0));
        // Serialized so that concurrent onNext calls from several threads are delivered one at a
        // time, as Reactive Streams requires.
        this.positionSubject = BehaviorProcessor.createDefault(0).toSerialized();
        BehaviorProcessor marginOffset = BehaviorProcessor.createDefault(0);
        this.insetSubject = marginOffset;
        // combineLatest re-runs OffsetCalculator on every change of any input, e.g. height 100,
        // header Rect height 50, position 800, inset 20 gives 800 - 20 - (100 + 50) = 630.
        Flowable right = Flowable.combineLatest(this.heightSubject, this.boundsSubject, this.positionSubject, marginOffset, new OffsetCalculator());
        SwitchingConsumer10 destroyFunction = new SwitchingConsumer10(attacher, 4);
        Flowable leftTop = right.compose(new StreamTransformer(destroyFunction, 1));
        Completable attachedStream = holder.observeState();
        this.offsetStream = leftTop.compose(new StreamTransformer(attachedStream, 2));
    }

    public abstract Flowable observeContentSize();

    @Override
    public int getMaxHeight() {
        throw null;
    }

    @Override
    public Flowable observeInsets() {
        throw null;
    }

    @Override
    public void layoutPanels(View inlineEngagementPanelContainer2, View stickyEngagementPanelContainer2, View actionBarContainer2) {
        this.holder.runWhenCreated(new CleanupTask(this, 16));
        this.holder.runWhenCreated(new CleanupTask(this, 17));
        this.holder.runWhenCreated(new CleanupTask(this, 18));
    }

    @Override
    public final int getScreenHeight() {
        return this.currentHeight;
    }

    public Flowable getDefaultOffset() {
        return Flowable.just(0);
    }

    @Override
    public final Flowable observeFullBleed() {
        return this.offsetStream;
    }

    @Override
    public final void attachView(View ep) {
        if (this.topSubscription != null) {
            Disposables2.dispose((AtomicReference) this.topSubscription);
        }
        // When the header view is missing, bounds stay at their last value and no new subscription
        // is made, although any earlier one was already disposed above.
        View header = ep.findViewById(2131428457);
        if (header != null) {
            Flowable offsetHeader = UiUtil.observeAttachState(header, this.attachSource).toFlowable(BackpressureMode.LATEST);
            FlowableProcessor batteryView = this.boundsSubject;
            this.topSubscription = offsetHeader.forEach(new SubjectForwarder(batteryView, 5));
            // Seeds the bounds with the header's current layout so the offset updates without
            // waiting for the stream's first emission.
            batteryView.onNext(new Rect(header.getLeft(), header.getTop(), header.getRight(), header.getBottom()));
        }
    }

    @Override
    public final void detachView(View ep) {
        if (this.bottomSubscription != null) {
            Disposables2.dispose((AtomicReference) this.bottomSubscription);
        }
        Flowable offsetBottom = UiUtil.observeAttachState(ep, this.attachSource).toFlowable(BackpressureMode.LATEST);
        int cardMarginBottom = ep.getResources().getDimensionPixelSize(2131168561);
        // Later Rect emissions go through HeightUpdater with the same margin, so the streamed
        // heights and the immediate height below both include it.
        this.bottomSubscription = offsetBottom.forEach(new HeightUpdater(this, cardMarginBottom));
        int height = ep.getHeight();
        // Example: a view 400 px tall with a 16 px margin pushes 416.
        int updatedHeight = height + cardMarginBottom;
        this.heightSubject.onNext(updatedHeight);
    }
}
