/*
 * Keeps a media session's queue in step with the app's playback queue. Preference changes, flag
 * changes, list edits and MDX session events all funnel into updateMediaSessionQueue, which takes
 * a bounded window of queue items, converts them to MediaSessionCompat queue items, checks them
 * for null entries and duplicate ids, and pushes them with a title to the framework MediaSession.
 * The autoplay setting decides which list the window comes from, so loadAutoplaySetting has to run
 * before updates can reflect the stored preference.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import javax.inject.Provider;

public final class QueueSessionSync implements SharedPreferences.OnSharedPreferenceChangeListener, FlagsChangeListener, ListChangeListener, SessionListener2 {
    /**
     * False until loadAutoplaySetting runs or the autoplay preference changes; it selects which
     * queue list updateMediaSessionQueue reads.
     */
    private boolean autoplayEnabled;
    public final SyncLock syncLock = new SyncLock(0);

    /**
     * Hash of the playing item's playlist id, video id and description from the last pass, used to
     * notice when that item changes.
     */
    private int lastQueueHash = 0;

    public final Provider<MediaMetadataBuilder> mediaMetadataProvider;
    private final Context context;
    public final Provider<PlaybackQueue> queueProvider;
    public final Provider<MediaSessionHolder> sessionProvider;
    private final Observable playerStream;
    private final StartPageController currentItemIdSource;
    public final AccountPreferences preferences;
    private final ExperimentFlags experimentFlags;
    public final Scheduler scheduler;
    public final Provider settingsProvider;
    public final Observable eventStream;

    public QueueSessionSync(Provider<MediaMetadataBuilder> mediaMetadataProvider,
                            final Provider<PlaybackQueue> queueProvider,
                            Provider<MediaSessionHolder> sessionProvider,
                            Provider settingsProvider,
                            Context context,
                            Observable eventStream,
                            Observable playerStream,
                            AccountPreferences preferences,
                            StartPageController currentItemIdSource,
                            ExperimentFlags experimentFlags,
                            Scheduler scheduler) {
        this.mediaMetadataProvider = mediaMetadataProvider;
        this.queueProvider = queueProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.context = context;
        this.eventStream = eventStream;
        this.playerStream = playerStream;
        this.preferences = preferences;
        this.currentItemIdSource = currentItemIdSource;
        this.experimentFlags = experimentFlags;
        this.scheduler = scheduler;
    }

    /**
     * A flag value of 40 gives 40; a value of 0 or -3 falls back to 25.
     */
    private int getMaxQueueSize() {
        long maxSize = this.experimentFlags.getLongFlag(1, 45778239, 25);
        if (maxSize > 0) {
            return (int) maxSize;
        }

        return 25;
    }

    /**
     * Each value emitted by the player stream is observed on the scheduler, mapped by
     * ValueExtractor and handed to a MultiSwitchConsumer wrapping this object; errors go to
     * MusicAutoOfflineCallback.
     */
    public final void subscribeQueueUpdates() {
        MetadataKey tag = LogTags.TAG;
        this.playerStream.
                observeOn(this.scheduler).
                map(new ValueExtractor(2)).
                toSingle().
                subscribe(new MultiSwitchConsumer(this, 11), new MusicAutoOfflineCallback(6));
    }

    /**
     * Every list-change callback ignores the positions it receives and rebuilds the whole exposed
     * window.
     */
    @Override
    public final void onRangeChanged(int position, int length) {
        MetadataKey tag = LogTags.TAG;
        this.updateMediaSessionQueue();
    }

    @Override
    public final void onSessionStarted(final MdxSession session) {
        MetadataKey tag = LogTags.TAG;
        this.updateMediaSessionQueue();
    }

    @Override
    public final void onFlagsChanged(int flags) {
        // The mask covers bits 0x100 and 0x400: flags 0x104 trigger a rebuild, while 0x200 is
        // ignored.
        if ((flags & 0x500) != 0) {
            MetadataKey tag = LogTags.TAG;
            this.updateMediaSessionQueue();
        }
    }

    public final void loadAutoplaySetting() {
        this.autoplayEnabled = this.preferences.getBoolean("autoplay_enabled", true);
    }

    /**
     * Does nothing while the session holder has no wrapper, so calls made before the session
     * exists are dropped.
     */
    public final void updateMediaSessionQueue() {
        final MediaSessionWrapper wrapper = this.sessionProvider.get().wrapper;
        if (wrapper != null) {
            // Expose at most getMaxQueueSize() items, starting at the current position.
            List list;
            // With autoplay off, the window comes from section 0 and starts at the current index,
            // clamped to 0. For example, 30 items, index 10 and a maximum of 25 give subList(10,
            // 30), which is 20 items.
            if (!this.autoplayEnabled) {
                List sectionItems = this.queueProvider.get().getSectionItems(0);
                int start = Math.max(0, this.queueProvider.get().getCurrentIndex());
                list = sectionItems.subList(start, Math.min(this.getMaxQueueSize() + start, sectionItems.size()));
            } else {
                PlaybackQueue queue = this.queueProvider.get();
                int maxSize = this.getMaxQueueSize();
                if (maxSize <= 0) {
                    list = ImmutableList.of();
                } else {
                    QueueItemList allItems = queue.items;
                    int size = allItems.size();
                    if (size <= maxSize) {
                        list = queue.getAllItems();
                    } else {
                        int start = Math.max(0, queue.getAutoplayIndex());
                        list = allItems.subList(start, Math.min(maxSize + start, size));
                    }
                }
            }

            List queueItems;
            // An empty window yields an empty list rather than null, so the queue title is still
            // set further down.
            if (list == null || list.isEmpty()) {
                MetadataKey tag = LogTags.TAG;
                queueItems = ImmutableList.of();
            } else {
                ArrayList<MediaSessionCompat.QueueItem> converted = new ArrayList<>(list.size());
                for (PlaybackSession2 item : (List<PlaybackSession2>) list) {
                    Bitmap artwork = null;
                    CharSequence description = null;
                    Uri iconUri = null;
                    String subtitle = null;
                    String title = null;
                    // Null entries add no queue item; items that are not PlaybackItemInfo are
                    // still added, carrying only their queue id and null text.
                    if (item != null) {
                        if (item instanceof PlaybackItemInfo) {
                            PlaybackItemInfo playbackItem = (PlaybackItemInfo) item;
                            title = playbackItem.getPlaylistId();
                            subtitle = playbackItem.getVideoId();
                            if (playbackItem.getEndpoint() != null) {
                                iconUri = UiHelpers2.getFirstImageUri(playbackItem.getEndpoint());
                            }

                            PlaybackSession2 current = (PlaybackSession2) this.queueProvider.get().getPlaybackItem(
                                    this.currentItemIdSource.isSearchBarEnabled());
                            // Only the item whose queue id matches the playing item gets
                            // description and artwork from the metadata builder, and the
                            // description falls back to the subtitle when it is empty.
                            if (current != null && current.getQueueId() == item.getQueueId()) {
                                if (this.mediaMetadataProvider.get().getDescription().length() > 0) {
                                    description = this.mediaMetadataProvider.get().getDescription();
                                } else {
                                    description = this.mediaMetadataProvider.get().getSubtitle();
                                }

                                artwork = this.mediaMetadataProvider.get().getArtwork();
                                int hash = Objects.hash(playbackItem.getPlaylistId(), playbackItem.getVideoId(), description);
                                // The stored hash changes only when the playing item's ids or
                                // description differ from the previous pass.
                                if (hash != this.lastQueueHash) {
                                    this.lastQueueHash = hash;
                                    String.format(Locale.getDefault(), "BT metadata: Set playing queue item: %s, %s, %s", playbackItem.getPlaylistId(), playbackItem.getVideoId(), description).getClass();
                                }
                            } else {
                                artwork = null;
                                description = null;
                            }
                        }
                        converted.add(
                                new MediaSessionCompat.QueueItem(null,
                                        new MediaDescriptionCompat(null,
                                                title, subtitle, description,
                                                artwork, iconUri,
                                                null, null),
                                        item.getQueueId()));
                    }
                }

                queueItems = QueueItemUtils.copyOf(converted);
            }

            List validatedItems = null;
            // A null entry aborts the whole update with IllegalArgumentException, while a
            // duplicate id is only logged and the item is kept.
            if (queueItems != null) {
                HashSet<Long> ids = new HashSet<>();
                for (MediaSessionCompat.QueueItem item : (List<MediaSessionCompat.QueueItem>) queueItems) {
                    if (item == null) {
                        throw new IllegalArgumentException("queue shouldn't have null items");
                    }

                    if (ids.contains(item.b)) {
                        Log.e("MediaSessionCompat", SharedHelpers.concatLongAfter(item.b, "Found duplicate queue id: "),
                                new IllegalArgumentException("id of each queue item should be unique"));
                    }

                    ids.add(item.b);
                }
                validatedItems = queueItems;
            }

            MediaSessionHandle handle = (MediaSessionHandle) wrapper.handle;
            // The compat list is stored on the handle before the framework list is built from it.
            handle.queue = validatedItems;
            if (validatedItems == null) {
                handle.session.setQueue(null);
            } else {
                ArrayList<MediaSession.QueueItem> frameworkItems = new ArrayList<>(validatedItems.size());
                for (MediaSessionCompat.QueueItem item : (List<MediaSessionCompat.QueueItem>) validatedItems) {
                    // A framework item is created only when the compat item has none stored yet,
                    // so compat items converted on an earlier pass reuse theirs.
                    if (item.c == null) {
                        item.c = new MediaSession.QueueItem((MediaDescription) item.a.b(), item.b);
                    }

                    frameworkItems.add(item.c);
                }

                handle.session.setQueue(frameworkItems);
            }

            // The title is set whenever a list was produced; the flag-gated queue state differs
            // only by whether that list is null.
            if (queueItems != null) {
                handle.session.setQueueTitle(this.context.getString(2132017836));
                if (this.experimentFlags.getBooleanFlagSafe(12, 45716162, false)) {
                    wrapper.setQueueState(4);
                }
            } else if (this.experimentFlags.getBooleanFlagSafe(12, 45716162, false)) {
                wrapper.setQueueState(0);
            }
        }
    }

    @Override
    public final void onSessionStopped(final MdxSession session) {
        MetadataKey tag = LogTags.TAG;
        this.updateMediaSessionQueue();
    }

    @Override
    public final void onSessionUpdated(final MdxSession session) {
        MetadataKey tag = LogTags.TAG;
        this.updateMediaSessionQueue();
    }

    @Override
    public final void onItemMoved(int from, int to) {
        MetadataKey tag = LogTags.TAG;
        this.updateMediaSessionQueue();
    }

    @Override
    public final void onRangeInserted(int start, int count) {
        MetadataKey tag = LogTags.TAG;
        this.updateMediaSessionQueue();
    }

    @Override
    public final void onRangeRemoved(int start, int count) {
        MetadataKey tag = LogTags.TAG;
        this.updateMediaSessionQueue();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String rawKey) {
        // Only the account-scoped autoplay key counts; the setting is reloaded before the rebuild
        // so the new value picks the list.
        if (TextUtils.equals(rawKey, this.preferences.scopeKey("autoplay_enabled"))) {
            this.loadAutoplaySetting();
            this.updateMediaSessionQueue();
        }
    }
}
