/*
 * Runs one of twenty-one Consumer bodies on the value passed to accept, using two untyped fields,
 * primary and secondary, whose roles change with caseId. Many cases update an EntityEditor through
 * PlaybackManager (title, account, request or metadata keys) and then call
 * PlaybackManager.notifyUpdated on the same editor. Some of these cases build a second switching
 * object over the same manager and editor and read its fields inline instead of calling it. Other
 * cases attach position observers to list sections, wire a privacy preference toggle to a future,
 * style views, fill protobuf builders, and report stream lists to PlaybackCallbacks3. The two
 * constructors take primary and secondary in opposite parameter order.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat;
import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal.ListAdapter;

/** Several consumer bodies merged into one class; caseId selects which one runs. */
public final class SwitchingConsumer5 implements Consumer {
    /**
     * Fixed at construction; it selects the body of accept.
     */
    private final int caseId;
    /**
     * Together with secondary, this is cast per case, for example to PlaybackManager in the
     * editor-updating cases.
     */
    public final Object primary;
    public final Object secondary;

    @Override
    public void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                EntityEditor clientStream = (EntityEditor) obj;
                // Looks up an account by the event source key. The SwitchingConsumer5 built here
                // has case 2's layout (manager, editor), and its fields are read directly to store
                // the account and notify. When no account is found, nothing is written and no
                // notification is sent.
                String key = ((PlaylistUpdatedEvent) this.secondary).source.getKey();
                Optional<AccountEntry> account = ((PlaybackManager) this.primary).findAccount(key);
                SwitchingConsumer5 switchingConsumer5 = new SwitchingConsumer5(this.primary, clientStream, 2);
                if (account.isPresent()) {
                    ((PlaybackManager) switchingConsumer5.primary).putAccount((EntityEditor) switchingConsumer5.secondary, account.get());
                    PlaybackManager.notifyUpdated((EntityEditor) switchingConsumer5.secondary);
                    return;
                }
                return;
            case 1:
                PlaybackManager playbackManager = (PlaybackManager) this.primary;
                Object obj2 = this.secondary;
                EntityEditor clientStream2 = (EntityEditor) obj;
                String str = ((TitledItem) obj2).title;
                // Same flow as case 0, keyed by the item's title. ClickHandler2 case 15 is only
                // used as a holder here: its second field supplies the manager and its first the
                // editor.
                Optional<AccountEntry> account2 = playbackManager.findAccount(str);
                ClickHandler2 clickHandler2 = new ClickHandler2(playbackManager, clientStream2, 15);
                if (account2.isPresent()) {
                    ((PlaybackManager) clickHandler2.second).putAccount((EntityEditor) clickHandler2.first, account2.get());
                    PlaybackManager.notifyUpdated((EntityEditor) clickHandler2.first);
                    return;
                }
                return;
            case 2:
                // obj is the account itself; primary and secondary supply the manager and the
                // editor.
                AccountEntry accountEntry = (AccountEntry) obj;
                PlaybackManager playbackManager2 = (PlaybackManager) this.primary;
                EntityEditor clientStream3 = (EntityEditor) this.secondary;
                playbackManager2.putAccount(clientStream3, accountEntry);
                PlaybackManager.notifyUpdated(clientStream3);
                return;
            case 3:
                EntityEditor clientStream4 = (EntityEditor) obj;
                String id = ((ItemHolder) this.secondary).source.getId();
                // Looks up a request rather than an account, by the item source id, and stores it
                // through the fields of a ClickHandler2 case 13. An absent request leaves the
                // editor untouched.
                Optional<AccountRequest> request = ((PlaybackManager) this.primary).findRequest(id);
                ClickHandler2 clickHandler22 = new ClickHandler2(this.primary, clientStream4, 13);
                if (request.isPresent()) {
                    ((PlaybackManager) clickHandler22.second).putRequest((EntityEditor) clickHandler22.first, request.get());
                    PlaybackManager.notifyUpdated((EntityEditor) clickHandler22.first);
                    return;
                }
                return;
            case 4:
                PlaybackManager playbackManager3 = (PlaybackManager) this.primary;
                EntityEditor clientStream5 = (EntityEditor) obj;
                // The flag is read with a default of false. When it is true, the entity future is
                // built and a SwitchingCallback2 case 0 over (manager, editor, entity) is attached
                // on the manager's executor, which applies the title whether the future succeeds
                // or fails.
                boolean booleanFlagSafe = ((ExperimentFlags) playbackManager3.provider.get()).getBooleanFlagSafe(58, 45385690L, false);
                if (booleanFlagSafe) {
                    Futures.addCallback(playbackManager3.buildEntityFuture(clientStream5), new SwitchingCallback2(this.primary, clientStream5, this.secondary, 0), playbackManager3.executor);
                    return;
                } else {
                    // With the flag off, the editor is reset before the title is written, all
                    // synchronously; the asynchronous path does not call resetClient.
                    PlaylistEntity entity = (PlaylistEntity) this.secondary;
                    playbackManager3.resetClient(clientStream5);
                    playbackManager3.updateTitle(clientStream5, entity.text);
                    PlaybackManager.notifyUpdated(clientStream5);
                    return;
                }
            case 5:
                EntityEditor clientStream6 = (EntityEditor) obj;
                ((PlaybackManager) this.primary).putRequest(clientStream6, (AccountRequest) this.secondary);
                PlaybackManager.notifyUpdated(clientStream6);
                return;
            case 6:
                PlaybackManager playbackManager4 = (PlaybackManager) this.primary;
                EntityEditor clientStream7 = (EntityEditor) obj;
                String str2 = ((VideoDeleteEvent) this.secondary).videoId;
                // Legacy mode updates only the history and show keys for the deleted video. The
                // other mode updates six keys, which include those two as its last arguments. Both
                // paths then notify.
                if (playbackManager4.config.isLegacyMode()) {
                    playbackManager4.updateMetadata(clientStream7, ApiHelpers.getHistoryKey(str2), ApiHelpers.getShowKey(str2));
                } else {
                    playbackManager4.updateMetadata(clientStream7, ApiHelpers.getArtistKey(str2), ApiHelpers.getAlbumKey(str2), ApiHelpers.getChannelKey(str2), ApiHelpers.getSongKey(str2), ApiHelpers.getHistoryKey(str2), ApiHelpers.getShowKey(str2));
                }
                PlaybackManager.notifyUpdated(clientStream7);
                return;
            case 7:
                AccountEntry accountEntry2 = (AccountEntry) obj;
                PlaybackManager playbackManager5 = (PlaybackManager) this.primary;
                EntityEditor clientStream8 = (EntityEditor) this.secondary;
                playbackManager5.putAccount(clientStream8, accountEntry2);
                PlaybackManager.notifyUpdated(clientStream8);
                return;
            case 8:
                EntityEditor clientStream9 = (EntityEditor) obj;
                String key2 = ((PlaylistSyncedEvent) this.secondary).source.getKey();
                Optional<AccountEntry> account3 = ((PlaybackManager) this.primary).findAccount(key2);
                SwitchingConsumer5 switchingConsumer52 = new SwitchingConsumer5(this.primary, clientStream9, 7);
                if (account3.isPresent()) {
                    ((PlaybackManager) switchingConsumer52.primary).putAccount((EntityEditor) switchingConsumer52.secondary, account3.get());
                    PlaybackManager.notifyUpdated((EntityEditor) switchingConsumer52.secondary);
                    return;
                }
                return;
            case 9:
                // Registers the bind observer first and then attaches a PositionTrackingObserver
                // built over the section's registry and content view.
                SectionController sectionController = (ListSectionController) obj;
                sectionController.registerObserver((BindObserver) this.secondary);
                ListenerRegistry listenerRegistry = sectionController.registry;
                View view = sectionController.contentView;
                ScrollSyncController scrollSyncController = (ScrollSyncController) this.primary;
                // The observer is stored in scrollListener before it is added, so the field holds
                // the same instance that the adapter notifies. It shares the controller's indexMap
                // and queue.
                scrollSyncController.scrollListener = new PositionTrackingObserver((PositionTrackingHost) this.primary, (ListAdapter) listenerRegistry, (RecyclerView) view, scrollSyncController.indexMap, scrollSyncController.queue);
                ((Adapter) listenerRegistry).addObserver(scrollSyncController.scrollListener);
                return;
            case 10:
                SwitchCompatPreference switchCompatPreference = (SwitchCompatPreference) obj;
                PrivacySettingsLoader privacySettingsLoader = (PrivacySettingsLoader) this.primary;
                RendererMapper rendererMapper = new RendererMapper(this.primary, 8);
                // Both getClass calls act as null checks: a null preference or executor throws
                // NullPointerException before any future is created.
                switchCompatPreference.getClass();
                privacySettingsLoader.executor.getClass();
                Executor executor = privacySettingsLoader.executor;
                // The future from rendererMapper is transformed on the loader's executor by a
                // function built around the package name.
                FluentFuture transform = FluentFuture.from((ListenableFuture) rendererMapper.get()).transform(new OfflineAsyncFunction(new MediaLambda(((PackageName) this.secondary).packageName, 20), 16), executor);
                PrivacyPrefsFragmentCompat privacyPrefsFragmentCompat = privacySettingsLoader.fragment;
                // The outcome is tied to the fragment: errors go to ErrorLogger case 11, and
                // results go to a SwitchingConsumer2 case 11 bound to the preference and fragment.
                FutureCallbacks.addCallback(privacyPrefsFragmentCompat, transform, new ErrorLogger(11), new SwitchingConsumer2(switchCompatPreference, privacyPrefsFragmentCompat, 11, null));
                // The preference's listener reuses the same rendererMapper and package name as the
                // initial load.
                switchCompatPreference.n = new FragmentPreferenceListener(privacyPrefsFragmentCompat, rendererMapper, ((PackageName) this.secondary).packageName);
                return;
            case 11:
                SectionController sectionController2 = (ListSectionController) obj;
                sectionController2.registerObserver((BindObserver) this.secondary);
                ((Adapter) sectionController2.registry).addObserver(new PositionTrackingObserver((PositionTrackingHost) this.primary, (ListAdapter) sectionController2.registry, (RecyclerView) sectionController2.contentView, ((PlaylistEditFragment) this.primary).selectedPositions, null));
                return;
            case 12:
                ((GradientDrawable) this.primary).setCornerRadius(((View) this.secondary).getResources().getDimension(((Integer) obj).intValue()));
                return;
            case 13:
                ItemListMessage itemListMessage = (ItemListMessage) obj;
                // An empty entry list does nothing at all, including leaving the placeholder's
                // visibility unchanged.
                if (!itemListMessage.entries.isEmpty()) {
                    Object obj3 = this.primary;
                    MiniPlayerPresenter miniPlayerPresenter = (MiniPlayerPresenter) this.secondary;
                    if (miniPlayerPresenter.chipCloudController == null) {
                        // The binder is created lazily on the first non-empty message and reused
                        // afterwards.
                        miniPlayerPresenter.chipCloudController = (ChipCloudSection) UiHelpers2.createBinder(miniPlayerPresenter.host.binderFactory, itemListMessage, null);
                    }
                    DataBundle dataBundle = new DataBundle();
                    dataBundle.setDefaults(miniPlayerPresenter.interactionLogger);
                    dataBundle.put("backgroundColor", miniPlayerPresenter.rootView.getContext().getColor(17170445));
                    // primary is put into the bundle under chipCloudController, next to the
                    // interaction logger defaults and the resolved background color.
                    dataBundle.put("chipCloudController", obj3);
                    ItemBinder itemBinder = miniPlayerPresenter.chipCloudController;
                    // If createBinder produced null, binding and view insertion are skipped, but
                    // the placeholder is still made visible below.
                    if (itemBinder != null) {
                        itemBinder.bind(dataBundle, itemListMessage);
                        // The indexOfChild check adds the chip view only once, so repeated
                        // messages rebind it without duplicating it in the container.
                        if (miniPlayerPresenter.chipContainer.indexOfChild(miniPlayerPresenter.chipCloudController.getView2()) < 0) {
                            miniPlayerPresenter.chipContainer.addView(miniPlayerPresenter.chipCloudController.getView2());
                        }
                    }
                    // 0 is View.VISIBLE.
                    miniPlayerPresenter.placeholder.setVisibility(0);
                    return;
                }
                return;
            case 14:
                ((CacheHolder) this.primary).entries.put(this.secondary, (CacheKey5) obj);
                return;
            case 15:
                // Builds a TextStyle from the label through the converter and stores it as
                // startPoint on the shape builder held in secondary.
                GeneratedMessageLite.Builder segmentBuilder = ((ShapeStyleConverter) this.primary).buildSegment((LabelData) obj);
                GeneratedMessageLite.Builder shapeBuilder = (GeneratedMessageLite.Builder) this.secondary;
                // copyOnWrite runs before the builder's instance is fetched and mutated directly.
                BuilderAccess.copyOnWrite(shapeBuilder);
                StyledShape styledShape = (StyledShape) BuilderAccess.instance(shapeBuilder);
                TextStyle startStyle = (TextStyle) segmentBuilder.build();
                // getClass throws NullPointerException on a null built style before it is
                // assigned.
                startStyle.getClass();
                styledShape.startPoint = startStyle;
                // Sets bit 2 of bitField alongside the assignment, marking the field present.
                styledShape.bitField |= 2;
                return;
            case 16:
                // Mirrors case 15 but writes endPoint and sets bit 0x10.
                GeneratedMessageLite.Builder segmentBuilder2 = ((ShapeStyleConverter) this.primary).buildSegment((LabelData) obj);
                GeneratedMessageLite.Builder shapeBuilder2 = (GeneratedMessageLite.Builder) this.secondary;
                BuilderAccess.copyOnWrite(shapeBuilder2);
                StyledShape styledShape2 = (StyledShape) BuilderAccess.instance(shapeBuilder2);
                TextStyle endStyle = (TextStyle) segmentBuilder2.build();
                endStyle.getClass();
                styledShape2.endPoint = endStyle;
                styledShape2.bitField |= 0x10;
                return;
            case 17:
                ReportSink reportSink = (ReportSink) obj;
                // Assembles a SessionReport from a fresh builder. minPlaybackDuration comes from
                // the java.time Duration in secondary (bit 4), and initialDelay (bit 1) and
                // lastDelay (bit 2) come from the PlayerMetrics in primary.
                GeneratedMessageLite.Builder createBuilder = SessionReport.defaultInstance.newBuilderForType();
                com.google.protobuf.Duration protoDuration = CommonHelpers.toProtoDuration((Duration) this.secondary);
                // Each field write repeats the copyOnWrite-then-instance step before mutating the
                // builder's message.
                BuilderAccess.copyOnWrite(createBuilder);
                SessionReport sessionReport = (SessionReport) BuilderAccess.instance(createBuilder);
                protoDuration.getClass();
                sessionReport.minPlaybackDuration = protoDuration;
                sessionReport.bitField |= 4;
                PlayerMetrics playerMetrics = (PlayerMetrics) this.primary;
                com.google.protobuf.Duration protoDuration2 = CommonHelpers.toProtoDuration(playerMetrics.initialDelay);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionReport sessionReport2 = (SessionReport) BuilderAccess.instance(createBuilder);
                protoDuration2.getClass();
                sessionReport2.initialDelay = protoDuration2;
                sessionReport2.bitField |= 1;
                PlayerMetrics playerMetrics2 = (PlayerMetrics) this.primary;
                com.google.protobuf.Duration protoDuration3 = CommonHelpers.toProtoDuration(playerMetrics2.lastDelay);
                BuilderAccess.copyOnWrite(createBuilder);
                SessionReport sessionReport3 = (SessionReport) BuilderAccess.instance(createBuilder);
                protoDuration3.getClass();
                sessionReport3.lastDelay = protoDuration3;
                sessionReport3.bitField |= 2;
                PlayerMetrics playerMetrics3 = (PlayerMetrics) this.primary;
                BuilderAccess.copyOnWrite(createBuilder);
                SessionReport sessionReport4 = (SessionReport) BuilderAccess.instance(createBuilder);
                ProtobufList protoList = sessionReport4.segments;
                // An unmodifiable segments list is replaced with a mutable copy first, so addAll
                // has a list it can write to.
                if (!protoList.isModifiable()) {
                    sessionReport4.segments = MessageAccess.mutableCopy(protoList);
                }
                MessageAccess.addAll(playerMetrics3.segments, sessionReport4.segments);
                // The sink receives the built message only after all four parts have been written.
                reportSink.onSessionReport((SessionReport) createBuilder.build());
                return;
            case 18:
                ((ReportSink) obj).onEvent(SegmentConverter2.convertTimeline((CompositeTrack) this.primary, ((GraphHost) this.secondary).context));
                return;
            case 19:
                PlaybackCallbacks3 playbackCallbacks3 = (PlaybackCallbacks3) obj;
                Object obj4 = this.primary;
                ClassLogger logger7 = TagUtils.tag;
                Object obj5 = this.secondary;
                // Filters the collection in primary with a SwitchingPredicate case 14 bound to
                // secondary, which getClass null-checks first. The matches are collected into an
                // ImmutableList and reported as a stream list.
                Stream stream = ((Collection) obj4).stream();
                obj5.getClass();
                playbackCallbacks3.onConfigChanged(RenderCommandUtils.buildStreamList((ImmutableList) stream.filter(new SwitchingPredicate(obj5, 14)).collect(InteractionLoggingScreen.listCollector)));
                return;
            default:
                Object obj6 = this.secondary;
                Object obj7 = this.primary;
                PlaybackCallbacks3 playbackCallbacks32 = (PlaybackCallbacks3) obj;
                // If the holder has no effect, the empty Optional is kept. Otherwise it is
                // replaced by the contents of the Optional in the CaseFunction2's captured field,
                // which may itself be empty.
                Optional optional = ((EffectHolder) obj7).optionalEffect;
                CaseFunction2 caseFunction2 = new CaseFunction2(obj6, 19);
                if (optional.isPresent()) {
                    XenoEffect effect = (XenoEffect) optional.get();
                    optional = Optional.ofNullable(((Optional) caseFunction2.captured).get());
                }
                // A present value becomes a one-element list, and otherwise an empty list is
                // reported, so onConfigChanged is called on every path.
                playbackCallbacks32.onConfigChanged(RenderCommandUtils.buildStreamList((ImmutableList) (optional.isPresent() ? Optional.ofNullable(ImmutableList.of((Effect2) optional.get())) : optional).orElse(ImmutableList.of())));
                return;
        }
    }

    /**
     * Stores the first parameter as primary and the second as secondary; the inline copies in
     * cases 0 and 8 rely on this order.
     */
    public SwitchingConsumer5(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        // Every branch, default included, returns the interface's default composition, so for any
        // caseId this consumer runs first and the given one after it.
        switch (this.caseId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    /**
     * Takes secondary first and primary second, the reverse of the three-argument constructor.
     */
    public SwitchingConsumer5(Object secondary, Object primary, int caseId, byte[] bs) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
}
