/*
 * Implements a single Guava Function whose behaviour in apply is chosen by the integer passed at
 * construction, so one class serves many unrelated transformations over one captured context
 * object. The context must have the type that the chosen branch casts it to. Examples are a
 * DefaultSideloadedStore for the MediaStore playlist queries, sync-state updates and export, a
 * collection for the coverage check, a SessionMonitor or ActionDispatcher for session validation,
 * and a ProgramUpdater for status handling. A mismatch between selector and context shows up only
 * when apply runs, as a ClassCastException. Several branches report through an EventLogger and
 * then throw, ending the caller's computation with that exception.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures.FutureCombiner;
import com.google.common.base.Function;

import kotlin.jvm.functions.Function1;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaFunction implements Function {
    /**
     * Captured object that every branch except the default reads, cast to whatever type that
     * branch expects. It is set once in the constructor and never reassigned.
     */
    public final Object MediaFunction$ar$context;
    /**
     * Picks the branch of apply. Values 0 to 19 have their own cases, and any other value reaches
     * the default, which builds a FileGroupTask.
     */
    private final int switching_field;

    public MediaFunction(Object obj, int i) {
        this.switching_field = i;
        this.MediaFunction$ar$context = obj;
    }

    @Override // unnamed.ValueFunction
    public final Object apply(Object obj) {
        // z is used only as the result flag of the session-expiry branch. i carries sync state 3
        // for the sync-result branch.
        boolean z = false;
        int i = 3;
        switch (this.switching_field) {
            case 0: {
                // Returns, in input order, a rebuilt copy of each playlist entry carrying its
                // member count and artwork taken from its first track. An empty list yields an
                // empty list.
                List list = (List) obj;
                int size = list.size();
                ArrayList arrayList = new ArrayList<>(size);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object obj2 = this.MediaFunction$ar$context;
                    AlbumEntry albumEntry = (AlbumEntry) it.next();
                    // The entry's media key is parsed as a URI and turned into that playlist's
                    // members URI, so each entry must carry a playlist key.
                    Uri playlistMembersUri = MediaStoreUris.getPlaylistMembersUri(Uri.parse(MediaKeys.getMediaKey(albumEntry)));
                    String[] strArr = {"audio_id"};
                    DefaultSideloadedStore store = (DefaultSideloadedStore) obj2;
                    // Members are sorted by play_order, so the first row is the playlist's first
                    // track.
                    Cursor query = store.contentResolver.query(playlistMembersUri, strArr, null, null, "play_order");
                    String string;
                    long count;
                    try {
                        // An empty playlist takes the else path: empty id and count 0. A playlist
                        // of 5 members gives count 5 and the first member's audio id.
                        if (query.moveToFirst()) {
                            string = query.getString(query.getColumnIndex("audio_id"));
                            count = query.getCount();
                        } else {
                            string = "";
                            count = 0L;
                        }
                    } finally {
                        // Closing in finally releases the cursor even when a column lookup throws.
                        MusicUtils2.closeQuietly(query);
                    }
                    AlbumEntryBuilder builder2 = albumEntry.toBuilder();
                    // The member count is stored in the number-of-views field of the rebuilt
                    // entry.
                    builder2.setNumberOfViews(count);
                    // Artwork comes from the album art URI derived from the first track's id, with
                    // the music-note drawable passed as the fallback.
                    builder2.setImage(MediaStoreUris.getArtworkUriWithFallback(store.context, MediaStoreUris.getAlbumArtUri(string), R.drawable.quantum_ic_music_note_vd_theme_24));
                    ((ExperimentsHelper) store.dataProvider.get()).refresh();
                    arrayList.add(builder2.build());
                }
                return arrayList;
            }
            // The input is ignored. The async store's playlist sync state is set to 3 and FALSE is
            // returned.
            case 1:
                ((AsyncSideloadedStore) this.MediaFunction$ar$context).playlistSyncState = 3;
                return Boolean.FALSE;
            case 2: {
                ImmutableRows immutableRows = (ImmutableRows) obj;
                Stream stream = ((Collection) this.MediaFunction$ar$context).stream().map(new SwitchFunction7(10));
                Collector collector = ImmutableSet.toImmutableSet();
                // Both the captured collection and the row keys are mapped by SwitchFunction7
                // variants into immutable sets, so duplicates collapse and order does not matter.
                ObjectSet requested = (ObjectSet) stream.collect(collector);
                ObjectSet present = (ObjectSet) immutableRows.stream().map(new SwitchFunction7(14)).collect(collector);
                // ALL when every requested key is present, SOME when at least one is
                if (present.containsAll(requested)) {
                    // An empty requested set is contained in any set, so an empty captured
                    // collection yields ALL.
                    return CoverageLevel.ALL;
                }
                Stream stream2 = requested.stream();
                // Reached only when at least one requested key is missing from the rows.
                if (stream2.anyMatch(new SwitchPredicate(present, 10))) {
                    return CoverageLevel.SOME;
                }
                return CoverageLevel.NONE;
            }
            case 3: {
                // Works like the first playlist branch, but reads album_id from the first member
                // and pairs each rebuilt entry with it in a MusicPlaylistModel. No artwork is set.
                List list2 = (List) obj;
                int size2 = list2.size();
                ArrayList arrayList2 = new ArrayList<>(size2);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    Object obj3 = this.MediaFunction$ar$context;
                    AlbumEntry albumEntry2 = (AlbumEntry) it2.next();
                    Uri playlistMembersUri2 = MediaStoreUris.getPlaylistMembersUri(Uri.parse(MediaKeys.getMediaKey(albumEntry2)));
                    String[] strArr2 = {"album_id"};
                    DefaultSideloadedStore store2 = (DefaultSideloadedStore) obj3;
                    Cursor query = store2.contentResolver.query(playlistMembersUri2, strArr2, null, null, "play_order");
                    String str;
                    long count2;
                    try {
                        if (query.moveToFirst()) {
                            str = query.getString(query.getColumnIndex("album_id"));
                            count2 = query.getCount();
                        } else {
                            // An empty playlist gets an empty album id and a count of 0.
                            str = "";
                            count2 = 0L;
                        }
                    } finally {
                        MusicUtils2.closeQuietly(query);
                    }
                    AlbumEntryBuilder builder4 = albumEntry2.toBuilder();
                    builder4.setNumberOfViews(count2);
                    ((ExperimentsHelper) store2.dataProvider.get()).refresh();
                    AlbumEntry build = builder4.build();
                    arrayList2.add(new MusicPlaylistModel(build, str));
                }
                return arrayList2;
            }
            case 4:
                return MusicUtils.queryAudioIds((String) this.MediaFunction$ar$context, (Cursor) obj);
            case 5: {
                Boolean bool = (Boolean) obj;
                // TRUE maps to sync state 2. FALSE or null maps to 3, the value held in i, because
                // Objects.equals tolerates null. The input is returned unchanged.
                int state = true == Objects.equals(bool, Boolean.TRUE) ? 2 : i;
                ((DefaultSideloadedStore) this.MediaFunction$ar$context).syncState = state;
                return bool;
            }
            case 6: {
                List list3 = (List) obj;
                // An empty list skips all background work and is passed straight through.
                if (!list3.isEmpty()) {
                    Object obj5 = this.MediaFunction$ar$context;
                    DefaultSideloadedStore store5 = (DefaultSideloadedStore) obj5;
                    // Asynchronously selects the _id of every audio row flagged as music with a
                    // non-null title, and maps the rows with CursorResultMapper on the store's
                    // serial executor.
                    QueryChain build2 = store5.musicSource.queryAsync(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "is_music=1 AND title IS NOT NULL", null, null).transform(RunnableWrapper.wrap(new CursorResultMapper(11)), store5.serialExecutor).build();
                    ListenableFuture ready = store5.internalDbStore.ready();
                    // whenAllSucceed fails if either future fails, so the callable runs only after
                    // both the id query and the internal database completed normally.
                    FutureCombiner combiner = Futures.whenAllSucceed(build2, ready);
                    MediaStoreCallable mediaStoreCallable = new MediaStoreCallable(build2, ready, 10);
                    Executor executor = store5.mainExecutor;
                    // The combined result runs on the main executor. Failures go through
                    // FutureUtils.catching with a MigrationCallback built on the store, and the
                    // outcome gets an ErrorCallback4. Nothing here waits, so the list is returned
                    // before this work finishes.
                    FutureCallbacks.addCallback(FutureUtils.catching(combiner.call(mediaStoreCallable, executor), new MigrationCallback(obj5, 18), executor), new ErrorCallback4(2));
                }
                return list3;
            }
            case 7: {
                // Passes the input's z and scale fields to the store's rating store and returns
                // null.
                Transform3 transform3 = (Transform3) obj;
                int i5 = transform3.z;
                int i6 = transform3.scale;
                ((DefaultSideloadedStore) this.MediaFunction$ar$context).ratingStore.setRating(i5, i6);
                return null;
            }
            case 8: {
                List list4 = (List) obj;
                int size3 = list4.size();
                DefaultSideloadedStore store6 = (DefaultSideloadedStore) this.MediaFunction$ar$context;
                // The export event is logged once, before any query, with the number of playlists.
                // Four input playlists log a size of 4.
                store6.externalStore.logExportEventTriple(3, 2, size3);
                ArrayList arrayList3 = new ArrayList<>(list4.size());
                for (AlbumEntry albumEntry3 : (List<AlbumEntry>) list4) {
                    // Only members flagged as music with a non-null title are read, in play_order.
                    Cursor query2 = store6.contentResolver.query(MediaStoreUris.getPlaylistMembersUri(Uri.parse(MediaKeys.getMediaKey(albumEntry3))), SideloadedLibraryConstants.audioProjection, "is_music=1 AND title IS NOT NULL", null, "play_order");
                    List trackList = new ArrayList<>();
                    try {
                        // moveToNext starts before the first row, so every row is visited. An
                        // empty cursor gives an empty track list, and the playlist is still
                        // exported.
                        while (query2.moveToNext()) {
                            String string3 = query2.getString(query2.getColumnIndex("title"));
                            String string4 = query2.getString(query2.getColumnIndex("artist"));
                            String string5 = query2.getString(query2.getColumnIndex("duration"));
                            // An empty or null duration becomes 0. Any other value must be
                            // numeric, or Long.parseLong throws NumberFormatException.
                            long parseLong = TextUtils.isEmpty(string5) ? 0L : Long.parseLong(string5);
                            String string6 = query2.getString(query2.getColumnIndex("_data"));
                            TrackInfoBuilder trackInfoBuilder = new TrackInfoBuilder();
                            trackInfoBuilder.setTitle(string3);
                            trackInfoBuilder.setArtist(string4);
                            // Integer division truncates, so 215999 becomes 215.
                            trackInfoBuilder.setDuration(parseLong / 1000L);
                            trackInfoBuilder.setPath(string6);
                            trackList.add(trackInfoBuilder.build());
                        }
                    } finally {
                        MusicUtils2.closeQuietly(query2);
                    }
                    PlaylistBuilder playlistBuilder = new PlaylistBuilder(0);
                    // The playlist name is the entry's title, and the tracks keep the cursor's
                    // play_order.
                    playlistBuilder.setPlaylistName(albumEntry3.getTitle());
                    playlistBuilder.setTrackList(trackList);
                    arrayList3.add(playlistBuilder.build());
                }
                return arrayList3;
            }
            case 9:
                // Combines the Boolean input with the holder's current settings value through
                // DefaultOptions.resolve.
                return DefaultOptions.resolve((Boolean) obj, ((OptionHolder) this.MediaFunction$ar$context).settings.value);
            case 10:
                // Applies the captured Kotlin function to the input. Case 12 does the same.
                return ((Function1) this.MediaFunction$ar$context).invoke(obj);
            case 11:
                // The input is ignored and the holder's active value is returned.
                return ((FlagHolder) this.MediaFunction$ar$context).active;
            case 12:
                return ((Function1) this.MediaFunction$ar$context).invoke(obj);
            case 13:
                // The input is ignored and the holder's job is returned, cast to
                // TimedRecordMessage.
                return (TimedRecordMessage) ((JobHolder) this.MediaFunction$ar$context).job;
            case 14: {
                LogConfig logConfig = (LogConfig) obj;
                // A status is derived from the config's count via mapInt12, with a result of 0
                // replaced by 1 and then reduced by 1. A mapInt12 result of 4 gives status 3.
                int count = logConfig.count;
                int mapInt12 = EnumNumberHelpers.mapInt12(count);
                // Replacing 0 with 1 keeps the status at 0 or above. Each later recomputation
                // repeats the same adjustment.
                if (mapInt12 == 0) {
                    mapInt12 = 1;
                }
                Object obj7 = this.MediaFunction$ar$context;
                switch (mapInt12 - 1) {
                    case 1:
                    case 2:
                        // Statuses 1 and 2 pass the config through unchanged.
                        return logConfig;
                    case 3: {
                        EventLogger eventLogger = ((ProgramUpdater) obj7).eventLogger;
                        int code = EnumNumberHelpers.mapInt12(count);
                        if (code == 0) {
                            code = 1;
                        }
                        // Status 3 logs code 3 under 1004 and throws NoNewProgramException(3).
                        eventLogger.finishWithMessage(1004, String.valueOf(code - 1));
                        int mapInt122 = EnumNumberHelpers.mapInt12(logConfig.count);
                        if (mapInt122 == 0) {
                            mapInt122 = 1;
                        }
                        throw new NoNewProgramException(mapInt122 - 1);
                    }
                    case 12: {
                        EventLogger eventLogger = ((ProgramUpdater) obj7).eventLogger;
                        int code = EnumNumberHelpers.mapInt12(count);
                        if (code == 0) {
                            code = 1;
                        }
                        // Status 12 logs under 1005 and throws FetcherRuntimeException carrying
                        // the same status.
                        eventLogger.finishWithMessage(1005, String.valueOf(code - 1));
                        int mapInt123 = EnumNumberHelpers.mapInt12(logConfig.count);
                        if (mapInt123 == 0) {
                            mapInt123 = 1;
                        }
                        throw new FetcherRuntimeException(mapInt123 - 1);
                    }
                    // Every other status, including 0, logs under 1005 and throws
                    // InvalidResponseException carrying that status.
                    default: {
                        EventLogger eventLogger = ((ProgramUpdater) obj7).eventLogger;
                        int code = EnumNumberHelpers.mapInt12(count);
                        if (code == 0) {
                            code = 1;
                        }
                        eventLogger.finishWithMessage(1005, String.valueOf(code - 1));
                        int mapInt124 = EnumNumberHelpers.mapInt12(logConfig.count);
                        if (mapInt124 == 0) {
                            mapInt124 = 1;
                        }
                        throw new InvalidResponseException(mapInt124 - 1);
                    }
                }
            }
            case 15: {
                // Returns true when the session must be treated as ended, and logs a distinct code
                // for each cause. The causes are a null or default state, a kind that differs from
                // the monitor's expected kind, or an end time within expirationCheckDuration of
                // now.
                SessionState6 sessionState6 = (SessionState6) obj;
                Object obj8 = this.MediaFunction$ar$context;
                if (sessionState6 != null && !sessionState6.equals(SessionState6.DEFAULT_INSTANCE)) {
                    // Numbers that forNumber does not recognise become UNSUPPORTED, so the
                    // comparison below never sees null.
                    SessionKind sessionKind = SessionKind.forNumber(sessionState6.value);
                    if (sessionKind == null) {
                        sessionKind = SessionKind.UNSUPPORTED;
                    }
                    SessionMonitor sessionMonitor = (SessionMonitor) obj8;
                    if (sessionKind == ((Lazy) sessionMonitor.kindProvider).get()) {
                        // endTime is multiplied by 1000 to compare with currentTimeMillis, and the
                        // default timing is used when c is not 1. An end time of 100 gives 100000
                        // ms. With now at 95000 and a window of 10000, the remaining 5000 is
                        // within the window, so z becomes true.
                        if ((sessionState6.c == 1 ? (SessionTiming) sessionState6.label : SessionTiming.DEFAULT_INSTANCE).endTime * 1000L - System.currentTimeMillis() <= sessionMonitor.expirationCheckDuration) {
                            z = true;
                        }
                        if (z) {
                            ((EventLogger) sessionMonitor.target).finishSession(15106);
                        }
                    } else {
                        ((EventLogger) sessionMonitor.target).finishSession(15105);
                        z = true;
                    }
                } else {
                    ((EventLogger) ((SessionMonitor) obj8).target).finishSession(15104);
                    z = true;
                }
                // The result is false only for a matching kind whose end lies beyond the window.
                return z;
            }
            case 16: {
                SessionState6 sessionState62 = (SessionState6) obj;
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.MediaFunction$ar$context;
                Object context = actionDispatcher.context;
                // Returns TRUE only for a non-default state whose kind matches the monitor's
                // expected kind. Otherwise the cause is logged, then 15003, and
                // ValidationException(1) is thrown.
                if (sessionState62 != null && !sessionState62.equals(SessionState6.DEFAULT_INSTANCE)) {
                    SessionKind sessionKind2 = SessionKind.forNumber(sessionState62.value);
                    if (sessionKind2 == null) {
                        sessionKind2 = SessionKind.UNSUPPORTED;
                    }
                    SessionMonitor sessionMonitor2 = (SessionMonitor) context;
                    if (sessionKind2 == ((Lazy) sessionMonitor2.kindProvider).get()) {
                        return Boolean.TRUE;
                    }
                    ((EventLogger) sessionMonitor2.target).finishSession(15103);
                } else {
                    ((EventLogger) ((SessionMonitor) context).target).finishSession(15102);
                }
                ((EventLogger) actionDispatcher.eventLogger).finishSession(15003);
                throw new ValidationException(1);
            }
            case 17: {
                FileEntry fileEntry = (FileEntry) obj;
                // A null entry is rejected with ValidationException(3) before anything is logged
                // or run.
                if (fileEntry == null) {
                    throw new ValidationException(3);
                }
                // On API level 34 and above, the file is marked read-only before the tracked
                // runnable is dispatched.
                if (Build.VERSION.SDK_INT >= 34) {
                    ((File) fileEntry.file).setReadOnly();
                }
                Object obj10 = this.MediaFunction$ar$context;
                // The runnable gets the dispatcher and the entry and is run through runTracked
                // under 15002. TRUE is returned afterwards.
                DispatchRunnable14 dispatchRunnable14 = new DispatchRunnable14(obj10, fileEntry, 15);
                ((EventLogger) ((ActionDispatcher) obj10).eventLogger).runTracked(15002, dispatchRunnable14);
                return Boolean.TRUE;
            }
            case 18: {
                SessionKind sessionKind3 = (SessionKind) obj;
                // Known kinds yield 0. Unknown kinds log their enum name under 15204 and throw
                // UnknownStateException.
                if (!SessionKinds.isKnown(sessionKind3)) {
                    Object obj11 = this.MediaFunction$ar$context;
                    String name = sessionKind3.name();
                    ((EventLogger) ((ActionDispatcher) obj11).stateLogger).finishWithMessage(15204, name);
                    throw new UnknownStateException();
                }
                return 0;
            }
            case 19: {
                GroupConfig groupConfig = (GroupConfig) obj;
                // A null config is returned as null without any report.
                if (groupConfig != null) {
                    Object obj12 = this.MediaFunction$ar$context;
                    GeneratedMessageLite.Builder createBuilder = TargetInfo.DEFAULT_INSTANCE.newBuilderForType();
                    String groupName = groupConfig.groupName;
                    // Each field write is preceded by copyOnWrite and sets that field's presence
                    // bit in bitField0_. The bits used are 1 for name, 2 for value, 4 for owner
                    // package, 8 for file count, 64 for time and 128 for extra.
                    BuilderAccess.copyOnWrite(createBuilder);
                    TargetInfo downloadStateKey = (TargetInfo) BuilderAccess.instance(createBuilder);
                    // getClass throws NullPointerException for a null groupName. The same check
                    // guards groupId and accountId before they are stored.
                    groupName.getClass();
                    downloadStateKey.bitField0_ |= 1;
                    downloadStateKey.name_ = groupName;
                    String groupId = groupConfig.groupId;
                    BuilderAccess.copyOnWrite(createBuilder);
                    TargetInfo downloadStateKey2 = (TargetInfo) BuilderAccess.instance(createBuilder);
                    groupId.getClass();
                    downloadStateKey2.bitField0_ |= 4;
                    downloadStateKey2.ownerPackage_ = groupId;
                    int i9 = groupConfig.groupType;
                    BuilderAccess.copyOnWrite(createBuilder);
                    TargetInfo downloadStateKey3 = (TargetInfo) BuilderAccess.instance(createBuilder);
                    downloadStateKey3.bitField0_ |= 2;
                    downloadStateKey3.value_ = i9;
                    // The file count is the number of items in the group.
                    int size4 = groupConfig.items.size();
                    BuilderAccess.copyOnWrite(createBuilder);
                    TargetInfo downloadStateKey4 = (TargetInfo) BuilderAccess.instance(createBuilder);
                    downloadStateKey4.bitField0_ |= 8;
                    downloadStateKey4.fileCount_ = size4;
                    String str2 = groupConfig.accountId;
                    BuilderAccess.copyOnWrite(createBuilder);
                    TargetInfo downloadStateKey5 = (TargetInfo) BuilderAccess.instance(createBuilder);
                    str2.getClass();
                    downloadStateKey5.bitField0_ |= 128;
                    downloadStateKey5.extra_ = str2;
                    long j = groupConfig.timestamp;
                    BuilderAccess.copyOnWrite(createBuilder);
                    TargetInfo downloadStateKey6 = (TargetInfo) BuilderAccess.instance(createBuilder);
                    downloadStateKey6.bitField0_ |= 64;
                    downloadStateKey6.time_ = j;
                    TargetInfo built = (TargetInfo) createBuilder.build();
                    ((RequestDispatcher) ((Lifecycle4) obj12).requestDispatcher).reportAccount(built);
                    return groupConfig;
                }
                return groupConfig;
            }
            default: {
                FileGroup fileGroup = (FileGroup) obj;
                // Pairs the captured FileGroup with the input FileGroup in a new FileGroupTask.
                return new FileGroupTask((FileGroup) this.MediaFunction$ar$context, fileGroup);
            }
        }
    }
}
