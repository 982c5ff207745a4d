/*
 * Classifies a WorkManager worker into a WorkManagerTaskTag using its class name and tags, and
 * offers the result to the helper's AtomicReference. mapTags does nothing unless one flag is on
 * and the helper has no current value. A second, strict flag skips workers whose names end in
 * ConstraintTrackingWorker or CombineContinuationsWorker and enables extra name and tag rules.
 * BackgroundTaskWorker names are resolved through the injected tag map; other workers are
 * classified by name prefixes and suffixes or by keywords in their tags. Depending on a flag, the
 * tag map is loaded in the constructor or on first use.
 */
package unnamed;

import com.google.android.libraries.youtube.common.backgroundtask.workmanager.BackgroundTaskWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public final class WorkTagMapper {

    private final Provider mappingProvider;
    private final FlagBufferStore flagStore;
    private final Provider typeHolderProvider;
    /**
     * Stays null until first use when the constructor's flag defers loading.
     */
    private Map tagMap;

    public WorkTagMapper(Provider mappingProvider, FlagBufferStore flagStore, Provider typeHolderProvider) {
        flagStore.getClass();
        this.mappingProvider = mappingProvider;
        this.flagStore = flagStore;
        this.typeHolderProvider = typeHolderProvider;
        int flagId = FeatureFlags6.baseValue;
        // With this flag on, the map is fetched only at the first BackgroundTaskWorker lookup in
        // mapTags.
        this.tagMap = flagStore.getBoolean(1073815714) ? null : (Map) mappingProvider.get();
    }

    /**
     * Returns true at the first element that matchesTag accepts for the given pattern; an empty
     * set returns false without calling it.
     */
    private static final boolean containsTagMatch(Set set, String tagPrefix) {
        Iterator iterator;
        boolean foundMatch = false;
        if (set.isEmpty()) {
            return foundMatch;
        }

        for (iterator = set.iterator(); iterator.hasNext();) {
            String element = (String) iterator.next();
            if (Optional2.matchesTag(element, tagPrefix, false)) {
                foundMatch = true;
                break;
            }
        }

        return foundMatch;
    }

    /**
     * Checks run in a fixed order and the first match wins; e.g. tags matching both Wipeout and
     * Sync map to the wipeout value, and tags matching nothing map to the generic other value.
     */
    private static final WorkManagerTaskTag mapTagsToType(Set tags) {
        WorkManagerTaskTag result;

        if (containsTagMatch(tags, "FileUploadWorker")) {
            result = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_STUDIO_FILE_UPLOAD;
        } else if (containsTagMatch(tags, "ExportInconclusiveWorker")) {
            result = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_PRODUCER_EXPORT_INCONCLUSIVE;
        } else if (containsTagMatch(tags, "ScheduledNotificationWorker")) {
            result = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_PRODUCER_SCHEDULED_NOTIFICATION;
        } else if (containsTagMatch(tags, "Wipeout")) {
            result = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_TIKTOK_WIPEOUT;
        } else if (containsTagMatch(tags, "Sync") || containsTagMatch(tags, "Account")) {
            result = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_TIKTOK_SYNC;
        } else {
            result = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_TIKTOK_OTHER;
        }
        return result;
    }

    public final void mapTags(String tag, Set tags) {
        // A null tag set throws NullPointerException even when the flag below would make the call
        // do nothing.
        tags.getClass();

        int flagId = FeatureFlags6.baseValue;
        FlagBufferStore flagStore = this.flagStore;
        if (!flagStore.getBoolean(1073830297)) {
            return;
        }

        ServiceHelper helper = (ServiceHelper) this.typeHolderProvider.get();
        helper.getClass();
        // A value is already recorded, so the first classification is kept.
        if (helper.currentValue() != null) {
            return;
        }

        // Read once and reused for the skip rule, the fallback task names and the extra name
        // patterns below.
        boolean strictGroupCheck = flagStore.getBoolean(1073830958);
        if (strictGroupCheck) {
            if (tag.endsWith("ConstraintTrackingWorker")) {
                return;
            }
            if (tag.endsWith("CombineContinuationsWorker")) {
                return;
            }
        }

        WorkManagerTaskTag selectedTag;
        // This comparison ignores case, unlike the prefix and suffix checks further down.
        if (tag.equalsIgnoreCase(BackgroundTaskWorker.d)) {
            Map taskMap = this.tagMap;
            // The constructor skipped loading, so the map is fetched now and kept in tagMap for
            // later calls.
            if (taskMap == null) {
                Object fetched = this.mappingProvider.get();
                taskMap = (Map) fetched;
                this.tagMap = taskMap;
                fetched.getClass();
            }

            ArrayList collectedTags = new ArrayList();
            Iterator iterator = tags.iterator();
            while (iterator.hasNext()) {
                String taskName = (String) iterator.next();
                // Each tag is looked up by its exact name; unknown names and entries whose store
                // is null add nothing.
                Object entry = taskMap.get(taskName);

                Object value = null;
                if (entry != null) {
                    value = ((ClockworkEventLogger) entry).store;
                }
                if (value != null) {
                    collectedTags.add(value);
                }
            }

            // First tag that is neither unmapped nor unspecified.
            iterator = collectedTags.iterator();
            // E.g. collected values [UNMAPPED, X, Y] select X, while a list holding only UNMAPPED
            // or UNSPECIFIED values leaves null.
            do {
                if (iterator.hasNext()) {
                    selectedTag = (WorkManagerTaskTag) iterator.next();
                } else {
                    selectedTag = null;
                    break;
                }
            } while (
                selectedTag == WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_UNMAPPED
                || selectedTag == WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_UNSPECIFIED
            );

            // No usable mapped value, so fall back to two specific task names under the strict
            // flag, then to any tag with the GCM retry prefix, and otherwise to UNMAPPED.
            if (selectedTag == null) {
                if (strictGroupCheck && tags.contains("chime_media_cache_cleanup_task")) {
                    selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_CHIME_MEDIA_CACHE_CLEANUP;
                } else if (strictGroupCheck && tags.contains("mdx_fallback_background_scanner")) {
                    selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_MDX_FALLBACK_BACKGROUND_SCAN;
                } else {
                    boolean found = false;
                    if (!tags.isEmpty()) {
                        Iterator tagsIter1 = tags.iterator();
                        while (tagsIter1.hasNext()) {
                            String groupTag = (String) tagsIter1.next();
                            groupTag.getClass();
                            if (groupTag.startsWith("gcm_subscription_retry_topic_")) {
                                found = true;
                                break;
                            }
                        }
                    }

                    if (found) {
                        selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_GCM_TOPIC_RETRY;
                    } else {
                        selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_UNMAPPED;
                    }
                }
            }
        } else if (Optional2.matchesTag(tag, "TikTokListenableWorker", false)) {
            // Workers matching this pattern are classified only by keywords in their tags.
            selectedTag = mapTagsToType(tags);
        } else if (strictGroupCheck && tag.startsWith("com.google.apps.tiktok.")) {
            // Under the strict flag the worker name joins the tags before the keyword search, so a
            // keyword in the name also counts.
            selectedTag = mapTagsToType(SetHelpers.plus(tags, tag));
        } else if (tag.startsWith("com.google.android.libraries.notifications.")) {
            selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_CHIME_SCHEDULED_TASK;
        } else if (tag.startsWith("com.google.android.libraries.mdi.download.")) {
            selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_MDD_TASK;
        } else if (tag.startsWith("com.google.android.libraries.mediaprovenance.c2pa.")) {
            selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_C2PA_ENROLLMENT;
        } else if (strictGroupCheck && tag.endsWith("DiagnosticsWorker")) {
            selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_WORK_MANAGER_DIAGNOSTICS;
        } else {
            // Every other worker gets this value; e.g. a name ending in DiagnosticsWorker lands
            // here when the strict flag is off.
            selectedTag = WorkManagerTaskTag.WORK_MANAGER_TASK_TAG_OTHER_WORKER;
        }

        // The selected value is offered with an expected value of null, matching the earlier check
        // that nothing is recorded yet.
        SharedHelpers.compareAndSetValue((AtomicReference) helper.primary, null, selectedTag);
    }
}
