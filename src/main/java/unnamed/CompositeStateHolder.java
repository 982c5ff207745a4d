/*
 * Holds five untyped fields whose contents depend on which of the five constructors built the
 * object, so each method works only with a constructor that stored the types it casts to. The
 * settings constructor merges a PublishProcessor, visibility values from settings updates and
 * flags mapped from watch events into one stream. It subscribes to that stream at once and keeps
 * the subscription in a CompositeDisposable. setSelected and awaitLock use syncLock as a plain
 * monitor and read view as an EffectsProvider, as the EffectsProvider constructor stores them.
 * updateVisibility needs a View in view, as the root-view constructor stores.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import org.reactivestreams.Publisher;

public final class CompositeStateHolder {
    public final Object lock;
    public final Object syncLock;
    public final Object view;
    public final Object holder;
    /**
     * Written by setSelected under syncLock and combined with the caller's flag in
     * updateVisibility.
     */
    public boolean visible;

    public CompositeStateHolder(SettingsStore settings, ReelWatchRepository reelWatchRepository) {
        this.lock = PublishProcessor.create();
        this.view = new CompositeDisposable();

        // distinctUntilChanged makes consecutive equal settings snapshots emit only once.
        Flowable updates = settings.getUpdates().distinctUntilChanged();

        Flowable state;
        if (reelWatchRepository.getWatchEvents() == null) {
            // With no watch event source, the state stream is avqi.empty() instead of the mapped watch
            // flags.
            state = Flowable.empty();
        } else {
            // PlaybackMappingFunction case 2 turns each watch event into an Optional of its
            // engagement flag, and case 1 later unwraps it.
            state = reelWatchRepository.getWatchEvents().I(new PlaybackMappingFunction(2)).q()
                    .y(new PlaybackPredicate(11)).I(new PlaybackMappingFunction(1));
        }

        // Pairs each watch flag with the latest settings-derived value through BooleanCombiner
        // before the same filter and unwrap are applied.
        syncLock = state.withLatestFrom(
                        updates.map(new ResultMapper2(20)).distinctUntilChanged(),
                        new BooleanCombiner(2))
                .y(new PlaybackPredicate(11)).I(new PlaybackMappingFunction(1));

        Flowable.merge((Publisher) lock, (Publisher) syncLock);

        // Merges manual pushes through the processor, settings visibility from case 0 and watch
        // flags, and drops consecutive repeats before StateHolderFunction sees them.
        holder = Flowable.merge(
                        (Publisher) lock,
                        updates.map(new PlaybackMappingFunction(0)),
                        state)
                .distinctUntilChanged()
                .v(new StateHolderFunction(this, 3))
                .aA()
                .c();

        Flowable future = (Flowable) holder;
        // The subscription is added to the CompositeDisposable held in view, so disposing view
        // ends the stream.
        Disposable subscription = ((Flowable) holder).subscribe();
        CompositeDisposable subscriptionHolder = (CompositeDisposable) view;
        ((CompositeDisposable) view).add(subscription);

    }

    /** Shows the view only when both this holder and the caller consider it visible. */
    public final void updateVisibility(boolean isControllerVisible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        int visibility = (visible && isControllerVisible) ? View.VISIBLE : View.GONE;

        ((View) view).setVisibility(visibility);
    }

    /**
     * Stores the new flag and, on change, picks the effect of the first subpackage whose lookup
     * does not yield a normal effect, then refreshes the provider if its selection changed.
     */
    public final void setSelected(boolean selected) {
        // Only the flag check and the write happen under syncLock; setting the same value again
        // returns early, so the effect search runs only on an actual change.
        synchronized (syncLock) {
            if (visible == selected) {
                return;
            }
            visible = selected;
        }
        // Blocks until no other thread holds syncLock.
        awaitLock();

        EffectsProvider provider = (EffectsProvider) view;
        EffectSubpackageId subpackage;
        Optional optional;
        String id;

        // Tries the expressive, then the preset, then the unspecified subpackage, and stops at the
        // first whose id isNormal does not accept. Each present handler is awaited through
        // awaitLock before its result is read.
        subpackage = EffectSubpackageId.EFFECT_SUBPACKAGE_ID_EXPRESSIVE;
        optional = provider.getHandler(subpackage);
        if (optional.isPresent()) {
            ((CompositeStateHolder) optional.get()).awaitLock();
            optional = Optional.ofNullable((String) null);
        }
        id = (String) optional.orElse(null);
        if (VideoEffect.isNormal(id)) {
            subpackage = EffectSubpackageId.EFFECT_SUBPACKAGE_ID_PRESET;
            optional = provider.getHandler(subpackage);
            if (optional.isPresent()) {
                ((CompositeStateHolder) optional.get()).awaitLock();
                optional = Optional.ofNullable((String) null);
            }
            id = (String) optional.orElse(null);
            if (VideoEffect.isNormal(id)) {
                subpackage = EffectSubpackageId.EFFECT_SUBPACKAGE_ID_UNSPECIFIED;
                optional = provider.getHandler(subpackage);
                if (optional.isPresent()) {
                    ((CompositeStateHolder) optional.get()).awaitLock();
                    optional = Optional.ofNullable((String) null);
                }
                id = (String) optional.orElse(null);
            }
        }
        boolean changed;

        // Under provider.lock, nothing changes when the id is null or equal to the current one and
        // the subpackage matches. The same id under a different subpackage still counts as a
        // change.
        synchronized (provider.lock) {
            if ((id == null || Objects.equals(id, provider.currentEffectId))
                    && provider.effectSubpackage == subpackage) {
                changed = false;
            } else {
                provider.currentEffectId = id;
                provider.effectSubpackage = subpackage;
                changed = true;
            }
        }

        // On a change, looks up the effect by the provider's current id, hands it to the consumers
        // if found, then marks the provider for refresh and refreshes its selection.
        if (changed) {
            List effectList = provider.effectList;
            VideoEffect effect =
                    VideoEffect.findByName(null, provider.getCurrentEffectId());
            if (effect != null) {
                SpanUtils.apply(provider.consumers, effect, false);
            }
            provider.needsRefresh = true;
            provider.refreshSelection();
        }
    }

    /**
     * The empty synchronized block returns only once syncLock can be taken, so callers wait for
     * any flag update in progress in setSelected.
     */
    final void awaitLock() {
        synchronized (syncLock) {
        }
    }

    /**
     * The getClass() call rejects a null facade; syncLock is a callback object that holds this
     * instance.
     */
    public CompositeStateHolder(PlaybackFacade playbackFacade) {
        playbackFacade.getClass();
        view = playbackFacade;
        lock = new MediaComponentWrapper((Object) new FacadeState(null), (byte[]) null);
        holder = new CompositeDisposable();
        syncLock = new FacadeStateCallback(this);
    }

    /**
     * syncLock is a fresh Object that serves only as the monitor for setSelected and awaitLock.
     */
    public CompositeStateHolder(EffectsProvider adapter) {
        holder = new ConcurrentHashMap();
        lock = new ConcurrentHashMap();
        visible = false;
        syncLock = new Object();
        this.view = adapter;
    }

    /**
     * The stub must be inflated, with the layout given by palette color 5, before the views inside
     * it can be found by id.
     */
    public CompositeStateHolder(ColorPalette3 colorPalette, View root) {
        holder = colorPalette;
        ViewStub stub = (ViewStub) root.findViewById(2131428436);
        stub.setLayoutResource(colorPalette.getColor(5));
        stub.inflate();
        view = root.findViewById(2131428435);
        View view = (View) this.view;
        syncLock = (TextView) ((View) this.view).findViewById(2131429269);
        view = (View) this.view;
        lock = (TextView) ((View) this.view).findViewById(2131430558);
    }

    /**
     * view and holder become boolean arrays of length options.b.
     */
    public CompositeStateHolder(cft options, boolean[] flags) {
        lock = options;
        syncLock = flags;
        int count = options.b;
        view = new boolean[count];
        holder = new boolean[count];
    }
}
