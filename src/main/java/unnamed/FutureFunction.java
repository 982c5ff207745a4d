/*
 * Implements a Guava AsyncFunction whose apply() picks one of six behaviours from the int given at
 * construction, reading up to three stored objects whose roles differ per case. Cases 0, 2 and 3
 * gate playback loading on whether a controller still treats a prefetch request as active. Case 1
 * joins two asynchronous lookups into one aggregated result, and the last two run account work on
 * an executor chosen by a flag. Each branch returns a future rather than blocking, as
 * AsyncFunction requires.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;
import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class FutureFunction implements AsyncFunction {
    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the controller in third, the request in second and the item in first, the layout
     * cases 2 and 3 cast to.
     */
    public FutureFunction(PlaybackController3 third, PrefetchRequest second, VideoPlaybackItem first, int kind) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * The caller must order the objects as the chosen case casts them.
     */
    public FutureFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ListenableFuture result;

        switch (kind) {
            case 0:
                PlaybackController3 ctrl = (PlaybackController3) this.first;
                PrefetchRequest req = (PrefetchRequest) this.second;
                // While the request is still the controller's active one, the stored third object
                // becomes the result; otherwise the chain continues with a void future.
                if (ctrl.isActiveRequest(req)) {
                    result = Futures.immediateFuture(this.third);
                } else {
                    result = Futures.immediateVoidFuture();
                }
                break;

            case 1:
                ImmutableList current = (ImmutableList) input;
                ImmutableList copied = ImmutableList.copyOf((Collection) this.third);

                MappingFunction3 transform1 = new MappingFunction3(copied, 9);
                OfflineClientStateProvider provider = (OfflineClientStateProvider) this.first;

                Optional sizerOpt = provider.sizer;
                sizerOpt.isPresent();
                Object sizerInput = transform1.items;
                ContentSizerFactory factory = (ContentSizerFactory) sizerOpt.get();
                Object sizeResult = factory.computeSizes((List) sizerInput);
                // A null from the sizer factory is replaced by an already-completed future of an
                // empty map, so the transform below always has a future to follow.
                ListenableFuture contentFuture = (ListenableFuture) Optional.ofNullable(sizeResult)
                        .orElse(Futures.immediateFuture(MapsKt.emptyMap()));

                FunctionMapper mapper1 = new FunctionMapper(current, 16);
                Executor exec1 = provider.executor;
                // The sized content and the fetched entities are both mapped against the same
                // current list on the provider's executor; whenAllSucceed then runs the
                // aggregation only once both futures finish, and fails if either fails.
                ListenableFuture futureContent = Futures.transform(contentFuture, mapper1, exec1);

                ListenableFuture futureDownloads = Futures.transform(
                        OfflineClientStateProvider.fetchAsFuture((EntityQueries) this.second, 461, EntityProto.class),
                        new FunctionMapper(current, 17), exec1);

                // Combine both futures
                result = Futures.whenAllSucceed(futureContent, futureDownloads).call(new Aggregation(current, 20), exec1);
                break;

            case 2:
                PlaybackLoadResult response = (PlaybackLoadResult) input;
                // A null load result short-circuits to a void future instead of loading playback.
                if (response != null) {
                    PlaybackController3 ctrl1 = (PlaybackController3) this.third;
                    VideoPlaybackItem item = (VideoPlaybackItem) this.first;
                    PrefetchRequest req1 = (PrefetchRequest) this.second;
                    result = ctrl1.loadPlayback(item, req1, response);
                } else {
                    result = Futures.immediateVoidFuture();
                }
                break;

            case 3:
                PlaybackLoadResult loadResult = (PlaybackLoadResult) input;
                PrefetchRequest req2 = (PrefetchRequest) this.second;
                PlaybackController3 ctrl2 = (PlaybackController3) this.third;
                // An inactive request skips loading and passes the loaded value straight through
                // as a completed future.
                if (ctrl2.isActiveRequest(req2)) {
                    VideoPlaybackItem item2 = (VideoPlaybackItem) this.first;
                    result = ctrl2.loadPlayback(item2, req2, loadResult);
                } else {
                    Object loadedValue = loadResult.value;
                    result = Futures.immediateFuture(loadedValue);
                }
                break;

            case 4:
                Account account = (Account) input;
                AccountRequest request = (AccountRequest) this.second;
                ImmutableSet streamContext = (ImmutableSet) this.third;
                AccountTaskRunner manager = (AccountTaskRunner) this.first;

                // The account task is wrapped and submitted; the same flag check as the default
                // branch picks the primary executor when set and the fallback otherwise.
                result = Futures.submit(TaskWrapper.wrap(new AccountTask(manager, request, account, streamContext, 0)),
                        manager.flags.isEnabled(7, 45798903L) ? manager.primaryExecutor : manager.fallbackExecutor);
                break;

            default:
                // Any kind other than 0 to 4 reaches this branch.
                AccountTaskRunner mgr = (AccountTaskRunner) this.first;

                Lazy accountProvider = mgr.scopeProvider;
                Account acct = (Account) input;
                CoroutineHost profileFuture = (CoroutineHost) accountProvider.get();

                Object avatarHandle = this.second;
                SuspendableTask loadTask = new SuspendableTask(profileFuture, (ProfileHandle) avatarHandle,
                        null, 15);

                // The profile load is launched in the coroutine host's scope and exposed as a
                // ListenableFuture, so the callback below chains on it without blocking.
                ListenableFuture loadedProfile = ScopeFutures.launchFuture((CoroutineScope) profileFuture.scope, loadTask);

                Object engagementState = this.third;
                AccountCallback callback = new AccountCallback(mgr, acct, (ImmutableSet) engagementState,
                        (ProfileHandle) avatarHandle);

                boolean usePrimary = mgr.flags.isEnabled(7, 45798903L);
                Executor executor = usePrimary ? mgr.primaryExecutor : mgr.fallbackExecutor;

                result = Futures.transform(loadedProfile, callback, executor);
                break;
        }

        return result;
    }
}
