/*
 * Keeps the boolean stream in playQueue in step with the current video's live status, behind an
 * experiment flag. onStart subscribes to the player's video stage and player state streams through
 * WatchEventConsumer cases 1 and 0, with eventHandler as the target. It also subscribes to
 * activity state and queue changes through ControllerConsumer, and onSuccess disposes all of these
 * subscriptions. Video stage events write liveStatus, and refreshScreenLock then publishes the
 * negation of isStatusComplete. The consumers read the public dockState and visible fields back
 * when they report player state.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class NowPlayingController
    implements ActionCallback6
{

    /**
     * Built once at class load from the default EventItem, with EventExtension's default value set
     * as its extension.
     */
    private static final EventItem EVENT;
    public int playerState;
    private boolean attached;
    /**
     * The handler's owner is this controller; WatchEventConsumer casts it back to
     * NowPlayingController to write liveStatus and call refreshScreenLock.
     */
    private final PlayerEventHandler eventHandler = new PlayerEventHandler(this);
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Holds a ContentRef once a stage event carried one. Otherwise it is empty, and
     * isStatusComplete then returns false.
     */
    public Optional liveStatus = Optional.empty();
    public PlayerDockState dockState = PlayerDockState.DISMISSED;
    public boolean visible = true;
    private final Context context;
    private final PlayerEvents playerEvents;
    private final Lazy provider2;
    private final Provider provider3;
    private final PlayerSettings playerSettings;
    private final HostActivity activity;
    private final QueueSource queueSource;
    private final ExperimentFlags featureFlags;
    private final BehaviorProcessor playQueue;

    static
    {
        ExtendableBuilder builder = (ExtendableBuilder) EventItem.DEFAULT.newBuilderForType();
        builder.setExtension(EventExtension.EXTENSION, EventExtension.DEFAULT);
        EVENT = (EventItem) builder.build();
    }

    public NowPlayingController(Context context, PlayerEvents playerEvents, Lazy provider2, Provider provider3, PlayerSettings playerSettings, HostActivity activity, QueueSource queueSource, ExperimentFlags featureFlags, BehaviorProcessor playQueue)
    {
        this.context = context;
        this.playerEvents = playerEvents;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.playerSettings = playerSettings;
        this.activity = activity;
        this.queueSource = queueSource;
        this.featureFlags = featureFlags;
        this.playQueue = playQueue;
    }

    // True only when the live status maps to code 5.
    private final boolean isStatusComplete()
    {
        Optional status = liveStatus;
        boolean present = status.isPresent();
        boolean complete = true;
        if (true == present)
        {
            int statusCode = UiHelpers.mapStatusCode(((ContentRef) status.get()).status);
            // The ContentRef's status goes through UiHelpers.mapStatusCode, and only a mapped
            // value of 5 gives true. For example, a mapped value of 3 gives false, and so does an
            // empty liveStatus, through orElse below.
            status = Optional.ofNullable(statusCode == 0 || statusCode != 5 ? false : complete);
        }
        return (Boolean) status.orElse(Boolean.FALSE);
    }

    @Override
    public final void onSuccess()
    {
        // CompositeDisposable.clear disposes every subscription added in onStart but leaves the
        // container usable, so a later onStart can subscribe again.
        subscriptions.clear();
    }

    @Override
    public final void onStart()
    {
        PlayerEvents events = playerEvents;
        Disposable[] subscriptionArray = new Disposable[2];
        Object videoStageEvents = events.getEventStreams().videoStageEvents;
        EventFilter filter1 = new EventFilter(1);
        PlayerEventHandler handler;
        // Case 1 of WatchEventConsumer handles video stage events; case 2 of the pair below
        // handles player state events with the same handler.
        subscriptionArray[0] = ((Observable) videoStageEvents).filter(filter1).subscribe(new WatchEventConsumer(handler = this.eventHandler, 1), new ErrorLogger(8));
        Object playerStateEvents = events.getEventStreams().playerStateEvents;
        EventFilter filter2 = new EventFilter(1);
        subscriptionArray[1] = ((Observable) playerStateEvents).filter(filter2).subscribe(new WatchEventConsumer(handler, 0), new ErrorLogger(8));
        CompositeDisposable set = this.subscriptions;
        set.addAll(subscriptionArray);
        // ControllerConsumer cases 19 and 20 receive activity state and queue changes. distinct()
        // drops a queue value that equals any value already emitted.
        set.addAll(activity.observeState().filter(new EventFilter(1)).subscribe(new ControllerConsumer(this, 19), new ErrorLogger(7)),
                queueSource.queue.observe().distinct().filter(new EventFilter(1)).subscribe(new ControllerConsumer(this, 20), new ErrorLogger(7)));
    }

    public final void refreshScreenLock()
    {
        if (isFeatureEnabled())
        {
            // An incomplete or missing status pushes true and a complete one pushes false. When
            // the flag is off, nothing is emitted and subscribers keep the last value.
            playQueue.onNext(!isStatusComplete());
        }
    }

    public final boolean isFeatureEnabled()
    {
        // Reads a boolean experiment flag by its numeric keys, defaulting to false.
        return featureFlags.getBooleanFlagSafe(129, 45859251L, false);
    }

    public final void onPlaybackStateChanged(int i1, PlayerDockState playerdockstate, boolean flag)
    {
    }
}
