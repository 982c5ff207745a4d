/*
 * Supplies one of twenty-one metrics, chosen by a fixed case number, with the same build, create,
 * record and return steps as MetricSupplierA but a different set of paths. Unlike there, several
 * distribution branches here pass field descriptors to createDistribution, so both factory methods
 * are used with and without fields. get() caches nothing; each call repeats creation and record().
 */
package unnamed;
import com.google.common.base.Supplier;

/**
 * A raw Supplier: cases 4, 5, 7, 14 and 15 return a DistributionMetric, and every other case
 * returns an EventMetric.
 */
public final class MetricSupplierB implements Supplier {
    public final EventLogger registry;
    /**
     * Values 0 to 19 pick their own branch; every other value, negative ones included, reaches the
     * default field-less event.
     */
    private final int caseId;

    /**
     * No argument checks; a null registry fails only inside get().
     */
    public MetricSupplierB(EventLogger registry, int caseId) {
        this.caseId = caseId;
        this.registry = registry;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            // Two fields of different types: a String request type, then a Boolean error flag.
            case 0: {
                StreamzField streamzField = new StreamzField("queue_edit_request_type", String.class);
                StreamzField extraField = new StreamzField("is_error", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, extraField };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/queue/edit_request_count", streamzFields);
                metric.record();
                return metric;
            }
            // Two String fields; cases 2, 8 and 10 use the same two-String shape.
            case 1: {
                StreamzField streamzField = new StreamzField("migration_location", String.class);
                StreamzField streamzField2 = new StreamzField("migration_state", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/offline_privacy_migration", streamzFields);
                metric.record();
                return metric;
            }
            case 2: {
                StreamzField streamzField = new StreamzField("suggest_error", String.class);
                StreamzField streamzField2 = new StreamzField("error_source", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/search/suggest/error_count", streamzFields);
                metric.record();
                return metric;
            }
            case 3: {
                StreamzField streamzField = new StreamzField("destination", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/sharing/share_executed", streamzFields);
                metric.record();
                return metric;
            }
            // A distribution built from the path alone, with no fields.
            case 4: {
                final DistributionMetric metric = registry.clientConfig.createDistribution(
                        "/client_streamz/youtube/home/optimistic_fetch/context_fence_actual_start_times");
                metric.record();
                return metric;
            }
            // A distribution with one String field, created through the overload that takes a
            // field array.
            case 5: {
                StreamzField streamzField = new StreamzField("status", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final DistributionMetric metric = registry.clientConfig.createDistribution(
                        "/client_streamz/youtube/sharing/share_sheet_latency", streamzFields);
                metric.record();
                return metric;
            }
            // A field-less event; cases 9, 12, 13 and 18 and the default share this shape.
            case 6: {
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/shorts/initial_playback_missing_psd");
                metric.record();
                return metric;
            }
            // A distribution with one String field named video_type; case 8 reuses that name as
            // the second field of an event.
            case 7: {
                StreamzField streamzField = new StreamzField("video_type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final DistributionMetric metric = registry.clientConfig.createDistribution(
                        "/client_streamz/youtube/shorts/reel_smart_scale_cut_off_rate", streamzFields);
                metric.record();
                return metric;
            }
            case 8: {
                StreamzField streamzField = new StreamzField("smart_scale_mode", String.class);
                StreamzField streamzField2 = new StreamzField("video_type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/shorts/reel_smart_scale_mode", streamzFields);
                metric.record();
                return metric;
            }
            case 9: {
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/shorts/reel_watch_endpoint_creator_not_registered");
                metric.record();
                return metric;
            }
            // The same two String field names as cases 0, 6 and 7 of MetricSupplierC, on a
            // different path.
            case 10: {
                StreamzField streamzField = new StreamzField("state_entry_data_type", String.class);
                StreamzField streamzField2 = new StreamzField("exp_tag", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/ads/persistent_state_controller/external_weak_reference_changed",
                                streamzFields);
                metric.record();
                return metric;
            }
            // A single Boolean field on an event.
            case 11: {
                StreamzField streamzField = new StreamzField("command_has_rwe_extension", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/shorts/reel_watch_endpoint_creator_registered_but_not_used",
                                streamzFields);
                metric.record();
                return metric;
            }
            case 12: {
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/shorts/reel_watch_endpoint_inline_response");
                metric.record();
                return metric;
            }
            case 13: {
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/shorts/reel_watch_endpoint_inline_response_not_used");
                metric.record();
                return metric;
            }
            // A distribution with one String field.
            case 14: {
                StreamzField streamzField = new StreamzField("end_reason", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final DistributionMetric metric = registry.clientConfig.createDistribution(
                        "/client_streamz/youtube/shorts/swipe_back_distance", streamzFields);
                metric.record();
                return metric;
            }
            // A field-less distribution like case 4; the two paths differ only in their last
            // segment.
            case 15: {
                final DistributionMetric metric = registry.clientConfig.createDistribution(
                        "/client_streamz/youtube/home/optimistic_fetch/context_fence_registered_start_times");
                metric.record();
                return metric;
            }
            // Boolean first, then String, the opposite order to case 0, which puts the String
            // first.
            case 16: {
                StreamzField streamzField = new StreamzField("is_blocking", Boolean.class);
                StreamzField streamzField2 = new StreamzField("exception", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/startup/account_scoped_bss_loading", streamzFields);
                metric.record();
                return metric;
            }
            case 17: {
                StreamzField streamzField = new StreamzField("destination", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/startup/app_startup_destination", streamzFields);
                metric.record();
                return metric;
            }
            case 18: {
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/startup/shorts_first_bounce");
                metric.record();
                return metric;
            }
            // Two Boolean fields, the only case in this switch with more than one Boolean.
            case 19: {
                StreamzField streamzField = new StreamzField("r2s_diff", Boolean.class);
                StreamzField streamzField2 = new StreamzField("st_diff", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/startup/shorts_first_eligibility_diff", streamzFields);
                metric.record();
                return metric;
            }
            // Reached by any caseId outside 0 to 19.
            default: {
                final EventMetric metric = registry.clientConfig.createEvent(
                        "/client_streamz/youtube/startup/shorts_first_pause");
                metric.record();
                return metric;
            }
        }
    }
}
