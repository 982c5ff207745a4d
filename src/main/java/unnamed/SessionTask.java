/*
 * Packs many unrelated jobs into one Callable: caseId selects the job, and the two Object slots
 * carry its inputs. The slot types differ per case and are cast on use, so a wrong pairing fails
 * with ClassCastException. Cases 0 and 1 remove documents through an AppSearchSession, and several
 * cases combine the results of Guava futures. Any caseId outside 0 to 19 falls through to writing
 * a StringBuilder to a file, and the constructor taking a byte array stores its two arguments in
 * swapped slots.
 */
package unnamed;
import com.airbnb.lottie.LottieCompositionFactory;

import androidx.core.util.Preconditions;
import com.google.common.flogger.GoogleLogger;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.util.Log;

import androidx.preference.SwitchPreferenceCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.ui.preference.SliderPreference;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class SessionTask implements Callable {
    /**
     * Chooses the branch in call(); the values 0 to 19 each have their own case, and every other
     * value writes a file.
     */
    private final int caseId;
    public final Object first;
    public final Object second;

    public SessionTask(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        int i = this.caseId;
        switch (i) {
            // Removes by the query spec in second for the session's package, then persists with
            // LITE mode, marks the session dirty, flushes observers and logs RemoveStats. An
            // exception skips all later steps, including the stats.
            case 0: {
                Object sessionObject = this.first;
                // Passed to removeByQuery and then wrapped in RemoveStats for logging.
                ImageEditParams statsBuilder = new ImageEditParams(((AppSearchSession) sessionObject).packageName);
                Object spec = this.second;
                AppSearchSession appSearchSession = (AppSearchSession) sessionObject;
                AppSearchCore appSearchCore = appSearchSession.impl;
                appSearchCore.removeByQuery(appSearchSession.packageName, (SearchQuerySpec) spec, null, statsBuilder);
                EventListener eventListener = appSearchSession.listener;
                appSearchCore.persistToDisk(PersistMode.LITE, eventListener);
                appSearchSession.dirty = true;
                appSearchSession.flushObservers();
                eventListener.logStats(new RemoveStats(statsBuilder));
                return null;
            }
            // Removes a set of ids from one namespace and returns a snapshot of per-id results.
            case 1: {
                ResultStore resultStore = new ResultStore(null, null);
                Object sessionObject = this.first;
                AppSearchSession appSearchSession = (AppSearchSession) sessionObject;
                ImageEditParams statsBuilder = new ImageEditParams(appSearchSession.packageName);
                Object requestObject = this.second;
                ListSetView listSetView = (ListSetView) requestObject;
                // An empty id set returns an empty snapshot with a warning; it does not call the
                // core, persist or log stats.
                if (listSetView.getItems().isEmpty()) {
                    Log.w("AppSearchSessionImpl", "Request to delete items in namespace " + listSetView.name + " specified no ids!");
                    return resultStore.snapshot();
                }
                try {
                    Map removedIds = new ArrayMap();
                    // Builds a query spec limited to the requested ids, their namespace and this
                    // package; ensureMutable is called before each list change on the builder.
                    ClientComponentsBuilder specBuilder = new ClientComponentsBuilder();
                    Set ids = ((ListSetView) requestObject).getItems();
                    Preconditions.checkNotNull(ids);
                    specBuilder.ensureMutable();
                    specBuilder.ids.addAll(ids);
                    String namespace = ((ListSetView) requestObject).name;
                    specBuilder.addNamespaces(new String[]{namespace});
                    String[] packageNames = {appSearchSession.packageName};
                    specBuilder.ensureMutable();
                    List packageNameList = Arrays.asList(packageNames);
                    Preconditions.checkNotNull(packageNameList);
                    specBuilder.ensureMutable();
                    specBuilder.packageNames.addAll(packageNameList);
                    SearchQuerySpec spec = specBuilder.build();
                    ((AppSearchSession) sessionObject).impl.removeByQuery(appSearchSession.packageName, spec, removedIds, statsBuilder);
                    // removedIds maps each namespace to the ids actually removed. For example, a
                    // request for {a, b} with removedIds {ns: {a}} gives success for a and status
                    // code 6 for b. A missing entry for the namespace marks every id with code 6.
                    Set removedInNamespace = (Set) removedIds.get(namespace);
                    for (String id : (Set<String>) ((ListSetView) requestObject).getItems()) {
                        if (removedInNamespace != null && removedInNamespace.contains(id)) {
                            resultStore.setSuccess(id, null);
                            continue;
                        }
                        resultStore.setResult(id, new ResultStatus(6, null, null));
                    }
                } catch (Throwable throwable) {
                    // Any Throwable while building or removing gives every requested id the same
                    // failure status, so no id is reported as removed.
                    ResultStatus failure = ResultStatus.fromThrowable(throwable);
                    for (String id : (Set<String>) ((ListSetView) requestObject).getItems()) {
                        resultStore.setResult(id, failure);
                    }
                } finally {
                    // Stats are logged once, whether the removal succeeded or failed.
                    appSearchSession.listener.logStats(new RemoveStats(statsBuilder));
                }
                // Persisting and flushing run after both the success and the failure paths,
                // because the catch does not return.
                AppSearchCore core = appSearchSession.impl;
                core.persistToDisk(PersistMode.LITE, appSearchSession.listener);
                appSearchSession.dirty = true;
                appSearchSession.flushObservers();
                return resultStore.snapshot();
            }
            // Loads a Lottie composition from the asset named in first. When the view's e flag is
            // set, the cache key is asset_ plus the name (intro.json becomes asset_intro.json);
            // otherwise null is passed as the key.
            case 2: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.second;
                boolean useCacheKey = lottieAnimationView.e;
                Object assetName = this.first;
                Context context = lottieAnimationView.getContext();
                if (useCacheKey) {
                    return LottieCompositionFactory.fromAsset(context, (String) assetName, "asset_".concat(String.valueOf(assetName)));
                }
                return LottieCompositionFactory.fromAsset(context, (String) assetName, null);
            }
            // Parses a Lottie composition from the JSON stream in second, with first as the cache
            // key.
            case 3: {
                Object cacheKey = this.first;
                return LottieCompositionFactory.fromJsonInputStream((InputStream) this.second, (String) cacheKey);
            }
            // Runs the task in first on the MediaBrowserHelper and returns null.
            case 4: {
                Object task = this.first;
                MediaBrowserHelper mediaBrowserHelper = (MediaBrowserHelper) this.second;
                mediaBrowserHelper.runTask((TaskHolder2) task);
                return null;
            }
            // Delegates to RecorderHolder.load with the context held in second.
            case 5: {
                Object context = this.second;
                return ((RecorderHolder) this.first).load((Context) context);
            }
            // Resolves the command's query, browseId and params through the resolver's
            // innertubeContext and returns that result.
            case 6: {
                RadioBuilderSearchCommand command = (RadioBuilderSearchCommand) this.first;
                String query = command.query;
                String browseId = command.browseId;
                String params = command.params;
                MusicRadioBuilderSearchCommandResolver resolver = (MusicRadioBuilderSearchCommandResolver) this.second;
                return resolver.innertubeContext.resolve(query, browseId, params);
            }
            // Dispatches the command's actionKey with 0 and null as the other arguments.
            case 7: {
                String actionKey = ((ActionCommand) this.first).actionKey;
                return ((KeyedActionHandler) this.second).dispatch(actionKey, 0, null);
            }
            // Fetches the pins for the identity in first, turns that future into an observable,
            // and calls w on it with a SingleValueCaseFunction wrapping the args object.
            case 8: {
                Object argsObject = this.second;
                LibraryPinBrowseArgs libraryPinBrowseArgs = (LibraryPinBrowseArgs) argsObject;
                Object identity = this.first;
                return CommonUtils3.futureToObservable(libraryPinBrowseArgs.pinRepository.fetchPins((Identity) identity))
                        .w(new SingleValueCaseFunction(new SwitchFunction2(argsObject, 20), 7));
            }
            // Cases 9 and 10 are identical: both pass the LoadChildrenResult in first to
            // trySendCachedRoot and return its result.
            case 9: {
                Object result = this.first;
                return ((MediaBrowseCache) this.second).trySendCachedRoot((LoadChildrenResult) result);
            }
            case 10: {
                Object result = this.first;
                return ((MediaBrowseCache) this.second).trySendCachedRoot((LoadChildrenResult) result);
            }
            // Futures.getDone throws IllegalStateException for an unfinished future, so this case
            // and the other future-combining cases must run only once their inputs are complete.
            case 11: {
                Optional syncPolicy = (Optional) Futures.getDone((Future) this.second);
                Optional playlist = (Optional) Futures.getDone((Future) this.first);
                boolean syncsStreams = false;
                // True only when both optionals are present and the policy's auto-sync type is
                // metadata and streams; a missing playlist or policy gives false.
                if (playlist.isPresent() && syncPolicy.isPresent()) {
                    Object policy = syncPolicy.get();
                    if (((OfflinePlaylistSyncPolicyEntityModel) policy).getAutoSyncType() == OfflinePlaylistAutoSyncType.OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_METADATA_AND_STREAMS) {
                        syncsStreams = true;
                    }
                }
                return syncsStreams;
            }
            // Wraps both completed lists in a WebLoginHelper, with second's list first and a null
            // byte array.
            case 12: {
                Object firstFuture = this.first;
                Object secondFuture = this.second;
                GoogleLogger logger = DownloadsSearchFetcher.TAG;
                List secondList = (List) Futures.getDone((Future) secondFuture);
                List firstList = (List) Futures.getDone((Future) firstFuture);
                return new WebLoginHelper((Object) secondList, (Object) firstList, (byte[]) null);
            }
            // Returns the second future's Optional when it is present, else the first's, which may
            // itself be empty; case 14 does the same.
            case 13: {
                Object fallbackFuture = this.first;
                Object preferredFuture = this.second;
                ByteString emptyBytes = PlaylistDataLoader.emptyBytes;
                Optional preferred = (Optional) Futures.getDone((Future) preferredFuture);
                Optional fallback = (Optional) Futures.getDone((Future) fallbackFuture);
                if (!preferred.isPresent()) {
                    return fallback;
                }
                return preferred;
            }
            case 14: {
                Object fallbackFuture = this.first;
                Object preferredFuture = this.second;
                ByteString emptyBytes = PlaylistDataLoader.emptyBytes;
                Optional preferred = (Optional) Futures.getDone((Future) preferredFuture);
                Optional fallback = (Optional) Futures.getDone((Future) fallbackFuture);
                if (!preferred.isPresent()) {
                    return fallback;
                }
                return preferred;
            }
            // Goes through the futures in second in order and adds the RequestAnimator from each
            // present Optional to the set reached through a BuilderHolder2 over first. Empty
            // results are skipped, and first itself is returned. second must be an ImmutableList,
            // or the cast throws ClassCastException.
            case 15: {
                List futures = (List) this.second;
                Object collected = this.first;
                ImmutableList futureList = (ImmutableList) futures;
                int size = futureList.size();
                int index = 0;
                while (index < size) {
                    Optional value = (Optional) Futures.getDone((ListenableFuture) futures.get(index));
                    BuilderHolder2 builderHolder = new BuilderHolder2(collected, 14);
                    if (value.isPresent()) {
                        Object animator = value.get();
                        ((Set) builderHolder.value).add((RequestAnimator) animator);
                    }
                    ++index;
                }
                return collected;
            }
            // Builds a PlaybackPosition from the length in whole seconds and the last playback
            // position, using 0 for whichever input is absent.
            case 16: {
                Optional playbackState = (Optional) Futures.getDone((Future) this.second);
                Optional eligibility = (Optional) Futures.getDone((Future) this.first);
                long positionSeconds = playbackState.isPresent() ? ((PlaybackStateModel) playbackState.get()).getLastPlaybackPositionSeconds() : 0L;
                // Duration.toSeconds truncates, so 125900 ms gives 125 s.
                long lengthSeconds = eligibility.isPresent() ? Duration.ofMillis(((EligibilityInfo) eligibility.get()).getLengthMs()).toSeconds() : 0L;
                PlaybackPosition playbackPosition = new PlaybackPosition(lengthSeconds, positionSeconds);
                return playbackPosition;
            }
            // Builds one Icon2 for each completed IconHeader future in first, in list order, adds
            // each to the extendable builder in second through p, and then builds that builder as
            // an Icon3.
            case 17: {
                Iterator iterator = ((List) this.first).iterator();
                while (iterator.hasNext()) {
                    ListenableFuture listenableFuture = (ListenableFuture) iterator.next();
                    Object parentBuilder = this.second;
                    GeneratedMessageLite.Builder iconBuilder = Icon2.DEFAULT_INSTANCE.newBuilderForType();
                    IconHeader header = (IconHeader) Futures.getDone(listenableFuture);
                    BuilderAccess.copyOnWrite(iconBuilder);
                    Icon2 icon = (Icon2) BuilderAccess.instance(iconBuilder);
                    // A null header throws NullPointerException here, before the icon is built.
                    header.getClass();
                    icon.header = header;
                    // Bit 1 marks the header field as set.
                    icon.bitField0 |= 1;
                    Icon2 builtIcon = (Icon2) iconBuilder.build();
                    ((GeneratedMessageLite.ExtendableBuilder) parentBuilder).p(builtIcon);
                }
                GeneratedMessageLite.Builder parentBuilder = (GeneratedMessageLite.Builder) this.second;
                return (Icon3) parentBuilder.build();
            }
            // Replaces the switch's callback n with a SliderPreferenceListener that wraps the
            // previous callback and the slider, passes the switch's a value to the slider's R, and
            // returns both preferences as an immutable list, switch first.
            case 18: {
                Object sliderFuture = this.first;
                Object switchFuture = this.second;
                GoogleLogger logger = PlaybackSettingsPeer.LOG;
                SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) Futures.getDone((Future) switchFuture);
                SliderPreference sliderPreference = (SliderPreference) Futures.getDone((Future) sliderFuture);
                PreferenceChangeCallback previousCallback = switchPreferenceCompat.n;
                switchPreferenceCompat.n = new SliderPreferenceListener(previousCallback, sliderPreference, 1);
                sliderPreference.R(switchPreferenceCompat.a);
                return ImmutableList.of(switchPreferenceCompat, sliderPreference);
            }
            case 19: {
                // True if either completed Boolean is true. second is read first, and when it is
                // true, first is never read, so first's future need not be done. A null Boolean
                // throws NullPointerException on unboxing.
                return ((Boolean) Futures.getDone((Future) this.second)).booleanValue()
                        || ((Boolean) Futures.getDone((Future) this.first)).booleanValue();
            }
        }
        // Default for any other caseId: writes the StringBuilder in first to the File in second as
        // UTF-8, replacing the file's contents, and try-with-resources closes the stream. Returns
        // true on success, or false after logging an IOException at severe level; other exceptions
        // propagate.
        StringBuilder contents = (StringBuilder) this.first;
        File file = (File) this.second;
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(contents.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException iOException) {
            SharedHelpers.logDebugWithCause(PlaylistFileWriter.logger.atSevere(), "Failed to write playlist", "com/google/android/apps/youtube/music/sideloaded/playlistwriter/PlaylistFileWriter", "writePlaylist", '^', "PlaylistFileWriter.java", iOException);
            return false;
        }
        return true;
    }

    /**
     * The byte array only gives this overload a distinct signature and is ignored; the arguments
     * are stored swapped, so first holds the second argument and second holds the first.
     */
    public SessionTask(Object first, Object second, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.second = first;
        this.first = second;
    }
}
