/*
 * Sleep-timer choice sheet with four fixed duration rows (5, 15, 30 and 60 minutes). An
 * end-of-track row is added after them when the timer reports support. getOrCreate and show look
 * the fragment up by one tag, so repeated requests reuse a single instance. onCreateView inflates
 * its own layout, builds the adapter and keeps it in the field that onItemClick reads. A click
 * either switches the timer into end-of-track mode or starts a countdown for the row's duration,
 * and then the sheet dismisses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class SleepTimerMenuFragment extends InjectedFragmentBaseB implements AdapterView.OnItemClickListener {
    public PlayerRepository playerRepository;
    public SleepTimer sleepTimer;
    public SubtitleProvider stringResolver;
    private TimedOptionAdapter adapter;

    private static final String TAG = "SLEEP_TIMER_MENU_BOTTOM_SHEET_FRAGMENT";

    public SleepTimerMenuFragment() {
    }

    public static SleepTimerMenuFragment getOrCreate(FragmentActivity activity) {
        // An existing fragment under the tag is reused; otherwise a new one is returned, not yet
        // added.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            return (SleepTimerMenuFragment) fragment;
        }
        return new SleepTimerMenuFragment();
    }

    @Override
    protected final int getChoiceMode() {
        return ListView.CHOICE_MODE_MULTIPLE;
    }

    @Override
    protected final AdapterView.OnItemClickListener getItemClickListener() {
        return this;
    }

    @Override
    protected final String getTitle() {
        return stringResolver.getText();
    }

    @Override
    protected final TimedOptionAdapter createAdapter() {
        TimedOptionAdapter adapter2 = new TimedOptionAdapter(requireContext());
        Context context = requireContext();
        Duration a = Duration.ofMinutes(5L);
        // getQuantityString takes the count twice: once to pick the plural form and once as the
        // format argument, so 5 selects the form for five and inserts "5".
        String quantityString = getResources().getQuantityString(2131886108, 5, 5);
        SleepTimer timer = this.sleepTimer;
        TimedOptionItem timedOptionItem = new TimedOptionItem(context, false, a, quantityString, timer);
        adapter2.add(timedOptionItem);
        Context context2 = requireContext();
        Duration a2 = Duration.ofMinutes(15L);
        String quantityString2 = getResources().getQuantityString(2131886108, 15, 15);
        SleepTimer timer2 = this.sleepTimer;
        TimedOptionItem timedOptionItem2 = new TimedOptionItem(context2, false, a2, quantityString2, timer2);
        adapter2.add(timedOptionItem2);
        Context context3 = requireContext();
        Duration a3 = Duration.ofMinutes(30L);
        String quantityString3 = getResources().getQuantityString(2131886108, 30, 30);
        SleepTimer timer3 = this.sleepTimer;
        TimedOptionItem timedOptionItem3 = new TimedOptionItem(context3, false, a3, quantityString3, timer3);
        adapter2.add(timedOptionItem3);
        Context context4 = requireContext();
        Duration a4 = Duration.ofMinutes(60L);
        // The 60-minute row uses a different plural resource with count 1 instead of 60.
        String quantityString4 = getResources().getQuantityString(2131886107, 1, 1);
        SleepTimer timer4 = this.sleepTimer;
        TimedOptionItem timedOptionItem4 = new TimedOptionItem(context4, false, a4, quantityString4, timer4);
        adapter2.add(timedOptionItem4);
        // The end-of-track label keeps its default resource unless a cue source with a video
        // exists and that video is video-only. Any missing link in that chain leaves the default.
        if (this.sleepTimer.isSleepTimerSupported()) {
            // End-of-track option; its label depends on the current video
            PlaybackService mediaSessionHolder = this.playerRepository.getSessionHolder();
            int i = 2132017992;
            if (mediaSessionHolder.getCueSource() != null) {
                if (mediaSessionHolder.getCueSource().getVideo() != null) {
                    if (MusicVideoUtils.isVideoOnly(mediaSessionHolder.getCueSource().getVideo())) {
                        i = 2132017991;
                    }
                }
            }
            Context context5 = requireContext();
            String string = getResources().getString(i);
            SleepTimer timer5 = this.sleepTimer;
            // true marks this as the end-of-track row; it has no duration.
            TimedOptionItem timedOptionItem5 = new TimedOptionItem((Context) context5, true, (Duration) null, string, timer5);
            adapter2.add(timedOptionItem5);
        }
        return adapter2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(2131625021, container, false);
        AdapterView listView = (AdapterView) rootView.findViewById(2131427780);
        // The adapter must be assigned to the field here, because onItemClick looks rows up in
        // this.adapter.
        this.adapter = createAdapter();
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(this);
        TextView titleView = (TextView) rootView.findViewById(2131427783);
        titleView.setText(getTitle());
        return rootView;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        TimedOptionItem item = (TimedOptionItem) this.adapter.getItem(position);
        if (item != null) {
            // enabled is true only on the end-of-track row. It cancels any running countdown, sets
            // ACTIVE_END_OF_TRACK, clears the track provider's state, posts the stop callback, and
            // registers the end listener only when the experiment flag is on.
            if (item.enabled) {
                SleepTimer timer = item.callback;
                if (timer.isSleepTimerSupported()) {
                    timer.cancelTimer();
                    timer.setState(SleepTimerState.ACTIVE_END_OF_TRACK);
                    timer.trackProvider.clearState();
                    timer.handler.post(timer.stopCallback);
                    if (timer.experimentFlags.getBooleanFlagSafe(110, 45819408L, false)) {
                        timer.playbackController.setEndListener(timer.playbackEndListener);
                    }
                }
            } else if (item.duration != null) {
                item.callback.startTimer(item.duration);
            }
        }
        super.dismissInternal(false, false, false);
    }

    public final void show(FragmentActivity activity) {
        // The guard avoids adding a second fragment under the same tag while one is already added
        // or visible.
        if (!isAdded() && !isVisible()) {
            show(activity.getSupportFragmentManager(), TAG);
        }
    }
}
