/*
 * Supplies one of twenty-one metrics, chosen by a case number fixed at construction. For the
 * chosen case, get() builds StreamzField descriptors, each a name plus a String or Boolean value
 * class. It passes them with a fixed metric path to the EventLogger's clientConfig to create an
 * event or distribution metric, calls record() on it and returns it. Nothing is cached, so each
 * get() call repeats both creation and record().
 */
package unnamed;
import com.google.common.base.Supplier;

/**
 * Implements Guava's raw Supplier, so get() returns Object; callers cast the result to
 * DistributionMetric for cases 3 and 19 and to EventMetric for every other case.
 */
public final class MetricSupplierA implements Supplier {
    public final EventLogger registry;
    /**
     * Values 0 to 19 select their own branch; any other value, negative ones included, falls to
     * the default stream-verification metric.
     */
    private final int caseId;

    /**
     * Stores both arguments without checks; a null registry surfaces only as a
     * NullPointerException when get() reads clientConfig.
     */
    public MetricSupplierA(EventLogger registry, int caseId) {
        this.caseId = caseId;
        this.registry = registry;
    }

    @Override
    public final Object get() {
        // Every branch keeps the same order: build the fields, create the metric, record, return.
        // The array order is the order in which createEvent receives the field descriptors.
        switch (caseId) {
            case 0: {
                // A field-less event: only the path is passed.
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/music/empty_autoload_continuation_count");
                metric.record();
                return metric;
            }
            case 1: {
                // A single String field; cases 1, 2 and 14 share the field name result but use
                // different paths.
                StreamzField streamzField = new StreamzField("result", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/media/scripted/onesie_cache_read", streamzFields);
                metric.record();
                return metric;
            }
            case 2: {
                StreamzField streamzField = new StreamzField("result", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/music/home/optimistic_fetch/android_prefetch_job_status", streamzFields);
                metric.record();
                return metric;
            }
            // A field-less distribution rather than an event, so the returned object is a
            // DistributionMetric.
            case 3: {
                final DistributionMetric metric = registry.clientConfig.createDistribution(
                        "/client_streamz/youtube/feedback_psd_size");
                metric.record();
                return metric;
            }
            case 4: {
                // The field is named step; it is still a String-typed event field like its
                // neighbours.
                StreamzField streamzField = new StreamzField("step", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/music/home_autoload_funnel", streamzFields);
                metric.record();
                return metric;
            }
            case 5: {
                StreamzField streamzField = new StreamzField("trimming_status", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/music/offline/client_smart_downloads_payload_evaluation",
                                streamzFields);
                metric.record();
                return metric;
            }
            case 6: {
                StreamzField streamzField = new StreamzField("type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/music/offline/missing_offline_music_data", streamzFields);
                metric.record();
                return metric;
            }
            case 7: {
                StreamzField streamzField = new StreamzField("status", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/ads/cross_device/cross_device_main_app_status", streamzFields);
                metric.record();
                return metric;
            }
            case 8: {
                StreamzField streamzField = new StreamzField("queue_creation_status", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/music/queue/creation_event_count", streamzFields);
                metric.record();
                return metric;
            }
            // Cases 9 and 11 to 13 share one shape: one String field under a common notifications
            // path prefix.
            case 9: {
                StreamzField streamzField = new StreamzField("background_data_event", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/background_data_count", streamzFields);
                metric.record();
                return metric;
            }
            // The only single-field case in this switch whose field is Boolean-typed.
            case 10: {
                StreamzField streamzField = new StreamzField("is_deprioritized", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/deprioritization_count", streamzFields);
                metric.record();
                return metric;
            }
            case 11: {
                StreamzField streamzField = new StreamzField("event_type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/direct_reply_count", streamzFields);
                metric.record();
                return metric;
            }
            case 12: {
                StreamzField streamzField = new StreamzField("invalidation_event", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/invalidation_count", streamzFields);
                metric.record();
                return metric;
            }
            case 13: {
                StreamzField streamzField = new StreamzField("message_type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/message_count", streamzFields);
                metric.record();
                return metric;
            }
            case 14: {
                StreamzField streamzField = new StreamzField("result", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/gaming/iap_flow", streamzFields);
                metric.record();
                return metric;
            }
            // Four fields: event_type as a String, then three Boolean flags, kept in this order in
            // the array.
            case 15: {
                StreamzField eventType = new StreamzField("event_type", String.class);
                StreamzField isError = new StreamzField("is_error", Boolean.class);
                StreamzField isChimeNotif = new StreamzField("is_chime_notif", Boolean.class);
                StreamzField isBackgroundNotif = new StreamzField("is_background_notif", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { eventType, isError, isChimeNotif, isBackgroundNotif };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/push_count", streamzFields);
                metric.record();
                return metric;
            }
            // Cases 16 and 17 each use one String field, and their paths differ only in the last
            // segment.
            case 16: {
                StreamzField registrationTrigger = new StreamzField("registration_trigger", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { registrationTrigger };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/registration_attempt", streamzFields);
                metric.record();
                return metric;
            }
            case 17: {
                StreamzField registrationEvent = new StreamzField("registration_event", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { registrationEvent };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/registration_event", streamzFields);
                metric.record();
                return metric;
            }
            // Two fields, String then Boolean.
            case 18: {
                StreamzField eventType = new StreamzField("event_type", String.class);
                StreamzField isSuccess = new StreamzField("is_success", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { eventType, isSuccess };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/notifications/topic_sub_count", streamzFields);
                metric.record();
                return metric;
            }
            case 19: {
                // The second field-less distribution; together with case 3, it is one of only two
                // branches that return a DistributionMetric.
                final DistributionMetric metric = registry.clientConfig.createDistribution(
                        "/client_streamz/youtube/ads/cross_device/cross_device_main_app_success_ping_count");
                metric.record();
                return metric;
            }
            // Reached for every caseId outside 0 to 19; all four fields are String-typed.
            default: {
                StreamzField verifyType = new StreamzField("verify_type", String.class);
                StreamzField verifyResult = new StreamzField("verify_result", String.class);
                StreamzField verifyStrategy = new StreamzField("verify_strategy", String.class);
                StreamzField playbackExceptionType = new StreamzField("playback_exception_type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { verifyType, verifyResult, verifyStrategy, playbackExceptionType };
                final EventMetric metric = registry.clientConfig.createEvent("/client_streamz/youtube/offline/stream_verification", streamzFields);
                // record() runs on every get() call, not once per supplier instance.
                metric.record();
                return metric;
            }
        }
    }
}
