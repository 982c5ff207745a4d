/*
 * Subscribes the presenter to every event stream of the latest video. Each incoming VideoEvent
 * first disposes the subscriptions made for the previous one, so only one video's streams reach
 * the presenter at a time. The number given to each EventConsumer or ConsumerAdapter picks the
 * presenter handler, and every stream reports errors to ErrorConsumer(16). Playback flags decide
 * whether the state, ad and interaction streams are included.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class PlaybackEventBinder implements Consumer {
    public final Clock3 presenter;
    /**
     * Holds only the current video's subscriptions.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public PlaybackEventBinder(Clock3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object event) {
        VideoEvent videoEvent = (VideoEvent) event;
        CompositeDisposable disposables = this.subscriptions;
        // clear disposes the old subscriptions but keeps the container usable for the new ones.
        disposables.clear();
        Clock3 owner = this.presenter;

        PlaybackFlags flags = (PlaybackFlags) owner.flags;
        // State changes are observed only while this flag reads false, which is also its default.
        if (!flags.mainFlags.getBoolean(469, 45835344L, false)) {
            Disposable sub = videoEvent.video.stateChanges().observe(new EventConsumer(owner, 0), new ErrorConsumer(16));
            disposables.add(sub);
        }

        VideoState videoState = videoEvent.video;

        Disposable sub1 = videoState.stageChanges().observe(new EventConsumer(owner, 12), new ErrorConsumer(16));
        disposables.add(sub1);
        Disposable sub2 = videoState.timelineChanges().observe(new EventConsumer(owner, 17), new ErrorConsumer(16));
        disposables.add(sub2);
        Disposable sub3 = videoState.errorEvents().observe(new EventConsumer(owner, 18), new ErrorConsumer(16));
        disposables.add(sub3);
        Disposable sub4 = videoState.loadingEvents().observe(new ConsumerAdapter(owner, 20), new ErrorConsumer(16));
        disposables.add(sub4);

        PlaybackFlags perfFlags = (PlaybackFlags) owner.flags;
        // Ad start and end events are subscribed only when isTrackingDisabled returns true; the
        // same check gates ad progress below.
        if (perfFlags.isTrackingDisabled()) {
            Disposable sub5 = videoState.adStartEvents().observe(new EventConsumer(owner, 2), new ErrorConsumer(16));
            disposables.add(sub5);
            Disposable sub6 = videoState.adEndEvents().observe(new EventConsumer(owner, 3), new ErrorConsumer(16));
            disposables.add(sub6);
        }

        Disposable sub7 = videoState.qualityChanges().observe(new EventConsumer(owner, 4), new ErrorConsumer(16));
        disposables.add(sub7);
        Disposable sub8 = videoState.volumeChanges().observe(new EventConsumer(owner, 5), new ErrorConsumer(16));
        disposables.add(sub8);
        Disposable sub9 = videoState.captionChanges().observe(new EventConsumer(owner, 6), new ErrorConsumer(16));
        disposables.add(sub9);
        Disposable sub10 = videoState.sizeChanges().observe(new EventConsumer(owner, 7), new ErrorConsumer(16));
        disposables.add(sub10);
        Disposable sub11 = videoState.seekEvents().observe(new EventConsumer(owner, 8), new ErrorConsumer(16));
        disposables.add(sub11);
        Disposable sub12 = videoState.bufferingEvents().observe(new EventConsumer(owner, 9), new ErrorConsumer(16));
        disposables.add(sub12);
        Disposable sub13 = videoState.rateChanges().observe(new EventConsumer(owner, 10), new ErrorConsumer(16));
        disposables.add(sub13);

        if (perfFlags.isTrackingDisabled()) {
            Disposable sub14 = videoState.adProgressEvents().observe(new EventConsumer(owner, 11), new ErrorConsumer(16));
            disposables.add(sub14);
        }

        Disposable sub15 = videoState.audioTrackChanges().observe(new EventConsumer(owner, 13), new ErrorConsumer(16));
        disposables.add(sub15);
        Disposable sub16 = videoState.visibilityChanges().observe(new ConsumerAdapter(owner, 11), new ErrorConsumer(16));
        disposables.add(sub16);
        Disposable sub17 = videoState.autoplayEvents().observe(new EventConsumer(owner, 14), new ErrorConsumer(16));
        disposables.add(sub17);
        Disposable sub18 = videoState.queueChanges().observe(new EventConsumer(owner, 15), new ErrorConsumer(16));
        disposables.add(sub18);

        // Feature flag checks
        FlagBufferStore flags2 = perfFlags.featureFlags;
        int flagRandom = FeatureFlags6.baseValue;

        boolean primary = flags2.isSet(1073814200);
        boolean secondary = false;

        // If feature flag 1073814200 is set, flag 1073814202 decides. Otherwise the experiment
        // provider is asked, and only a true result adds the interaction stream.
        if (primary) {
            secondary = flags2.isSet(1073814202);
        } else {
            ExperimentFlags accessor = (ExperimentFlags) new ServiceValueSupplier(flags, 18).get();
            secondary = accessor.getBooleanFlagFromProvider(86, 45460239L);
        }

        if (secondary) {
            Disposable onVideoState = videoState.interactionEvents().observe(new EventConsumer(owner, 16), new ErrorConsumer(16));
            disposables.add(onVideoState);
        }
    }
}
