/*
 * Sends a notification-settings message at most once per ten-minute window, and keeps up to two
 * settings streams subscribed between start and stop. sendSettingsIfDue checks the time elapsed on
 * the clock, then uses experiment flags and navigator state to decide whether to send. If it
 * sends, it builds a SettingsMessage with a title, a subtitle and primary and secondary entries
 * taken from string resources, and hands the message to the StartPageController. start subscribes
 * to the settings observable and, behind an experiment flag, to one of two push-settings configs
 * that feed the StatusBarController2. stop disposes whichever subscriptions exist.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class NotificationSettingsPresenter implements NotificationSettingsController {
    public static final int defaultState = 0x0;
    public final ExperimentFlags experimentFlags;
    public final StartPageController notificationSender;
    public final StatusBarController2 repository;
    private final BackStackNavigator backStackNavigator;
    private final Clock5 clock;
    private final Context context;
    private final Observable settingsObservable;
    private final Scheduler scheduler;
    private final ExperimentFlags pushFlags;
    private final Lazy settingsProvider;
    /**
     * Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
     */
    static final long CHECK_INTERVAL_MS;
    /**
     * -1 means no message has been sent yet, which makes the first call due whatever the clock
     * reads.
     */
    private long lastCheckTime = -1L;
    /**
     * Set to true once a message has been sent. This class never resets it.
     */
    public boolean synced;
    private Disposable settingsSubscription;
    private Disposable experimentSubscription;

    static {
        TimeUnit unit = TimeUnit.MINUTES;
        CHECK_INTERVAL_MS = 600000L;
    }

    public NotificationSettingsPresenter(BackStackNavigator backStackNavigator, Clock5 clock,
                                         Context context, Observable settingsObservable,
                                         StartPageController notificationSender,
                                         Scheduler scheduler,
                                         StatusBarController2 repository,
                                         ExperimentFlags experimentFlags,
                                         ExperimentFlags pushFlags,
                                         Lazy settingsProvider) {
        this.backStackNavigator = backStackNavigator;
        this.clock = clock;
        this.context = context;
        this.settingsObservable = settingsObservable;
        this.notificationSender = notificationSender;
        this.scheduler = scheduler;
        this.repository = repository;
        this.experimentFlags = experimentFlags;
        this.pushFlags = pushFlags;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Loads a string resource and wraps it as a TextMessage for the protos built below.
     */
    private final TextMessage getText(int resId) {
        String value = context.getString(resId);
        return TextFormatter.format(value);
    }

    @Override
    public final void sendSettingsIfDue() {
        long lastCheck = lastCheckTime;
        // A send is due when none has been sent yet, or when strictly more than CHECK_INTERVAL_MS
        // has passed. For example, after a send at 1000 the next one is allowed only once the
        // clock passes 601000.
        if (lastCheck == -1L || clock.getMillis() > lastCheck + CHECK_INTERVAL_MS) {
            BackStackNavigator nav = backStackNavigator;
            // skip is true when either experiment flag is on. It switches the decision from the
            // back-stack check to the premium check.
            boolean skip = nav.experiments.getBooleanFlagSafe(27, 45722447L, false)
                    || nav.fallbackExperiments.getBooleanFlagSafe(53, 45785910L, false);
            boolean shouldCheckPremium = false;
            if (skip) {
                Optional historyPage = nav.getTopHistoryPage();
                Optional premium = true == historyPage.isPresent()
                        ? Optional.ofNullable(((StatusSource) historyPage.get()).isPremium())
                        : historyPage;
                // An absent top history page falls back to FALSE, so a missing page counts as not
                // premium and the message is sent.
                Boolean isPremium = (Boolean) premium.orElse(Boolean.FALSE);
                if (!isPremium) {
                    shouldCheckPremium = true;
                }
            }
            // With both flags off, the message is sent only if the navigator can pop its top
            // entry.
            if (shouldCheckPremium || (!skip && nav.canPopTop())) {
                StartPageController pageController = notificationSender;

                // Each direct write through BuilderAccess.instance is preceded by copyOnWrite, and
                // each field that is set also ORs its presence bit into bitField.
                GeneratedMessageLite.Builder settingsBuilder = SettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
                TextMessage title = getText(2132018866);
                BuilderAccess.copyOnWrite(settingsBuilder);
                SettingsMessage settingsProto = (SettingsMessage) BuilderAccess.instance(settingsBuilder);
                // getClass acts as a null check on the value before it is stored.
                title.getClass();
                settingsProto.title = title;
                settingsProto.bitField |= 0x100;

                TextMessage subtitle = getText(2132018865);
                BuilderAccess.copyOnWrite(settingsBuilder);
                SettingsMessage settingsProto1 = (SettingsMessage) BuilderAccess.instance(settingsBuilder);
                subtitle.getClass();
                TextList items = settingsProto1.items;
                // The repeated items list may be immutable, so it is copied into a mutable list
                // before add.
                if (!items.isMutable()) {
                    settingsProto1.items = MessageAccess.mutableCopy(items);
                }
                settingsProto1.items.add(subtitle);
                BuilderAccess.copyOnWrite(settingsBuilder);
                SettingsMessage settingsProto2 = (SettingsMessage) BuilderAccess.instance(settingsBuilder);
                settingsProto2.kind = 1;
                settingsProto2.bitField |= 0x4000;

                // The primary entry wraps a renderer whose only field is its text, marked present
                // with bit 0x40.
                GeneratedMessageLite.Builder entryBuilder = SettingsEntry.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder rendererBuilder = (GeneratedMessageLite.Builder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
                TextMessage primaryText = getText(2132018864);
                BuilderAccess.copyOnWrite(rendererBuilder);
                LargeRendererRequest rendererProto = (LargeRendererRequest) BuilderAccess.instance(rendererBuilder);
                primaryText.getClass();
                rendererProto.requestConfig = primaryText;
                rendererProto.requestFlags |= 0x40;

                BuilderAccess.copyOnWrite(entryBuilder);
                SettingsEntry entryProto = (SettingsEntry) BuilderAccess.instance(entryBuilder);
                LargeRendererRequest primaryRenderer = (LargeRendererRequest) rendererBuilder.build();
                primaryRenderer.getClass();
                entryProto.renderer = primaryRenderer;
                entryProto.b |= 1;
                SettingsEntry primaryEntry = (SettingsEntry) entryBuilder.build();
                BuilderAccess.copyOnWrite(settingsBuilder);
                SettingsMessage settingsProto3 = (SettingsMessage) BuilderAccess.instance(settingsBuilder);
                primaryEntry.getClass();
                settingsProto3.primaryEntry = primaryEntry;
                settingsProto3.bitField |= 0x400;
                // The secondary entry also carries a command built for the same key that
                // DownloadsLibraryReloadToken maps to its default content token. The command is
                // stored as requestBody with presence bit 0x2000.
                CommandProto command = CommandBuilder.createEndpointWithFlag("FEmusic_offline");
                GeneratedMessageLite.Builder secondaryEntryBuilder = SettingsEntry.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder secondaryRendererBuilder = (GeneratedMessageLite.Builder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
                TextMessage secondaryText = getText(2132018863);
                BuilderAccess.copyOnWrite(secondaryRendererBuilder);
                LargeRendererRequest secondaryRendererProto = (LargeRendererRequest) BuilderAccess.instance(secondaryRendererBuilder);
                secondaryText.getClass();
                secondaryRendererProto.requestConfig = secondaryText;
                secondaryRendererProto.requestFlags |= 0x40;

                BuilderAccess.copyOnWrite(secondaryRendererBuilder);
                LargeRendererRequest secondaryRendererProto2 = (LargeRendererRequest) BuilderAccess.instance(secondaryRendererBuilder);
                command.getClass();
                secondaryRendererProto2.requestBody = command;
                secondaryRendererProto2.requestFlags |= 0x2000;

                BuilderAccess.copyOnWrite(secondaryEntryBuilder);
                SettingsEntry secondaryEntryProto = (SettingsEntry) BuilderAccess.instance(secondaryEntryBuilder);
                LargeRendererRequest secondaryRenderer = (LargeRendererRequest) secondaryRendererBuilder.build();
                secondaryRenderer.getClass();
                secondaryEntryProto.renderer = secondaryRenderer;
                secondaryEntryProto.b |= 1;
                SettingsEntry secondaryEntry = (SettingsEntry) secondaryEntryBuilder.build();
                BuilderAccess.copyOnWrite(settingsBuilder);
                SettingsMessage settingsProto4 = (SettingsMessage) BuilderAccess.instance(settingsBuilder);
                secondaryEntry.getClass();
                settingsProto4.secondaryEntry = secondaryEntry;
                settingsProto4.bitField |= 0x200;
                SettingsMessage message = (SettingsMessage) settingsBuilder.build();
                pageController.handleTarget(message);
                // The timestamp is taken after handleTarget, so the window starts when the message
                // is handed off. When nothing is sent, the timer is not advanced and the next call
                // checks again.
                lastCheckTime = clock.getMillis();
                synced = true;
            }
        }
    }

    @Override
    public final void start() {
        Observable detailsFuture = settingsObservable.toFuture();
        // RxJava takes the second consumer as the error handler. Values are observed on scheduler
        // and passed to an ActionDispatcher4 on this presenter.
        settingsSubscription = detailsFuture.observeOn(scheduler).subscribe(
                new ActionDispatcher4(this, 16),
                new MusicAutoOfflineCallback(17)
        );
        // The push-settings subscription exists only when this flag is on. Otherwise
        // experimentSubscription stays null and stop skips it.
        boolean hasFlag = experimentFlags.getBooleanFlagSafe(67, 45860615L, false);
        if (hasFlag) {
            boolean primaryFlag = pushFlags.getBooleanFlagSafe(156, 45886138L, false);
            Lazy provider = settingsProvider;
            SettingsFlags flags = (SettingsFlags) provider.get();
            // A second flag chooses between the primary and the secondary config stream.
            Observable pushSettings = primaryFlag ? flags.primaryConfig : flags.secondaryConfig;
            // Each value is mapped by ValueExtractor before it reaches repository through
            // ActionDispatcher4.
            Observable future = pushSettings.map(new ValueExtractor(3)).toFuture();
            Observable observedEntity = future.observeOn(scheduler);
            StatusBarController2 entityListener = repository;
            // requireNonNull makes a missing repository fail here rather than inside the
            // subscription.
            Objects.requireNonNull(entityListener);
            experimentSubscription = observedEntity.subscribe(
                    new ActionDispatcher4(entityListener, 17),
                    new MusicAutoOfflineCallback(17)
            );
        }
    }

    @Override
    public final void stop() {
        // Each disposable is set to null after disposal, so a second stop, or a stop before start,
        // does nothing.
        if (settingsSubscription != null) {
            AtomicDisposables.dispose((AtomicReference) settingsSubscription);
            settingsSubscription = null;
        }
        if (experimentSubscription != null) {
            AtomicDisposables.dispose((AtomicReference) experimentSubscription);
            experimentSubscription = null;
        }
    }
}
