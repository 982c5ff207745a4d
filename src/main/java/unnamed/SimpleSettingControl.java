/*
 * One control class serves three settings, chosen by constructor overload and int case id: the
 * byte[] overload starts from AudioSettingModel, the plain one from SkipSilenceSettingModel and
 * the char[] one from VideoQualitySetting.DEFAULT. Each constructor relays every distinct model
 * mapped from ActiveConfigurationChangedEvent into store, which getActiveModel reads. applyModel
 * keeps the requested model in value under lock and posts a ServiceSettingChangedEvent on change.
 * Case id 1 means audio, 0 means skip silence and any other id means video quality, so the id must
 * match the overload.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import io.reactivex.Flowable;

public final class SimpleSettingControl
        implements SettingControl {
    /**
     * Holds the latest active model; it is seeded with the overload's default so getValue has a
     * value before any event.
     */
    private final BehaviorProcessor store;
    /**
     * Requested model, starting at the same default as store; applyModel reads and writes it under
     * lock.
     */
    private Object value;
    private final CompositeDisposable disposables;
    private final EventBus eventBus;
    private final Flowable events;
    private final Object lock;
    /**
     * Not checked against the overload; a mismatch surfaces as a ClassCastException on the first
     * cast in getActiveModel or applyModel.
     */
    private final int caseId;

    /**
     * Audio overload, paired with case id 1; the byte[] argument is not read.
     */
    public SimpleSettingControl(EventBus eventBus, Flowable chainedFuture, int n, byte[] bytes) {
        this.caseId = n;
        eventBus.getClass();
        chainedFuture.getClass();
        this.eventBus = eventBus;
        this.events = chainedFuture;
        this.lock = new Object();
        this.disposables = new CompositeDisposable();
        AudioSettingModel defaultModel = AudioSettingModel.DEFAULT;
        this.store = BehaviorProcessor.createDefault(defaultModel);
        Flowable configurationEvents = chainedFuture.ofType(ActiveConfigurationChangedEvent.class);
        SettingFunctions settingFunctions = new SettingFunctions(2);
        FunctionAdapter adapter = new FunctionAdapter(settingFunctions, 10);
        // distinctUntilChanged skips a mapped model equal to the previous one, so store changes
        // only on an actual difference.
        Flowable models = configurationEvents.map(adapter).distinctUntilChanged();
        ValueRelay relay = new ValueRelay((Object) this.store, 6, (float[]) null);
        ConsumerAdapter modelConsumer = new ConsumerAdapter(relay, 6);
        SettingFunctions errorFunctions = new SettingFunctions(3);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(errorFunctions, 7);
        // Stream errors go to errorConsumer; in RxJava an error ends the subscription, so store
        // stops updating after one.
        this.disposables.add(models.subscribe(modelConsumer, errorConsumer));
        this.value = defaultModel;
    }

    /**
     * Skip silence overload, paired with case id 0.
     */
    public SimpleSettingControl(EventBus eventBus, Flowable chainedFuture, int n) {
        this.caseId = n;
        eventBus.getClass();
        chainedFuture.getClass();
        this.eventBus = eventBus;
        this.events = chainedFuture;
        this.lock = new Object();
        this.disposables = new CompositeDisposable();
        SkipSilenceSettingModel defaultModel = SkipSilenceSettingModel.DEFAULT;
        this.store = BehaviorProcessor.createDefault(defaultModel);
        Flowable configurationEvents = chainedFuture.ofType(ActiveConfigurationChangedEvent.class);
        SettingFunctions settingFunctions = new SettingFunctions(6);
        FunctionAdapter adapter = new FunctionAdapter(settingFunctions, 12);
        Flowable models = configurationEvents.map(adapter).distinctUntilChanged();
        ValueRelay relay = new ValueRelay((Object) this.store, 8, (float[]) null);
        ConsumerAdapter modelConsumer = new ConsumerAdapter(relay, 10);
        SettingFunctions errorFunctions = new SettingFunctions(7);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(errorFunctions, 11);
        this.disposables.add(models.subscribe(modelConsumer, errorConsumer));
        this.value = defaultModel;
    }

    /**
     * Video quality overload, paired with any case id other than 0 and 1; the char[] argument is
     * not read.
     */
    public SimpleSettingControl(EventBus eventBus, Flowable chainedFuture, int n, char[] chars) {
        this.caseId = n;
        eventBus.getClass();
        chainedFuture.getClass();
        this.eventBus = eventBus;
        this.events = chainedFuture;
        this.lock = new Object();
        this.disposables = new CompositeDisposable();
        VideoQualitySetting defaultModel = VideoQualitySetting.DEFAULT;
        this.store = BehaviorProcessor.createDefault(defaultModel);
        Flowable configurationEvents = chainedFuture.ofType(ActiveConfigurationChangedEvent.class);
        SettingFunctions settingFunctions = new SettingFunctions(8);
        FunctionAdapter adapter = new FunctionAdapter(settingFunctions, 13);
        Flowable models = configurationEvents.map(adapter).distinctUntilChanged();
        ValueRelay relay = new ValueRelay((Object) this.store, 9, (float[]) null);
        ConsumerAdapter modelConsumer = new ConsumerAdapter(relay, 12);
        SettingFunctions errorFunctions = new SettingFunctions(9);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(errorFunctions, 13);
        this.disposables.add(models.subscribe(modelConsumer, errorConsumer));
        this.value = defaultModel;
    }

    @Override
    public final ActiveModel getActiveModel() {
        switch (this.caseId) {
            case 1: {
                // BehaviorProcessor.getValue returns null after termination, so each branch falls
                // back to its setting's DEFAULT.
                ActiveModel model = (AudioSettingModel) this.store.getValue();
                if (model == null) {
                    model = AudioSettingModel.DEFAULT;
                }
                return model;
            }
            case 0: {
                ActiveModel model = (SkipSilenceSettingModel) this.store.getValue();
                if (model == null) {
                    model = SkipSilenceSettingModel.DEFAULT;
                }
                return model;
            }
        }
        ActiveModel model = (VideoQualitySetting) this.store.getValue();
        if (model == null) {
            model = VideoQualitySetting.DEFAULT;
        }
        return model;
    }

    @Override
    public final SettingModel getRequestedModel() {
        switch (this.caseId) {
            // The requested value is returned in the same way for every case id.
            default: {
                return (SettingModel) this.value;
            }
        }
    }

    @Override
    public final void applyModel(SettingModel model) {
        switch (this.caseId) {
            case 1: {
                AudioSettingModel audioModel = (AudioSettingModel) model;
                // A null model throws NullPointerException before the lock is taken.
                audioModel.getClass();
                boolean changed;
                Object object3 = this.lock;
                synchronized (object3) {
                    // changed is computed under the lock, but the event is posted after the lock
                    // is released; the other two branches post while still holding it.
                    changed = !Intrinsics.areEqual(audioModel, this.value);
                    if (changed) {
                        Objects.toString(audioModel);
                        this.value = audioModel;
                    }
                }
                if (!changed) return;
                EventBus eventBus = this.eventBus;
                ServiceSettingChangedEvent event = new ServiceSettingChangedEvent(audioModel);
                eventBus.post(event);
                return;
            }
            case 0: {
                SkipSilenceSettingModel skipSilenceModel = (SkipSilenceSettingModel) model;
                skipSilenceModel.getClass();
                Object object4 = this.lock;
                synchronized (object4) {
                    // A model equal to the current request is not stored and posts no event.
                    boolean bl = Intrinsics.areEqual(skipSilenceModel, this.value);
                    if (bl) return;
                    Objects.toString(skipSilenceModel);
                    this.value = skipSilenceModel;
                    EventBus eventBus = this.eventBus;
                    // Posts the value just stored, still inside the synchronized block.
                    ServiceSettingChangedEvent event = new ServiceSettingChangedEvent((SettingModel) this.value);
                    eventBus.post(event);
                    return;
                }
            }
        }
        // Reached for every case id other than 0 and 1.
        VideoQualitySetting qualitySetting = (VideoQualitySetting) model;
        qualitySetting.getClass();
        Object object5 = this.lock;
        synchronized (object5) {
            boolean bl = Intrinsics.areEqual(qualitySetting, this.value);
            if (bl) return;
            Objects.toString(qualitySetting);
            this.value = qualitySetting;
            EventBus eventBus = this.eventBus;
            ServiceSettingChangedEvent event = new ServiceSettingChangedEvent((SettingModel) this.value);
            eventBus.post(event);
            return;
        }
    }
}
