/*
 * Runs one of three background jobs, picked by the selector: 0 maps a collection of items against
 * every stored video, 1 loads one video by id, and any other value deletes a WebView profile by
 * name. The fields owner, argument and enabled are read differently by each job. For the video
 * jobs, owner is an OfflineSyncCoordinator and enabled picks the output shape. For profile
 * deletion, owner holds the store, argument is the profile name, and enabled allows the
 * browsing-data fallback.
 */
package unnamed;

import android.webkit.WebStorage;

import java.util.Optional;
import java.util.stream.Collectors;

import java.lang.reflect.InvocationHandler;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.WebStorageBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import dagger.Lazy;

public final class ProfileStoreTask implements Callable {
    /**
     * 0 and 1 pick the video jobs; every other value, negative ones included, deletes a profile.
     */
    private final int selector;
    public final Object owner;
    public final Object argument;
    public final boolean enabled;

    public ProfileStoreTask(Object owner, Object argument, boolean enabled, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.argument = argument;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        int selector = this.selector;
        Object result;
        if (selector != 0) {
            Object owner = this.owner;
            if (selector != 1) {
                ProfileStoreHolder holder = (ProfileStoreHolder) owner;
                // The store is a Lazy of an Optional; an empty Optional throws here, outside the
                // try, so the exception reaches the caller.
                MediaUtil2 mediaUtil = (MediaUtil2)
                        ((Optional) ((Lazy) holder.store).get()).get();
                Object argument = this.argument;
                // On every path of the profile branch call ends with null, whether deletion
                // succeeded, failed or fell back.
                result = null;
                try {
                    // UnsupportedOperationException is a RuntimeException but not an
                    // IllegalStateException, so an unsupported feature lands in the last catch,
                    // which logs and returns null.
                    if (!FeatureSupport.profileStoreFeature.isSupported()) {
                        throw new UnsupportedOperationException(
                                "This method is not supported by the current version of "
                                        + "the framework and the current WebView APK");
                    }
                    // A false from deleteProfile is logged and ends the call; true leaves the try
                    // and reaches the final return of null.
                    if (!((ProfileStoreBoundaryInterface) mediaUtil.delegate)
                            .deleteProfile((String) argument)) {
                        LogUtil2.logWithLevel(
                                "ProfileStoreManager", 6, "Failed to delete profile", null);
                        return null;
                    }
                } catch (IllegalStateException e) {
                    // Deleting the profile failed; optionally fall back to clearing its browsing data
                    if (this.enabled) {
                        // Without DELETE_BROWSING_DATA support the fallback stops here with a
                        // warning.
                        if (!FeatureSupport.isFeatureSupported("DELETE_BROWSING_DATA")) {
                            LogUtil2.logWithLevel(
                                    "ProfileStoreManager",
                                    5,
                                    "DELETE_BROWSING_DATA is not supported, cannot delete data.",
                                    null);
                            return null;
                        }
                        MediaUtil2 mediaUtil2 = (MediaUtil2)
                                ((Optional)
                                                ((Lazy) holder.store)
                                                        .get())
                                        .get();
                        ProfileHandle profileHandle;
                        try {
                            if (!FeatureSupport.profileStoreFeature.isSupported()) {
                                throw new UnsupportedOperationException(
                                        "This method is not supported by the current version of "
                                                + "the framework and the current WebView APK");
                            }
                            InvocationHandler profile =
                                    ((ProfileStoreBoundaryInterface) mediaUtil2.delegate)
                                            .getProfile((String) argument);
                            // The profile lookup may return null, and that leaves the fallback
                            // with nothing to clear.
                            if (profile != null) {
                                profileHandle = ProfileHandle.wrap(profile);
                            } else {
                                profileHandle = null;
                            }
                        } catch (RuntimeException e1) {
                            LogUtil2.logWithLevel(
                                    "ProfileStoreManager",
                                    6,
                                    "Failed to get profile for deletion.",
                                    null);
                            profileHandle = null;
                        }
                        if (profileHandle != null) {
                            try {
                                WebStorage storage = profileHandle.getWebStorage();
                                // The deferred action is built from owner with selector 20 and
                                // handed to the deletion as its callback.
                                DeferredAction2 deferredAction =
                                        new DeferredAction2(owner, 20);
                                BrowsingDataOptions options = new BrowsingDataOptions(4);
                                if (!FeatureSupport.browsingDataFeature.isSupported()) {
                                    throw new UnsupportedOperationException(
                                            "This method is not supported by the current version"
                                                    + " of the framework and the current WebView APK");
                                }
                                Class<WebStorageBoundaryInterface> boundaryClass =
                                        WebStorageBoundaryInterface.class;
                                Object converter = WebkitConverterHolder.holder.converter;
                                // The platform WebStorage is turned into the boundary interface
                                // through the converter and wrapped in an adapter that runs the
                                // deletion with options 4.
                                new WebStorageAdapter(
                                                (WebStorageBoundaryInterface)
                                                        BoundaryReflection.reflectInterface(
                                                                boundaryClass,
                                                                ((WebkitToCompatConverterBoundaryInterface)
                                                                                converter)
                                                                        .convertWebStorage(
                                                                                storage)))
                                        .deleteBrowsingData(options, deferredAction);
                                return null;
                            } catch (RuntimeException e1) {
                                LogUtil2.logWithLevel(
                                        "ProfileStoreManager",
                                        6,
                                        "Failed to delete browsing data for profile.",
                                        null);
                                return null;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    LogUtil2.logWithLevel(
                            "ProfileStoreManager", 6, "Failed to delete profile.", null);
                    return null;
                }
            } else {
                // Selector 1 loads a single video by the id in argument; a missing video leaves an
                // empty Optional as the result.
                OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) owner;
                OfflineDbHelper dbHelper = ((AccountComponent)
                                coordinator.preferences)
                        .getComponent()
                        .getDbHelper();
                dbHelper.getClass();
                RequestAnimator video = dbHelper.getVideo((String) this.argument);
                Optional optional;
                if (this.enabled) {
                    optional = Optional.ofNullable(video);
                    result = optional;
                    Object cache = coordinator.cacheRepository;
                    cache.getClass();
                    CaseFunction2 caseFunction = new CaseFunction2(cache, 4);
                    // With enabled set, a found video becomes a download entity; the empty key is
                    // read from mapA and looked up in mapC, but that lookup's result is not used.
                    if (true == optional.isPresent()) {
                        Object value = optional.get();
                        Object captured = caseFunction.captured;
                        RequestAnimator animator = (RequestAnimator) value;
                        RequestHelper requestHelper = (RequestHelper) captured;
                        StoredEntityWrapper wrapper =
                                requestHelper.buildDownloadEntity(animator);
                        Key2 key = ((ResultSource3) requestHelper.mapA).getEmpty();
                        ((AccountWriter) requestHelper.mapC).get(key);
                        // A null from buildEntity gives an empty Optional.
                        return Optional.ofNullable(wrapper.buildEntity());
                    }
                } else {
                    optional = Optional.ofNullable(video);
                    result = optional;
                    Object cache = coordinator.cacheRepository;
                    cache.getClass();
                    CaseFunction2 caseFunction = new CaseFunction2(cache, 5);
                    // Without enabled, a found video is turned into its download status instead,
                    // and null again becomes empty.
                    if (true == optional.isPresent()) {
                        Object value = optional.get();
                        Object captured = caseFunction.captured;
                        RequestAnimator animator = (RequestAnimator) value;
                        result = Optional.ofNullable(
                                ((RequestHelper) captured).buildDownloadStatus(animator));
                    }
                }
            }
        } else {
            Object owner = this.owner;
            result = owner;
            OfflineDbHelper dbHelper = ((AccountComponent)
                            ((OfflineSyncCoordinator) owner).preferences)
                    .getComponent()
                    .getDbHelper();
            dbHelper.getClass();
            // Every stored video is first collected into a map whose keys, values, merge rule for
            // duplicate keys and map type come from the helper objects passed to toMap.
            Map map = (Map) dbHelper.getAllVideos().stream()
                    .collect(Collectors.toMap(
                            new SwitchFunction4(8),
                            new SwitchFunction4(9),
                            new MergeOperator(3),
                            new DefaultCollectionSupplier(12)));
            Object items = this.argument;
            boolean enabled = this.enabled;
            // Each item in argument is transformed with the owner, that map and the enabled flag,
            // and the results are gathered into the collection from DefaultCollectionSupplier(13);
            // the owner set as result before is replaced here.
            result = (List) ((Collection) items).stream()
                    .map(new ItemTransform(result, map, enabled, 1))
                    .collect(Collectors.toCollection(
                            new DefaultCollectionSupplier(13)));
        }
        return result;
    }
}
