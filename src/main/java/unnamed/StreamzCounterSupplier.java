/*
 * Serves, through a Guava Supplier, whatever object a fixed caseIndex selects: an experiment
 * double flag, an animation holder sized from the platform's short animation time, or one of
 * nineteen metric definitions. The index and source object are fixed at construction. get stores
 * no result, so each call runs its case again, including createMetric and record. For metrics, the
 * source's ClientConfigService creates a metric from a path and a list of typed fields, and record
 * is called on it before it is returned.
 */
package unnamed;
import com.google.common.base.Supplier;

/**
 * A single supplier that serves many objects, picked by caseIndex. The object passed as create
 * must match the type cast for that index: ExperimentFlags for 0, Constants for 1, EventLogger
 * for every other index. A mismatch fails with ClassCastException when get is called.
 */
public final class StreamzCounterSupplier implements Supplier {

    /**
     * Public and final, so code outside can read it but not reassign it after construction. Its
     * runtime type must fit the case that caseIndex selects.
     */
    public final Object create;
    /**
     * Picks the switch case in get. Values 0 to 19 have their own case, and every other int,
     * negative ones included, reaches default.
     */
    private final int caseIndex;

    /**
     * The object comes first, then the index. Nothing is checked here, so a wrong type shows up
     * only when get casts.
     */
    public StreamzCounterSupplier(Object obj, int i) {
        this.caseIndex = i;
        this.create = obj;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // The two numeric arguments are passed through unchanged. The result is returned
                // as an Object, so a primitive double would be boxed.
                return ((ExperimentFlags) this.create).getDoubleFlagFromProvider(2, 45417707L);
            case 1: {
                // The duration comes from the platform's config_shortAnimTime integer resource,
                // read through the Constants object's context, so it follows the device's resource
                // value.
                int duration = ((Constants) this.create).context.getResources().getInteger(android.R.integer.config_shortAnimTime);
                AnimationSpecBuilder specBuilder = new AnimationSpecBuilder(duration);
                // applyDefaults runs before build so the builder's defaults are in place when the
                // spec is created.
                specBuilder.applyDefaults();
                AnimationSpec spec = specBuilder.build();
                // The holder is constructed with 0 and given the spec afterwards. A new spec and
                // holder are made on each call.
                AnimationHolder holder = new AnimationHolder(0);
                holder.spec = spec;
                return holder;
            }
            case 2: {
                // Each metric case follows the same steps: cast the source, build field
                // descriptors that pair a dimension name with its Java type, call createMetric on
                // the logger's clientConfig with a path, then call record. The field array is
                // rebuilt on each call.
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("filling_type", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/ads/companion/multi_item_shopping_companion_presented", fields);
                event.record();
                return event;
            }
            case 3: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("status", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/identity/eom_consent_flow_state", fields);
                event.record();
                return event;
            }
            case 4: {
                EventLogger logger = (EventLogger) this.create;
                // An empty field array creates a metric with no dimensions; case 5 does the same.
                StreamzField[] fields = new StreamzField[0];
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/ads/cross_device/cross_device_bg_notif_received", fields);
                event.record();
                return event;
            }
            case 5: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = new StreamzField[0];
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/identity/incognito_griffin_count", fields);
                event.record();
                return event;
            }
            case 6: {
                EventLogger logger = (EventLogger) this.create;
                // Cases 6 and 7 declare the same two String fields, result and storage_key, under
                // different paths.
                StreamzField[] fields = {new StreamzField("result", String.class), new StreamzField("storage_key", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/identity/offline_account_switcher_fetched", fields);
                event.record();
                return event;
            }
            case 7: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("result", String.class), new StreamzField("storage_key", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/identity/offline_account_switcher_saved", fields);
                event.record();
                return event;
            }
            case 8: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("auth_type", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/identity/open_my_google_page", fields);
                event.record();
                return event;
            }
            case 9: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("status", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/identity/reauth_flow_status", fields);
                event.record();
                return event;
            }
            case 10: {
                EventLogger logger = (EventLogger) this.create;
                // This is the only single-field case whose field is Boolean rather than String.
                StreamzField[] fields = {new StreamzField("is_channel_delegate", Boolean.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/identity/removed_identities", fields);
                event.record();
                return event;
            }
            case 11: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("status", String.class), new StreamzField("refresh_trigger", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/identity/who_is_watching_cache_store_status", fields);
                event.record();
                return event;
            }
            case 12: {
                EventLogger logger = (EventLogger) this.create;
                // Three fields, two String and one Boolean, passed in the order listed.
                StreamzField[] fields = {new StreamzField("image_service_type", String.class), new StreamzField("cache_type", String.class), new StreamzField("is_error", Boolean.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/image_load", fields);
                event.record();
                return event;
            }
            case 13: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("is_orientation_fix_enabled", Boolean.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/elements/orientation_check_count", fields);
                event.record();
                return event;
            }
            case 14: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("is_a11y_enabled", Boolean.class), new StreamzField("kazoo_client", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/kazoo/edit_a11y_enabled_count", fields);
                event.record();
                return event;
            }
            case 15: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("result", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/livecreation/screencast_capture_monitor_result", fields);
                event.record();
                return event;
            }
            case 16: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("status", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/ads/cross_device/cross_device_bg_notif_sent_status", fields);
                event.record();
                return event;
            }
            case 17: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("encoder", String.class), new StreamzField("codec", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/livecreation/webrtc_encoder", fields);
                event.record();
                return event;
            }
            case 18: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("previous_state", String.class), new StreamzField("current_state", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/living_room/mdx/mediahub/cast_icon_awareness_state_change", fields);
                event.record();
                return event;
            }
            case 19: {
                EventLogger logger = (EventLogger) this.create;
                // The only case with four fields and the only Integer field. It shares
                // pairing_type with the default case.
                StreamzField[] fields = {new StreamzField("pairing_type", String.class), new StreamzField("previous_connection_state", String.class), new StreamzField("error_type", String.class), new StreamzField("refreshed_token_count", Integer.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/living_room/mdx/short_lived_lounge_token/refresh_errors", fields);
                event.record();
                return event;
            }
            // Reached for 20 and above and for negative indexes, so any index without its own case
            // records this metric, provided create holds an EventLogger.
            default: {
                EventLogger logger = (EventLogger) this.create;
                StreamzField[] fields = {new StreamzField("pairing_type", String.class)};
                ClientConfigService config = logger.clientConfig;
                StreamzEvent event = config.createMetric("/client_streamz/youtube/living_room/mdx/short_lived_lounge_token/sessions_started", fields);
                event.record();
                return event;
            }
        }
    }
}
