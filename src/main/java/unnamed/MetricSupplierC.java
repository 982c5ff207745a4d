/*
 * Produces one of several unrelated values, chosen by a fixed case number, and reads the stored
 * source differently per case. Cases 0 to 11 build fields, then create and record a metric through
 * the EventLogger's clientConfig and return it. Case 12 reads a flag list. Cases 13 and 14 look
 * up, by the current process name, which service class to use, and return either an Intent for it
 * or the class itself. Any other case returns a LayoutInflater clone bound to the source context.
 * Nothing is cached between calls.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.google.apps.tiktok.concurrent.InternalForegroundService;


import java.util.Map;
import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

/**
 * The type of source depends on caseId. Cases 0 to 11 need an EventLogger, case 12 a Provider3
 * that supplies a ExperimentFlags, cases 13 and 14 an afqm, and every other value an object
 * that is both a WrappingContext and a Context. A mismatch throws ClassCastException.
 */
public final class MetricSupplierC implements Supplier {
    /**
     * Never reassigned; each branch casts it afresh on every get() call.
     */
    public final Object source;
    private final int caseId;

    /**
     * No check that source suits caseId; a mismatch shows up only when get() casts it.
     */
    public MetricSupplierC(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Case 3 is the only metric branch that returns a DistributionMetric. Cases 0 to 2 and 4
        // to 11 return an EventMetric, and case 12 onward returns non-metric values.
        switch (caseId) {
            // The same two String fields as cases 6 and 7, which differ from this case only in
            // path.
            case 0: {
                StreamzField stateEntryDataType = new StreamzField(
                        "state_entry_data_type", String.class);
                StreamzField expTag = new StreamzField("exp_tag", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { stateEntryDataType, expTag };
                final EventMetric metric = ((EventLogger) this.source).clientConfig
                        .createEvent("/client_streamz/youtube/ads/persistent_state_controller/external_weak_reference_removed", streamzFields);
                metric.record();
                return metric;
            }
            case 1: {
                final Object registry = this.source;
                StreamzField streamzField = new StreamzField("page_type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = ((EventLogger) registry).clientConfig
                        .createEvent("/client_streamz/youtube/thumbnail_loading_count", streamzFields);
                metric.record();
                return metric;
            }
            case 2: {
                final Object registry = this.source;
                StreamzField streamzField = new StreamzField("page_type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = ((EventLogger) registry).clientConfig
                        .createEvent("/client_streamz/youtube/thumbnail_loading_error_count", streamzFields);
                metric.record();
                return metric;
            }
            // A distribution with a String field, then a Boolean field.
            case 3: {
                final Object registry = this.source;
                StreamzField streamzField = new StreamzField("cue_duration_state", String.class);
                StreamzField streamzField2 = new StreamzField("is_forced_return", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final DistributionMetric metric = ((EventLogger) registry).clientConfig
                        .createDistribution("/client_streamz/youtube/video_ads/cue_duration", streamzFields);
                metric.record();
                return metric;
            }
            // Five Boolean fields, the longest field list in this switch.
            case 4: {
                final Object registry = this.source;
                StreamzField streamzField = new StreamzField("is_cue_start_time_changed", Boolean.class);
                StreamzField streamzField2 = new StreamzField("has_predict_start_cuepoint", Boolean.class);
                StreamzField streamzField3 = new StreamzField("has_start_cuepoint", Boolean.class);
                StreamzField streamzField4 = new StreamzField("has_continue_cuepoint", Boolean.class);
                StreamzField streamzField5 = new StreamzField("has_stop_cuepoint", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2, streamzField3, streamzField4, streamzField5 };
                final EventMetric metric = ((EventLogger) registry).clientConfig
                        .createEvent("/client_streamz/youtube/video_ads/cue_state", streamzFields);
                metric.record();
                return metric;
            }
            case 5: {
                final Object registry = this.source;
                StreamzField streamzField = new StreamzField("reason", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = ((EventLogger) registry).clientConfig
                        .createEvent("/client_streamz/youtube/home/optimistic_fetch/context_fence_state_dropped", streamzFields);
                metric.record();
                return metric;
            }
            case 6: {
                final Object source = this.source;
                StreamzField streamzField = new StreamzField("state_entry_data_type", String.class);
                StreamzField streamzField2 = new StreamzField("exp_tag", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = ((EventLogger) source).clientConfig
                        .createEvent("/client_streamz/youtube/ads/persistent_state_controller/missing_identifier", streamzFields);
                metric.record();
                return metric;
            }
            case 7: {
                final Object source = this.source;
                StreamzField streamzField = new StreamzField("state_entry_data_type", String.class);
                StreamzField streamzField2 = new StreamzField("exp_tag", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = ((EventLogger) source).clientConfig
                        .createEvent("/client_streamz/youtube/ads/persistent_state_controller/state_reused_after_eviction", streamzFields);
                metric.record();
                return metric;
            }
            case 8: {
                final Object source = this.source;
                StreamzField streamzField = new StreamzField("is_orientation_fix_enabled", Boolean.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = ((EventLogger) source).clientConfig
                        .createEvent("/client_streamz/youtube/elements/mismatched_orientation", streamzFields);
                metric.record();
                return metric;
            }
            // Three fields: String, Boolean, String. Case 10 drops the leading error_category and
            // keeps the rest in the same order.
            case 9: {
                final Object source = this.source;
                StreamzField streamzField = new StreamzField("error_category", String.class);
                StreamzField streamzField2 = new StreamzField("is_early_delegation", Boolean.class);
                StreamzField streamzField3 = new StreamzField("source", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2, streamzField3 };
                final EventMetric metric = ((EventLogger) source).clientConfig
                        .createEvent("/client_streamz/youtube/identity/access_token_refresh_failure", streamzFields);
                metric.record();
                return metric;
            }
            case 10: {
                final Object source = this.source;
                StreamzField streamzField = new StreamzField("is_early_delegation", Boolean.class);
                StreamzField streamzField2 = new StreamzField("source", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField, streamzField2 };
                final EventMetric metric = ((EventLogger) source).clientConfig
                        .createEvent("/client_streamz/youtube/identity/access_token_refresh_success", streamzFields);
                metric.record();
                return metric;
            }
            case 11: {
                final Object source = this.source;
                StreamzField streamzField = new StreamzField("auth_type", String.class);
                final StreamzField[] streamzFields = new StreamzField[] { streamzField };
                final EventMetric metric = ((EventLogger) source).clientConfig
                        .createEvent("/client_streamz/youtube/identity/age_verification", streamzFields);
                metric.record();
                return metric;
            }
            case 12:
                // Reads an int64 list flag, passing an empty byte array. Each value is mapped by
                // DispatchingFunction3(10) and collected into an immutable set.
                return (ImmutableSet) (((ExperimentFlags) ((Provider) this.source).get()).getInt64ListFlagFromBytes(0, 45631215L, new byte[0]).values).stream()
                        .map(new DispatchingFunction3(10)).collect(ImmutableSet.toImmutableSet());
            case 13: {
                afqm source = (afqm) this.source;
                Map map = source.processClasses;
                String processName = source.currentProcessName();
                // Throws IllegalStateException, with the process name filled into %s, when the
                // current process has no entry. It runs before the lookup, so the key is known to
                // be present below.
                Preconditions.checkState(map.containsKey(processName), "If you are using AndroidFutures on %s process, please load and call the generated_android_futures_services macro and name those processes.", processName);
                // The provider stored for this process supplies the service Class; a value of
                // another type throws ClassCastException.
                Class class_ = (Class) ((Provider) map.get(processName)).get();
                Context context = source.context;
                // The Intent targets that class from the stored context; it is only built here,
                // not started.
                return new Intent(context, class_);
            }
            case 14: {
                afqm source = (afqm) this.source;
                // Unlike case 13, a missing entry is allowed here; the null check below handles it
                // instead of a precondition.
                Provider foregroundProvider = (Provider) source.foregroundClasses.get(source.currentProcessName());
                if (foregroundProvider == null) {
                    // withInjectedLogSite makes the log entry report the given class, method, line
                    // and file instead of this call site.
                    GoogleLogger.Api attach = (GoogleLogger.Api) ((GoogleLogger.Api) afqm.LOGGER.c()).withInjectedLogSite("com/google/apps/tiktok/concurrent/AndroidFutures", "getForegroundService", 345, "AndroidFutures.java");
                    String letter = "Calling attachForegroundService from non-main-process opens the main process which might be unintentional. Instead load and call the generated_android_futures_services macro for this process.";
                    attach.log(letter);
                    // After logging, falls back to the generic InternalForegroundService class.
                    return InternalForegroundService.class;
                }
                return (Class) foregroundProvider.get();
            }
            default: {
                // Fetches the layout inflater of the wrapped base context ("layout_inflater" is
                // the value of Context.LAYOUT_INFLATER_SERVICE). It then clones it so that
                // inflated views use the source itself as their Context.
                LayoutInflater li = (LayoutInflater) ((WrappingContext) this.source).getBaseContext()
                        .getSystemService("layout_inflater");
                return li.cloneInContext((Context) this.source);
            }
        }
    }
}
