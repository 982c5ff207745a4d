/*
 * Bottom sheet for a running sleep timer. onCreateView sets the title, shows an end-of-track
 * subtitle worded for podcasts or other media, and renders two buttons from protobuf requests
 * through the shelf presenter. A status subscription lives from onStart to onStop. A countdown
 * subscription of one-second ticks is replaced on every restart and disposed in onDestroyView.
 * onStatusChanged drops any countdown and then, by the state's ordinal, dismisses the sheet or
 * restarts the countdown. The sheet has no list adapter or click listener.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class SleepTimerStatusFragment extends InjectedFragmentBaseC {
    public TextView statusText;
    public Scheduler ticker;
    public Scheduler scheduler;
    public PlayerRepository playerRepository;
    public SleepTimer sleepTimer;
    public SubtitleProvider stringResolver;
    public ShelfPresenter3 bottomSheetHelper;
    private Disposable statusSubscription;
    private Disposable timerSubscription;

    private static final String TAG = "SLEEP_TIMER_STATUS_BOTTOM_SHEET_FRAGMENT";

    public SleepTimerStatusFragment() {
    }

    /**
     * Same lookup-by-tag reuse as the menu sheet: an existing fragment under TAG is returned,
     * otherwise a new unadded one.
     */
    public static SleepTimerStatusFragment getOrCreate(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            return (SleepTimerStatusFragment) fragment;
        }
        return new SleepTimerStatusFragment();
    }

    @Override
    protected final int getChoiceMode() {
        return ListView.CHOICE_MODE_MULTIPLE;
    }

    @Override
    protected final AdapterView.OnItemClickListener getItemClickListener() {
        // Null: this sheet builds its own views rather than a list, so there is no item listener.
        return null;
    }

    @Override
    protected final ListAdapter createAdapter() {
        return null;
    }

    @Override
    protected final String getTitle() {
        return stringResolver.getText();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131625019, container, false);
        TextView subtitleText = (TextView) rootView.findViewById(2131430958);
        TextView titleText = (TextView) rootView.findViewById(2131427783);
        titleText.setText(getTitle());
        // The subtitle is shown only in ACTIVE_END_OF_TRACK state and is gone otherwise.
        CommonUtils.setVisibleOrGone(subtitleText, this.sleepTimer.getState() == SleepTimerState.ACTIVE_END_OF_TRACK);
        // The type stays UNKNOWN when there is no cue source or video, or when fromNumber does not
        // recognise the format number. A missing format message is read as the default instance.
        MusicVideoType type = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
        PlaybackService mediaSessionHolder = this.playerRepository.getSessionHolder();
        if (mediaSessionHolder.getCueSource() != null && mediaSessionHolder.getCueSource().getVideo() != null) {
            MediaFormatMessage mediaFormatMessage = mediaSessionHolder.getCueSource().getVideo().getDetails().format;
            if (mediaFormatMessage == null) {
                mediaFormatMessage = MediaFormatMessage.DEFAULT_INSTANCE;
            }
            MusicVideoType musicVideoType = MusicVideoType.fromNumber(mediaFormatMessage.type);
            if (musicVideoType != null) {
                type = musicVideoType;
            }
        }
        int endOfSongTitle = 2132017989;
        // Podcast episodes keep the first subtitle resource; every other type, UNKNOWN included,
        // uses the second.
        if (!MusicVideoTypes.isPodcastEpisode(type)) {
            endOfSongTitle = 2132017990;
        }
        subtitleText.setText(endOfSongTitle);
        TextView buttonText = (TextView) rootView.findViewById(2131427846);
        TextView bottomButtonText = (TextView) rootView.findViewById(2131427505);
        View topButton = rootView.findViewById(2131427850);
        View bottomButton = rootView.findViewById(2131427506);

        // Add-time button: text, style, payload and ADD icon
        GeneratedMessageLite requestDefaults = LargeRendererRequest.DEFAULT_INSTANCE;
        GeneratedMessageLite.ExtendableBuilder addButtonBuilder = (GeneratedMessageLite.ExtendableBuilder) requestDefaults.newBuilderForType();
        FormattedText addText = TextFormatter.format(getResources().getString(2132017440));
        // copyOnWrite is called before each group of writes and instance() is fetched again after
        // it, so every write reaches the builder's current mutable message.
        BuilderAccess.copyOnWrite(addButtonBuilder);
        LargeRendererRequest addRequest = (LargeRendererRequest) BuilderAccess.instance(addButtonBuilder);
        addRequest.requestConfig = addText;
        // Bit 0x40 marks requestConfig as present; bit 1 below marks requestIndex.
        addRequest.requestFlags |= 0x40;
        BuilderAccess.copyOnWrite(addButtonBuilder);
        addRequest = (LargeRendererRequest) BuilderAccess.instance(addButtonBuilder);
        addRequest.requestIndex = 3;
        addRequest.requestFlags |= 1;
        BuilderAccess.copyOnWrite(addButtonBuilder);
        addRequest = (LargeRendererRequest) BuilderAccess.instance(addButtonBuilder);
        // The add and stop requests differ in requestPayload (2 against 43); the rest of their
        // setup matches except the icon.
        addRequest.requestPayload = 2;
        addRequest.requestCode = 1;
        GeneratedMessageLite.ExtendableBuilder iconBuilder = (GeneratedMessageLite.ExtendableBuilder) IconMessage.DEFAULT_INSTANCE.newBuilderForType();
        IconType addIcon = IconType.ADD;
        BuilderAccess.copyOnWrite(iconBuilder);
        IconMessage icon = (IconMessage) BuilderAccess.instance(iconBuilder);
        // The enum's number is stored, and bit 1 marks the icon type as present.
        icon.iconType = addIcon.number;
        icon.bitField |= 1;
        BuilderAccess.copyOnWrite(addButtonBuilder);
        addRequest = (LargeRendererRequest) BuilderAccess.instance(addButtonBuilder);
        // Only the add request carries an icon, in requestExtra.
        addRequest.requestExtra = (IconMessage) iconBuilder.build();
        addRequest.requestMode = 8;
        LargeRendererRequest addTimeAnnwRequest = (LargeRendererRequest) addButtonBuilder.build();

        // Turn-off button: text, style and payload
        GeneratedMessageLite.ExtendableBuilder stopButtonBuilder = (GeneratedMessageLite.ExtendableBuilder) requestDefaults.newBuilderForType();
        FormattedText stopText = TextFormatter.format(getResources().getString(2132019854));
        BuilderAccess.copyOnWrite(stopButtonBuilder);
        LargeRendererRequest stopRequest = (LargeRendererRequest) BuilderAccess.instance(stopButtonBuilder);
        stopRequest.requestConfig = stopText;
        stopRequest.requestFlags |= 0x40;
        BuilderAccess.copyOnWrite(stopButtonBuilder);
        stopRequest = (LargeRendererRequest) BuilderAccess.instance(stopButtonBuilder);
        stopRequest.requestIndex = 3;
        stopRequest.requestFlags |= 1;
        BuilderAccess.copyOnWrite(stopButtonBuilder);
        stopRequest = (LargeRendererRequest) BuilderAccess.instance(stopButtonBuilder);
        stopRequest.requestPayload = 43;
        stopRequest.requestCode = 1;
        LargeRendererRequest stopTimeAnnwRequest = (LargeRendererRequest) stopButtonBuilder.build();

        // The add request is bound to the bottom button through ClickDispatcher case 8, and the
        // stop request to the top button through case 9.
        AbsView addTimeView = this.bottomSheetHelper.createPresenter(bottomButtonText, bottomButton, new ClickDispatcher(this, 8), null, false);
        AbsView stopTimeView = this.bottomSheetHelper.createPresenter(buttonText, topButton, new ClickDispatcher(this, 9), null, false);
        addTimeView.onRequested(new BindingExtras2(), addTimeAnnwRequest);
        stopTimeView.onRequested(new BindingExtras2(), stopTimeAnnwRequest);
        // The bottom (add-time) button is visible only in ACTIVE_TIMER; the top button is never
        // hidden here.
        CommonUtils.setVisibleOrGone(bottomButton, this.sleepTimer.getState() == SleepTimerState.ACTIVE_TIMER);
        this.statusText = (TextView) rootView.findViewById(2131430778);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Only the countdown is disposed here; the status subscription is disposed in onStop.
        Disposable subscription = this.timerSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) this.timerSubscription);
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // States are delivered on scheduler to SwitchingConsumer7 case 4; errors go to
        // FailureHandler3.
        this.statusSubscription = this.sleepTimer.getStateFlow().observeOn(this.scheduler).subscribe(new SwitchingConsumer7(this, 4), new FailureHandler3(16));
    }

    @Override
    public final void onStop() {
        super.onStop();
        Disposable subscription = this.statusSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) this.statusSubscription);
        }
    }

    public final void onStatusChanged(SleepTimerState status) {
        Disposable subscription = this.timerSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) this.timerSubscription);
        }
        // The branch depends on enum ordinals: 0 dismisses, 1 or 2 restart the countdown, and any
        // other state leaves only the disposal above. Reordering SleepTimerState changes this
        // behaviour.
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                startCountdown();
            }
        } else {
            super.dismissInternal(false, false, false);
        }
    }

    public final void startCountdown() {
        // Disposing first keeps at most one interval running.
        Disposable subscription = this.timerSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose((AtomicReference) this.timerSubscription);
        }
        // Tick every second to refresh the countdown
        this.timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS, this.ticker).observeOn(this.scheduler).subscribe(new SwitchingConsumer7(this, 3), new FailureHandler3(16));
    }

    public final void show(FragmentActivity activity) {
        // Skipped when already added or visible, so a second fragment under the same tag is not
        // added.
        if (!isAdded() && !isVisible()) {
            show(activity.getSupportFragmentManager(), TAG);
        }
    }

    public final void stopAndDismiss() {
        // The timer is stopped before the sheet closes.
        this.sleepTimer.stopTimer();
        super.dismissInternal(false, false, false);
    }
}
