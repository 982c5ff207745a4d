/*
 * Builds and sends the startup report for a cold start by combining the stored startup state, flag
 * switches and, on newer Android versions, the platform's most recent process start record.
 * logColdStart fills a ClientConfig2 message with AppStartDetails and ColdStartInfo parts, then
 * walks the span tree from SpanHolder.root and turns reportable spans into ProgressInfo events
 * through buildTaskEvent. All output goes to one CompositeStartupObserver in this order: onStart,
 * the total-time timestamp, the config event, the span events, then onStop, after which the
 * startup state is flushed. When the multiple-starts switch is on, the config event is held back
 * until after the span events so counter snapshots can be added to it. Span names come from the
 * fixed taskNames table unless a span has a negative index.
 */
package unnamed;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import android.app.ActivityManager;
import android.app.ApplicationStartInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

/**
 * Keeps only final references to its collaborators; each logColdStart call creates its own
 * builders, observer list and traversal counter, so no report state carries over between calls.
 */
public final class StartupEventLogger {
    // Span names, indexed by Span2.nameIndex.
    private static final String[] taskNames = {
        /*   0 */ "app_l",
        /*   1 */ "shell_OnCreate",
        /*   2 */ "uiwwa_c",
        /*   3 */ "uiwwa_s",
        /*   4 */ "uiwwa_r",
        /*   5 */ "critical",
        /*   6 */ "intentCritical",
        /*   7 */ "nonCritical",
        /*   8 */ "th0",
        /*   9 */ "brn",
        /*  10 */ "ebrn",
        /*  11 */ "brp",
        /*  12 */ "br",
        /*  13 */ "uiwwa_pr",
        /*  14 */ "uibf_c",
        /*  15 */ "uibf_r",
        /*  16 */ "f_home",
        /*  17 */ "ol",
        /*  18 */ "app_inject",
        /*  19 */ "shell_inject",
        /*  20 */ "f_unknown",
        /*  21 */ "f_home_c",
        /*  22 */ "aa",
        /*  23 */ "br_e",
        /*  24 */ "thmon_e",
        /*  25 */ "uiwwa_lco_c",
        /*  26 */ "uiwwa_i_c",
        /*  27 */ "uiwwa_lc_c",
        /*  28 */ "uiwwa_lc_s",
        /*  29 */ "uiwwa_lc_r",
        /*  30 */ "uiwwa_ir_r",
        /*  31 */ "uiwwa_ir_th0",
        /*  32 */ "total_start_time",
        /*  33 */ "startup_complete",
        /*  34 */ "th0_sc",
        /*  35 */ "th0_cc",
        /*  36 */ "th0_sr",
        /*  37 */ "wm_defer_flush",
        /*  38 */ "des_dispatch0_s",
        /*  39 */ "shell_OnDestroy",
        /*  40 */ "entry_point",
        /*  41 */ "f_process",
        /*  42 */ "f_search",
        /*  43 */ "f_watch",
        /*  44 */ "ida_token",
        /*  45 */ "f_shortcut_search",
        /*  46 */ "f_shortcut_short",
        /*  47 */ "th0_nr",
        /*  48 */ "th0_nc",
        /*  49 */ "th0_ne",
        /*  50 */ "sa",
        /*  51 */ "sas_i",
        /*  52 */ "sa_fo",
        /*  53 */ "app_static_init",
        /*  54 */ "wm_config",
        /*  55 */ "psmd",
        /*  56 */ "shell_bc",
        /*  57 */ "uiwwa_bc",
        /*  58 */ "uiwwa_p",
        /*  59 */ "uiwwa_d",
        /*  60 */ "uiwwa_stop",
        /*  61 */ "uiwwa_inject",
        /*  62 */ "reels_playback",
        /*  63 */ "cpt",
        /*  64 */ "reels_request_sent",
        /*  65 */ "reels_response_received",
        /*  66 */ "reels_view_transition_complete",
        /*  67 */ "reels_edu_dismissed",
        /*  68 */ "reels_age_gating_interstitial_shown",
        /*  69 */ "reels_warning_interstitial_primary_button_clicked",
        /*  70 */ "th0_h",
        /*  71 */ "pb0_s",
        /*  72 */ "octk",
        /*  73 */ "octp",
        /*  74 */ "gu",
        /*  75 */ "abc",
        /*  76 */ "proc_k_l",
        /*  77 */ "cfg_a",
        /*  78 */ "cfg_c",
        /*  79 */ "cfg_h",
        /*  80 */ "ads_signal",
        /*  81 */ "er_s",
        /*  82 */ "er_s_ps",
        /*  83 */ "er_s_pe",
        /*  84 */ "er_t",
        /*  85 */ "er_s_ns",
        /*  86 */ "er_s_nr",
        /*  87 */ "er_s_ne",
        /*  88 */ "er_s_cl",
        /*  89 */ "sdl_s",
        /*  90 */ "sdl_e",
        /*  91 */ "sdl_t",
        /*  92 */ "sdl_er",
        /*  93 */ "griw_ns",
        /*  94 */ "griw_nr",
        /*  95 */ "griw_ne",
        /*  96 */ "ar",
        /*  97 */ "uiwwa_pc",
        /*  98 */ "hi_s",
        /*  99 */ "ri_s",
        /* 100 */ "ri_r",
        /* 101 */ "ri_e",
        /* 102 */ "gu_c_s",
        /* 103 */ "gu_c_r",
        /* 104 */ "hb_fg",
        /* 105 */ "cfg_cs",
        /* 106 */ "opfc",
        /* 107 */ "er_nots",
        /* 108 */ "ss_dp",
        /* 109 */ "ss_r2s",
        /* 110 */ "ss_st",
        /* 111 */ "ss_h",
        /* 112 */ "ss_sf_s",
        /* 113 */ "ss_sf_w",
        /* 114 */ "ss_ofs",
        /* 115 */ "ss_ofe",
        /* 116 */ "ss_b",
        /* 117 */ "ss_pe",
        /* 118 */ "s_to",
        /* 119 */ "npd_cache_old",
        /* 120 */ "npd_cache_miss",
        /* 121 */ "as_q",
        /* 122 */ "as_r",
        /* 123 */ "sdl_nl",
        /* 124 */ "ss_r2s_m_c",
        /* 125 */ "ss_r2s_m_e",
        /* 126 */ "ss_st_m_c",
        /* 127 */ "ss_st_m_e",
        /* 128 */ NotificationEvent.NOTIFICATION_START_REELS.label,
        /* 129 */ NotificationEvent.NOTIFICATION_START_WATCH.label,
        /* 130 */ "ss_d_s",
        /* 131 */ "ss_d_r2s",
        /* 132 */ "ss_d_st",
        /* 133 */ "ss_d_u",
        /* 134 */ "ss_d_g_s",
        /* 135 */ "ss_d_g_r2s",
        /* 136 */ "ss_d_g_st",
        /* 137 */ "ss_d_g_u",
        /* 138 */ "er_h_ps",
        /* 139 */ "er_h_pe",
        /* 140 */ "er_f_t",
        /* 141 */ "er_h_ns",
        /* 142 */ "er_h_cl",
        /* 143 */ "ss_dp_1",
        /* 144 */ "ss_dp_1s",
        /* 145 */ "ss_dp_1s_p",
        /* 146 */ "ss_dp_1s_u",
        /* 147 */ "ss_dp_1s_e",
        /* 148 */ "ss_dp_1s_h",
        /* 149 */ "ss_dp_1s_ah",
        /* 150 */ "ss_dp_1s_as",
        /* 151 */ "ss_dp_1s_r2s",
        /* 152 */ "ss_dp_1s_st",
        /* 153 */ "ss_dp_1s_other",
        /* 154 */ "ss_dp_1h",
        /* 155 */ "ss_dp_2",
        /* 156 */ "ss_dp_2_h",
        /* 157 */ "ss_dp_2_u",
        /* 158 */ "cc_w",
        /* 159 */ "cc_w_fc",
        /* 160 */ "cc_w_fe",
        /* 161 */ "cc_r",
        /* 162 */ "cc_r_fe",
        /* 163 */ NotificationEvent.NOTIFICATION_CREATION_TIME.label,
        /* 164 */ "bsf_cache_r",
        /* 165 */ "bsf_con_r",
        /* 166 */ "bsf_con_n",
        /* 167 */ "bsf_con_i",
        /* 168 */ "bsf_clear_r",
        /* 169 */ "sdl_d",
        /* 170 */ "ss_no_sf",
        /* 171 */ "ss_r2s_sl",
        /* 172 */ "ss_st_sl",
        /* 173 */ "ss_r2s_ee",
        /* 174 */ "ss_r2s_ii",
        /* 175 */ "ss_r2s_ie",
        /* 176 */ "ss_r2s_ei",
        /* 177 */ "ss_tc_log",
        /* 178 */ "ss_tc_log_df",
        /* 179 */ "ss_dp_1s_rco",
        /* 180 */ "et_s",
        /* 181 */ "et_h",
        /* 182 */ "et_r",
        /* 183 */ "et_w",
        /* 184 */ "ft_s",
        /* 185 */ "ft_h",
        /* 186 */ "ft_r",
        /* 187 */ "ft_w",
        /* 188 */ "ft_ir",
        /* 189 */ "ft_dp",
        /* 190 */ "rf_c",
        /* 191 */ "rf_s",
        /* 192 */ "rf_r",
        /* 193 */ "rf_p",
        /* 194 */ "rf_stop",
        /* 195 */ "rf_d",
        /* 196 */ "rf_oss",
        /* 197 */ "rf_ossnc",
        /* 198 */ "rf_ocd",
        /* 199 */ "rf_ocdnc",
        /* 200 */ "s_gc",
        /* 201 */ "er_h_nr",
        /* 202 */ "er_h_ne",
        /* 203 */ "aar",
        /* 204 */ "ss_d_m",
        /* 205 */ "ss_d_nm",
        /* 206 */ "aarva",
        /* 207 */ "aaria",
        /* 208 */ "anaa",
        /* 209 */ "ss_p_seq",
        /* 210 */ "ss_p_seq_r",
        /* 211 */ "ss_p_seq_e",
        /* 212 */ "aaf",
        /* 213 */ "aaf_rf",
        /* 214 */ "ar_ati",
        /* 215 */ "pbi",
        /* 216 */ "pbs",
        /* 217 */ "ss_dp_1s_rce",
        /* 218 */ "ss_sf_ch",
        /* 219 */ "ss_sf_cpe",
        /* 220 */ "on_cc_c",
        /* 221 */ "rf_orp",
        /* 222 */ "rf_orpnc",
        /* 223 */ "acfg_r_s",
        /* 224 */ "acfg_r_e",
        /* 225 */ "acfg_h_r",
        /* 226 */ "th0_ps",
        /* 227 */ "th0_pr",
        /* 228 */ "th0_pe",
        /* 229 */ "br_m_h",
        /* 230 */ "br_m_e",
        /* 231 */ "br_m_m",
        /* 232 */ "br_m_i",
        /* 233 */ "br_m_o",
        /* 234 */ "uiwwa_fdp",
        /* 235 */ "r_wns",
        /* 236 */ "r_wnr",
        /* 237 */ "ss_sfc_pw",
        /* 238 */ "s_er_c_h",
        /* 239 */ "s_er_c_m",
        /* 240 */ "griw_nsk",
        /* 241 */ "sas_rive",
        /* 242 */ "saf_rive",
        /* 243 */ "o_c_h",
        /* 244 */ "o_c_m_cpn",
        /* 245 */ "o_c_m_tmo",
        /* 246 */ "o_c_m_key",
        /* 247 */ "p_atp_s",
        /* 248 */ "p_atp_e",
        /* 249 */ "ads_id",
        /* 250 */ "ss_sf_ch_e",
        /* 251 */ "uiwwa_wfc",
        /* 252 */ "uiwwa_fod",
        /* 253 */ "br_d_s",
        /* 254 */ "br_d_h",
        /* 255 */ "br_d_m",
        /* 256 */ "br_d_e",
        /* 257 */ "br_d_w",
        /* 258 */ "br_d_m_id",
        /* 259 */ "br_d_m_bytes",
        /* 260 */ "br_d_m_parse",
        /* 261 */ "br_d_m_disabled",
        /* 262 */ "br_d_rl_s",
        /* 263 */ "br_d_rl_om",
        /* 264 */ "br_d_rl_h",
        /* 265 */ "br_d_rl_err",
        /* 266 */ "brn_q",
        /* 267 */ "brn_fb",
        /* 268 */ "brn_e",
        /* 269 */ "bre_e",
        /* 270 */ "br_d_m_bss",
        /* 271 */ "br_d_i",
        /* 272 */ "br_d_aw_s",
        /* 273 */ "br_d_aw_to",
        /* 274 */ "br_d_h_pf",
        /* 275 */ "br_d_e_pf",
        /* 276 */ "sas_rive_first_frame",
        /* 277 */ "hs_so",
        /* 278 */ "hs_le",
        /* 279 */ "hs_li",
        /* 280 */ "hs_ul",
        /* 281 */ "hs_ar",
        /* 282 */ "hs_fw",
        /* 283 */ "hs_ni",
    };

    /**
     * Wrapped in a StartupLogAdapter, which logColdStart adds to the observer list unconditionally
     * or by sampling, depending on the tracer flags.
     */
    private final LatencyActionLoggerFactory loggerFactory;
    /**
     * Its state field is the StartupState that logColdStart reads; its own flags, cpuset provider
     * and ready field are also read directly for the mode and start-info parts.
     */
    public final StartupMonitor startupState;
    /**
     * Numeric switch ids passed to getBoolean gate most optional parts of the report; each id is
     * used as it stands and its meaning is not spelled out here.
     */
    private final FlagBufferStore flags;
    /**
     * Supplies pendingRequests, the fallback list of coordinators whose completed requests and
     * errors are collected, and cacheRepository.
     */
    private final OfflineSyncCoordinator coordinator;
    /**
     * Consulted once per report to decide whether the coordinator's pending requests are copied
     * into an ImmutableList before they are iterated.
     */
    private final ExperimentFlags experiments;
    /**
     * Gives the scheduler state used for the retry-policy part and the optional playback snapshot
     * attached to the config event.
     */
    public final PlaybackLoopController stateTracker;
    /**
     * Each get() is cast to ServiceHelper, which supplies the task tag for the job-service case
     * and the counter snapshots for the multiple-starts case.
     */
    private final Provider taskTagProvider;
    /**
     * Set from the constructor's networkMonitorProvider argument; every get() result is cast to
     * NetworkStateMonitor for the session count and the network type.
     */
    public final Provider componentProvider;
    /**
     * Used only to look up the "activity" system service when reading the historical process start
     * reasons.
     */
    private final Context context;

    /**
     * Stores the injected collaborators and does no other work, so construction needs no startup
     * state to exist yet.
     */
    public StartupEventLogger(
            Context context,
            LatencyActionLoggerFactory loggerFactory,
            OfflineSyncCoordinator coordinator,
            StartupMonitor startupState,
            Provider networkMonitorProvider,
            Optional clientVeAttacher,
            ExperimentFlags experiments,
            PlaybackLoopController stateTracker,
            FlagBufferStore flags,
            Provider taskTagProvider) {
        this.context = context;
        this.loggerFactory = loggerFactory;
        this.coordinator = coordinator;
        this.startupState = startupState;
        this.flags = flags;
        this.componentProvider = networkMonitorProvider;
        clientVeAttacher.isPresent();
        ImmutableList emptyList = ImmutableList.of();
        this.experiments = experiments;
        this.stateTracker = stateTracker;
        this.taskTagProvider = taskTagProvider;
    }

    /**
     * A non-negative nameIndex selects from taskNames, for example 32 gives "total_start_time"; a
     * negative index falls back to the span's own label, and an index of 284 or more would throw
     * ArrayIndexOutOfBoundsException.
     */
    static final String taskName(Span2 s) {
        int cat = s.nameIndex;
        return (cat >= 0) ? taskNames[cat] : s.getLabel();
    }

    /**
     * Turns one span into a ProgressInfo event that holds its label, its start shifted by
     * timeOffset, its measured duration, a TaskTiming with the thread id and span index, and an
     * error mark when the span failed; span errors are also sent to ErrorReportConfig.
     */
    static final ProgressInfo buildTaskEvent(String label,
                                             Span2 s,
                                             long timeOffset) {
        Throwable error = s.error;
        String name = taskName(s);

        // This first report carries only the label and the resolved name; the report further down
        // adds the span kind in its message.
        if (error != null) {
            ErrorReportConfig.report(
                    Severity.ERROR,
                    LogCategory2.initialization,
                    String.format("SS %s %s", label, name),
                    error);
        }

        // The duration is the end timestamp's nanos minus startNanos. A span that has not ended
        // keeps 0, and an ended span whose difference is exactly 0 is raised to 1, so an ended
        // span never shows a zero duration (start 1000, end 1000 gives 1).
        SpanTimestamp timer = s.getEndTimestamp();
        long durationMs = 0;
        if (timer != null) {
            durationMs = timer.nanos - s.startNanos;
            if (durationMs == 0L) {
                durationMs = 1L;
            }
        }

        // For every span except index 32, the durations of finished, error-free children of kind
        // 256 are added on; children of other kinds, failed ones and unfinished ones add nothing.
        // Example: own 5 plus one such child of 3 gives 8.
        if (s.nameIndex != 32) {
            for (Span2 child : (Queue<Span2>) s.getChildren()) {
                if (child.kind == 256 && child.error == null) {
                    SpanTimestamp endTimestamp = child.getEndTimestamp();
                    if (endTimestamp != null) {
                        long startNanos = child.startNanos;
                        durationMs += endTimestamp.nanos - startNanos;
                    }
                }
            }
        }

        // TaskTiming is built on its own first because ProgressInfo stores the finished message,
        // not a builder.
        GeneratedMessageLite.Builder timingBuilder = TaskTiming.DEFAULT_INSTANCE.newBuilderForType();

        long threadId = s.threadId;
        // Every write is preceded by copyOnWrite and a fresh fetch of the builder's instance, and
        // sets a presence bit next to the field; here bit 16 marks the thread id and, below, bit
        // 16384 marks the index. The same pattern repeats for every message in this class.
        BuilderAccess.copyOnWrite(timingBuilder);
        TaskTiming timingInstance = (TaskTiming) BuilderAccess.instance(timingBuilder);
        timingInstance.bits |= 16;
        timingInstance.value = threadId;

        // The long spanIndex is narrowed to int, so only values that fit in an int keep their
        // value.
        int spanIndex = (int) s.spanIndex;
        BuilderAccess.copyOnWrite(timingBuilder);
        timingInstance = (TaskTiming) BuilderAccess.instance(timingBuilder);
        timingInstance.bits |= 16384;
        timingInstance.index = spanIndex;
        TaskTiming builtTiming = (TaskTiming) timingBuilder.build();

        GeneratedMessageLite.Builder progressBuilder = ProgressInfo.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(progressBuilder);
        ProgressInfo progressInfo = (ProgressInfo) BuilderAccess.instance(progressBuilder);
        // getClass throws NullPointerException on a null label, so a span without a resolvable
        // name stops here before any field is written.
        label.getClass();
        progressInfo.bits |= 1;
        progressInfo.name = label;

        // The stored value is the span's startNanos moved by timeOffset; with startNanos 2,000 and
        // offset 10,000 the event carries 12,000.
        long endTime = s.startNanos + timeOffset;
        BuilderAccess.copyOnWrite(progressBuilder);
        progressInfo = (ProgressInfo) BuilderAccess.instance(progressBuilder);
        progressInfo.bits |= 16;
        progressInfo.endTime = endTime;

        BuilderAccess.copyOnWrite(progressBuilder);
        progressInfo = (ProgressInfo) BuilderAccess.instance(progressBuilder);
        progressInfo.bits |= 8;
        progressInfo.duration = durationMs;

        BuilderAccess.copyOnWrite(progressBuilder);
        progressInfo = (ProgressInfo) BuilderAccess.instance(progressBuilder);
        // Null check before the timing message is attached with bit 32.
        builtTiming.getClass();
        progressInfo.timing = builtTiming;
        progressInfo.bits |= 32;

        // A failed span gets errorType 1 with bit 4096. Its report is formatted with Locale.US so
        // the kind number is written with plain digits whatever the device locale.
        if (error != null) {
            BuilderAccess.copyOnWrite(progressBuilder);
            progressInfo = (ProgressInfo) BuilderAccess.instance(progressBuilder);
            progressInfo.errorType = 1;
            progressInfo.bits |= 4096;

            String detail = String.format(
                    Locale.US,
                    "SS task %d error %s %s",
                    s.kind, label, name);
            ErrorReportConfig.report(
                    Severity.ERROR,
                    LogCategory2.initialization,
                    detail,
                    error
            );
        }

        return (ProgressInfo) progressBuilder.build();
    }

    private final void loadCachedFlag(StartupState state) {
        int idx = TaskTag.baseValue;
        if (flags.getBoolean(1073815742)) {
            Boolean cachedFlag = state.cachedFlag;
        }
    }

    // Numbers the span tree in pre- and post-order and records each span's depth;
    // children of kind 128 are not descended into.
    private static void assignTraversalIndices(Span2 span,
                                               RefCounter counter,
                                               int depth,
                                               Predicate tagFilter,
                                               Map indexMap,
                                               Multiset visitor) {
        // enterIndex takes the counter's current value and the counter moves on by one before the
        // children are visited. With a root and one child, the root enters at 0, the child enters
        // at 1 and exits at 2, and the root exits at 3.
        counter.count = (span.enterIndex = counter.count) + 1;
        span.depth = depth;
        for (Span2 child : (Queue<Span2>) span.getChildren()) {
            if (child.kind != 128) {
                assignTraversalIndices(child, counter, depth + 1, tagFilter, indexMap, visitor);
            }
        }
        // The exit index is taken only after all children, so a span's exit index is higher than
        // the indices of everything below it, and every descendant's indices lie between its enter
        // and exit.
        counter.count = (span.exitIndex = counter.count) + 1;
    }

    /**
     * Returns the network monitor's session count only when feature 264 of the state equals 1 and
     * the switch is on; in every other case it returns 0, which logColdStart reads as "no session
     * counter to report".
     */
    public final int getFeatureCount(StartupState state) {
        if (state.getFeatureCount(264) == 1) {
            FlagBufferStore flags = this.flags;
            int idx = TaskTag.baseValue;
            if (flags.getBoolean(1073830884)) {
                return ((NetworkStateMonitor) componentProvider.get()).networkState.session.getCount();
            }
        }
        return 0;
    }

    /**
     * Depth-first, parent before children. Unlike assignTraversalIndices it descends into children
     * of every kind, including 128, so spans that were not numbered can still be reported.
     */
    final void emitTaskEvents(Span2 span,
                               StartupObserver observer,
                               long baseTime) {
        int bl = TaskTag.baseValue;
        // When the switch is on, spans with indices 229 to 233 (the "br_m_*" names) also send a
        // named value of (startNanos + baseTime) / 1000, for example 5,000,000 with base 0 gives
        // 5000. Empty or null names are skipped.
        if (flags.getBoolean(1073830113)) {
            int catIdx = span.nameIndex;
            ThreadLocal currentTimer = StartupTracer.CURRENT_TIMER;
            if (catIdx == 229 || catIdx == 230 || catIdx == 231
                    || catIdx == 232 || catIdx == 233) {
                String name = taskName(span);
                if (name != null && !name.isEmpty()) {
                    TimeUnit msUnit = TimeUnit.MILLISECONDS;
                    long timeMs = span.startNanos + baseTime;
                    TimeUnit usUnit = TimeUnit.MICROSECONDS;
                    observer.onNamedValue(name, timeMs / 1000L);
                }
            }
        }

        // Only kinds 16, 32 and 64 produce a ProgressInfo event; spans of other kinds are passed
        // over but their children are still visited.
        int spanType = span.kind;
        if (spanType == 32 || spanType == 16 || spanType == 64) {
            String taskName = taskName(span);
            ProgressInfo event = buildTaskEvent(taskName, span, baseTime);
            observer.onVideoEvent(event);
        }

        for (Span2 child : (Queue<Span2>) span.getChildren()) {
            emitTaskEvents(child, observer, baseTime);
        }
    }

    /**
     * Sends one full cold-start report to the composite observer. The caller's error, if any,
     * marks the config event and is reported, and extraObservers are always included ahead of the
     * logger adapter.
     */
    public final void logColdStart(
        StartupTimestamps timestampHolder,
        Throwable error,
        List extraObservers) {
        // With no tracer flags set nothing at all happens, not even onStop or the flush of the
        // startup state.
        if (StartupTracer.flags != 0) {
            // The total time goes to observers in milliseconds; baseTime is the offset added to
            // every span start in the events below.
            Duration totalTime = timestampHolder.getTotalTime();
            timestampHolder.getProcessStartTime();
            long baseTime = ahiy.a(timestampHolder.getWallClockOffset());

            StartupMonitor state = this.startupState;
            FlagBufferStore flags = this.flags;
            StartupState startupState = state.state;
            int idx = TaskTag.baseValue;

            // Startup-state pendingTasks are used only when the switch is on and the list is
            // non-empty; otherwise the coordinator's pendingRequests are used, either directly or
            // as an ImmutableList copy when the experiment flag is true, so the later loop then
            // walks a fixed snapshot.
            Object tasksToReport;
            if (flags.getBoolean(1073830959)
                    && !startupState.pendingTasks.isEmpty()) {
                tasksToReport = startupState.pendingTasks;
            } else {
                OfflineSyncCoordinator pm = this.coordinator;
                boolean useCopy = this.experiments
                        .getBooleanFlagSafe(209, 45646579L, false);
                Object pendingRequests = pm.pendingRequests;
                if (useCopy) {
                    tasksToReport = ImmutableList.copyOf((Collection) pendingRequests);
                } else {
                    tasksToReport = pendingRequests;
                }
            }

            // The builder starts with the caller's observers; the adapter for loggerFactory is
            // added after them, or left out.
            ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
            builder.addAll(extraObservers);
            LatencyActionLoggerFactory fl = loggerFactory;
            StartupLogAdapter factoryLogger =
                    new StartupLogAdapter(fl);

            // With tracer bit 4096 set, the adapter is added outright unless feature 256 equals 2.
            // In that case bit 26 of the tracer flags chooses whether the two-bit field at bits
            // 23–24 indexes BUCKETS or is used directly as the threshold, and the adapter is added
            // when the threshold beats a random draw from 0 to 255. Example: bit 26 clear and
            // field 3 adds it on draws 0, 1 or 2, which is 3 in 256.
            if (StartupTracer.hasFlag(4096)) {
                if (startupState.getFeatureCount(256) != 2) {
                    builder.add(factoryLogger);
                } else {
                    loadCachedFlag(startupState);
                    long flagVal = StartupTracer.flags;
                    long enabledBit = (long) StartupTracer.flags >> 26 & 1L;
                    long bucketIdx = flagVal >> 23 & 3L;
                    long pct;
                    if (enabledBit == 1L) {
                        pct = StartupTracer.BUCKETS[(int) bucketIdx];
                    } else {
                        pct = bucketIdx;
                    }
                    if (pct > ThreadLocalRandom.current().nextLong(256L)) {
                        builder.add(factoryLogger);
                    }
                }
            }

            // From here on every callback goes through this single proxy; onStart and the
            // total-time timestamp come before any event.
            ImmutableList observers = builder.build();
            CompositeStartupObserver proxy =
                    new CompositeStartupObserver(observers);
            proxy.onStart();
            proxy.onTimestamp(totalTime.toMillis());

            // The config event starts with launchKind "cold" under bit 128; its cold-start part is
            // built separately and attached near the end.
            GeneratedMessageLite.Builder eventBuilder =
                    ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientConfig2 eventInstance =
                    (ClientConfig2) BuilderAccess.instance(eventBuilder);
            eventInstance.bits |= 128;
            eventInstance.launchKind = "cold";

            // Computed early because the session counter is written into ColdStartInfo only after
            // the other cold-start fields.
            int sessionCounter = getFeatureCount(startupState);
            GeneratedMessageLite.Builder appStartBuilder =
                    AppStartDetails.DEFAULT_INSTANCE.newBuilderForType();

            // Only enabled takes its value from the state (isSecondary). Every other
            // AppStartDetails field below is written with a fixed value (0, -1 or false) and its
            // presence bit, so all of them are present in the message.
            boolean isSecondary = startupState.isSecondary;
            BuilderAccess.copyOnWrite(appStartBuilder);
            AppStartDetails appStartInstance =
                    (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            appStartInstance.bits |= 256;
            appStartInstance.enabled = isSecondary;

            EdgeCaseData edgeData = startupState.edgeCase;
            int powerSaverStatus = edgeData.powerSaverStatus;
            BuilderAccess.copyOnWrite(appStartBuilder);
            AppStartDetails asi =
                    (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            asi.status = 0;
            asi.bits |= 1;
            BuilderAccess.copyOnWrite(appStartBuilder);
            asi = (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            asi.bits |= 2;
            asi.pid = -1;
            BuilderAccess.copyOnWrite(appStartBuilder);
            asi = (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            asi.bits |= 4;
            asi.pidStart = -1;
            int powerLevel = edgeData.powerLevel;
            BuilderAccess.copyOnWrite(appStartBuilder);
            asi = (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            asi.rank = 0;
            asi.bits |= 8;
            BuilderAccess.copyOnWrite(appStartBuilder);
            asi = (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            asi.bits |= 16;
            asi.deadline = -1;
            BuilderAccess.copyOnWrite(appStartBuilder);
            asi = (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            asi.bits |= 32;
            asi.background = false;
            BuilderAccess.copyOnWrite(appStartBuilder);
            asi = (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            asi.bits |= 512;
            asi.cached = false;

            if (flags.getBoolean(1073830456)) {
                boolean wasBackground = startupState.wasBackground;
            }
            BuilderAccess.copyOnWrite(appStartBuilder);
            asi = (AppStartDetails) BuilderAccess.instance(appStartBuilder);
            asi.bits |= 128;
            asi.foreground = false;

            if (flags.getBoolean(1073830881)) {
                int mode = startupState.mode;
            }
            AppStartDetails appStartDetails =
                    (AppStartDetails) appStartBuilder.build();

            // Feature 260 maps to startState as the switch value minus one: 1 gives 9, values 2 to
            // 9 give 1 to 8, 10 to 13 give 10 to 13, and anything else gives 0.
            GeneratedMessageLite.Builder coldStartBuilder =
                    ColdStartInfo.DEFAULT_INSTANCE.newBuilderForType();
            int st;
            switch (startupState.getFeatureCount(260)) {
                case  1: st = 10; break;
                case  2: st = 2;  break;
                case  3: st = 3;  break;
                case  4: st = 4;  break;
                case  5: st = 5;  break;
                case  6: st = 6;  break;
                case  7: st = 7;  break;
                case  8: st = 8;  break;
                case  9: st = 9;  break;
                case 10: st = 11; break;
                case 11: st = 12; break;
                case 12: st = 13; break;
                case 13: st = 14; break;
                default: st = 1;  break;
            }
            BuilderAccess.copyOnWrite(coldStartBuilder);
            ColdStartInfo cs =
                    (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            cs.startState = st - 1;
            cs.bits |= 32;

            // Same mapping as above, applied to feature 256 for startPhase, so a feature value of
            // 2 is stored as 1.
            switch (startupState.getFeatureCount(256)) {
                case  1: st = 10; break;
                case  2: st = 2;  break;
                case  3: st = 3;  break;
                case  4: st = 4;  break;
                case  5: st = 5;  break;
                case  6: st = 6;  break;
                case  7: st = 7;  break;
                case  8: st = 8;  break;
                case  9: st = 9;  break;
                case 10: st = 11; break;
                case 11: st = 12; break;
                case 12: st = 13; break;
                case 13: st = 14; break;
                default: st = 1;  break;
            }
            BuilderAccess.copyOnWrite(coldStartBuilder);
            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            cs.startPhase = st - 1;
            cs.bits |= 2;

            // Feature 264 maps to startSource as 1→1, 2→4, 3→2, 4→3, 5→5, 6→6 and anything else
            // →0.
            switch (startupState.getFeatureCount(264)) {
                case 1: st = 2; break;
                case 2: st = 5; break;
                case 3: st = 3; break;
                case 4: st = 4; break;
                case 5: st = 6; break;
                case 6: st = 7; break;
                default: st = 1; break;
            }
            BuilderAccess.copyOnWrite(coldStartBuilder);
            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            cs.startSource = st - 1;
            cs.bits |= 4;

            BuilderAccess.copyOnWrite(coldStartBuilder);
            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            cs.bits |= 8;
            cs.wasRecreated = false;
            boolean isFirst = startupState.isFirstStart;
            BuilderAccess.copyOnWrite(coldStartBuilder);
            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            // Null check before the finished AppStartDetails is stored under bit 1.
            appStartDetails.getClass();
            cs.startInfo = appStartDetails;
            cs.bits |= 1;

            // && binds tighter than ||, so the value is true when traceEnabled is set, or when the
            // switch is on for 32 and the state reports MLM mode.
            boolean isColdBoot = startupState.traceEnabled
                    || flags.isEnabledFor(1074814102, 32) && startupState.isMlmMode();
            BuilderAccess.copyOnWrite(coldStartBuilder);
            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            cs.bits |= 64;
            cs.isWarm = isColdBoot;
            BuilderAccess.copyOnWrite(coldStartBuilder);
            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            cs.bits |= 128;
            cs.version = 1;
            // True unless feature 148 equals exactly 3.
            boolean isFirstStart2 = startupState.getFeatureCount(148)
                    != 3;
            BuilderAccess.copyOnWrite(coldStartBuilder);
            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            cs.bits |= 256;
            cs.isFirstStart = isFirstStart2;

            // Bucket values 1 to 5 are stored as 1 to 5; any other bucket, 0 included, is stored
            // as 0.
            switch (startupState.getBucket()) {
                case 1: st = 2; break;
                case 2: st = 3; break;
                case 3: st = 4; break;
                case 4: st = 5; break;
                case 5: st = 6; break;
                default: st = 1; break;
            }
            BuilderAccess.copyOnWrite(coldStartBuilder);
            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
            cs.launchType = st - 1;
            cs.bits |= 512;

            // Each form field name is appended as a code, with unknown names stored as 0 and known
            // ones as their listed number minus one ("language" gives 2). Repeated names are
            // appended again, and a null entry throws NullPointerException in the string switch.
            List formFields = startupState.formFields;
            if (!formFields.isEmpty()) {
                int fieldId;
                for (Object element : formFields) {
                    String fieldName = (String) element;
                    switch (fieldName) {
                        case "browseId":
                            fieldId = 2; break;
                        case "language":
                            fieldId = 3; break;
                        case "continuation":
                            fieldId = 4; break;
                        case "formData":
                            fieldId = 5; break;
                        case "filteredBrowseParamsFormData":
                            fieldId = 6; break;
                        case "params":
                            fieldId = 7; break;
                        case "query":
                            fieldId = 8; break;
                        case "offline":
                            fieldId = 9; break;
                        case "forceAdUrls":
                            fieldId = 10; break;
                        case "forceAdKeyword":
                            fieldId = 11; break;
                        case "forceViralAdResponseUrl":
                            fieldId = 12; break;
                        case "forceAfsAdResponseUrl":
                            fieldId = 13; break;
                        case "forceBibliotecaAdId":
                            fieldId = 14; break;
                        case "forcePresetAd":
                            fieldId = 15; break;
                        case "extendedPermissions":
                            fieldId = 16; break;
                        case "liteClientState":
                            fieldId = 17; break;
                        case "browseNotificationsParams":
                            fieldId = 18; break;
                        case "rawDeviceId":
                            fieldId = 19; break;
                        case "musicBrowseRequestDeepLinkUrl":
                            fieldId = 20; break;
                        case "producerAssetRequestDataMusicParams":
                            fieldId = 21; break;
                        case "producerAssetRequestDataCategory":
                            fieldId = 22; break;
                        default:
                            fieldId = 1; break;
                    }
                    BuilderAccess.copyOnWrite(coldStartBuilder);
                    cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                    Internal.IntList fieldIds = cs.extraFieldIds;
                    // The existing list may be unmodifiable, so it is swapped for a mutable copy
                    // before the first addInt; later adds reuse that copy.
                    if (!fieldIds.isModifiable()) {
                        cs.extraFieldIds = MessageAccess.mutableCopy(
                                fieldIds);
                    }
                    cs.extraFieldIds.addInt(fieldId - 1);
                }
            }

            TraceConfig traceConfig = startupState.traceConfig;
            // ApplicationStartInfo exists from API 35, so older devices skip this whole section.
            // Only the newest record is requested, and a RuntimeException from the call is treated
            // the same as having no record.
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                boolean allowNullIntent = flags.getBoolean(1073831276);
                ActivityManager mgr = (ActivityManager) this
                        .context.getSystemService("activity");
                ApplicationStartInfo startInfo;
                if (mgr != null) {
                    List<ApplicationStartInfo> startReasons = null;
                    try {
                        startReasons = mgr.getHistoricalProcessStartReasons(1);
                    } catch (RuntimeException ignored) {}

                    if (startReasons != null && !startReasons.isEmpty()) {
                        startInfo = startReasons.get(0);
                        // A record from another process counts only when its pid is positive and
                        // differs from this one; with switch 1073831276 on, such a record is
                        // dropped, while without it the record is used anyway.
                        boolean otherProcess = startInfo.getPid() > 0
                                && startInfo.getPid()
                                != android.os.Process.myPid();
                        if (allowNullIntent && otherProcess) {
                            startInfo = null;
                        }
                    } else {
                        startInfo = null;
                    }
                } else {
                    startInfo = null;
                }

                if (startInfo != null) {
                    // Start reason code 5, the switch and feature 256 equal to 2 must all hold
                    // before the intent's component class name is classified into a
                    // WorkManagerTaskTag.
                    if (startInfo.getReason() == 5
                            && flags.getBoolean(1073830297)
                            && startupState.getFeatureCount(256) == 2) {
                        Intent intent = startInfo.getIntent();
                        Object serviceKey = null;
                        if (intent != null) {
                            serviceKey = intent.getComponent();
                        }
                        WorkManagerTaskTag taskTag;
                        if (serviceKey != null
                                && !((ComponentName) serviceKey)
                                .getClassName().isEmpty()) {
                            String className = ((ComponentName) serviceKey)
                                    .getClassName();
                            boolean postFlag = flags.getBoolean(1073830958);
                            // The checks run in order and the first substring match wins.
                            // SystemJobService asks ServiceHelper for its tag and replaces a null
                            // or unspecified tag depending on postFlag. ScheduledTaskService and
                            // the notifications package prefix are recognized only when postFlag
                            // is on; otherwise they fall through to OTHER.
                            if (className.contains("SystemJobService")) {
                                taskTag = ((ServiceHelper) taskTagProvider.get())
                                        .getTaskTag();
                                if (taskTag == null
                                        || taskTag == WorkManagerTaskTag
                                        .WORK_MANAGER_TASK_TAG_UNSPECIFIED) {
                                    taskTag = postFlag
                                            ? WorkManagerTaskTag
                                            .WORK_MANAGER_TASK_TAG_NO_WORKER_CREATED
                                            : WorkManagerTaskTag
                                            .WORK_MANAGER_TASK_TAG_OTHER_WORKER;
                                }
                            } else if (className.contains(
                                    "OfflineUserInitiatedDataTransferJobService")) {
                                taskTag = WorkManagerTaskTag
                                        .WORK_MANAGER_TASK_TAG_JOB_SERVICE_OFFLINE_TRANSFER;
                            } else if (className.contains(
                                    "AccountsChangedJobIntentService")) {
                                taskTag = WorkManagerTaskTag
                                        .WORK_MANAGER_TASK_TAG_JOB_SERVICE_ACCOUNT_SYNC;
                            } else if (className.contains(
                                    "AppMeasurementJobService")) {
                                taskTag = WorkManagerTaskTag
                                        .WORK_MANAGER_TASK_TAG_JOB_SERVICE_GMS_MEASUREMENT;
                            } else if (postFlag
                                    && (className.contains(
                                    "ScheduledTaskService")
                                    || className.startsWith(
                                    "com.google.android.libraries.notifications."))) {
                                taskTag = WorkManagerTaskTag
                                        .WORK_MANAGER_TASK_TAG_JOB_SERVICE_CHIME_SCHEDULED_TASK;
                            } else {
                                taskTag = WorkManagerTaskTag
                                        .WORK_MANAGER_TASK_TAG_JOB_SERVICE_OTHER;
                            }
                        } else {
                            taskTag = WorkManagerTaskTag
                                    .WORK_MANAGER_TASK_TAG_UNSPECIFIED;
                        }
                        // An unspecified tag, including the case of a missing component or an
                        // empty class name, leaves workTag and bit 0x8000 unset.
                        if (taskTag != WorkManagerTaskTag
                                .WORK_MANAGER_TASK_TAG_UNSPECIFIED) {
                            BuilderAccess.copyOnWrite(coldStartBuilder);
                            cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                            cs.workTag = taskTag.code;
                            cs.bits |= 0x8000;
                        }
                    }

                    // Reasons 0 to 6 are stored as 1 to 7, 8 and 9 as 8 and 9, 10 and 11 as 11 and
                    // 12; reason 7 becomes 10 only with switch 1073831276 on and 0 otherwise, and
                    // unknown reasons become 0.
                    switch (startInfo.getReason()) {
                        case  0: st = 2;  break;
                        case  1: st = 3;  break;
                        case  2: st = 4;  break;
                        case  3: st = 5;  break;
                        case  4: st = 6;  break;
                        case  5: st = 7;  break;
                        case  6: st = 8;  break;
                        case  7:
                            st = (allowNullIntent ? 11 : 1);
                            break;
                        case  8: st = 9;  break;
                        case  9: st = 10; break;
                        case 10: st = 12; break;
                        case 11: st = 13; break;
                        default: st = 1; break;
                    }
                    BuilderAccess.copyOnWrite(coldStartBuilder);
                    cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                    cs.reasonCode = st - 1;
                    cs.bits |= 1024;

                    // Start types 1 to 3 are stored as 1 to 3; any other value is stored as 0.
                    switch (startInfo.getStartType()) {
                        case 1: st = 2; break;
                        case 2: st = 3; break;
                        case 3: st = 4; break;
                        default: st = 1; break;
                    }
                    BuilderAccess.copyOnWrite(coldStartBuilder);
                    cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                    cs.startTypeCode = st - 1;
                    cs.bits |= 2048;

                    // Reasons 3 and 2 qualify, as does start component 2 on API 36 and above when
                    // switch 1073831276 is on. A null intent counts as result 1. A result of 1 is
                    // stored as 3 only for reason 2; in every other case a result of 1 writes
                    // nothing.
                    if (this.flags.getBoolean(1073830306)
                            && startupState.getFeatureCount(256) == 2) {
                        int reason = startInfo.getReason();
                        if (reason == 3 || reason == 2
                                || (allowNullIntent
                                && android.os.Build.VERSION.SDK_INT >= 36
                                && startInfo.getStartComponent() == 2)) {
                            Intent intent = startInfo.getIntent();
                            if (intent != null) {
                                st = AccessibilityHelper.classifyIntentSource(
                                        intent);
                            } else {
                                st = 1;
                            }
                            if (st != 1) {
                                BuilderAccess.copyOnWrite(coldStartBuilder);
                                cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                                cs.startComponentType = st - 1;
                                cs.bits |= 65536;
                            } else if (startInfo.getReason() == 2) {
                                BuilderAccess.copyOnWrite(coldStartBuilder);
                                cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                                cs.startComponentType = 3;
                                cs.bits |= 65536;
                            }
                        }
                    }

                    if (android.os.Build.VERSION.SDK_INT >= 36) {
                        boolean hasBgCompletion = this.startupState.ready;
                    }
                }
            }

            // Everything in this block needs feature 256 to equal 2; the mode part additionally
            // needs switch 1073815726.
            if (startupState.getFeatureCount(256) == 2) {
                if (this.flags.getBoolean(1073815726)) {
                    GeneratedMessageLite.Builder modeInfoBuilder =
                            ModeInfo.DEFAULT_INSTANCE.newBuilderForType();
                    StartupMonitor modeCheck = this.startupState;
                    FlagBufferStore mcFlags = modeCheck.flags;

                    // primaryState is 0 when the monitor's own flags have the switch off, the
                    // probe's stateCode minus one when cpuset is enabled, and 1 otherwise. The
                    // secondary value below needs both switches and uses the probe's resultCode
                    // minus one. The provider may be asked twice.
                    if (!mcFlags.getBoolean(1073815726)) {
                        st = 1;
                    } else if (modeCheck.cpusetEnabled) {
                        CpusetStateProbe probe =
                                (CpusetStateProbe) modeCheck.cpusetProvider.get();
                        st = probe.stateCode;
                    } else {
                        st = 2;
                    }
                    BuilderAccess.copyOnWrite(modeInfoBuilder);
                    ModeInfo modeInfo = (ModeInfo) BuilderAccess.instance(modeInfoBuilder);
                    modeInfo.primaryState = st - 1;
                    modeInfo.bits |= 1;

                    if (mcFlags.getBoolean(1073815726)
                            && mcFlags.getBoolean(1073830237)) {
                        CpusetStateProbe probe =
                                (CpusetStateProbe) modeCheck.cpusetProvider.get();
                        st = probe.resultCode;
                    } else {
                        st = 1;
                    }
                    BuilderAccess.copyOnWrite(modeInfoBuilder);
                    modeInfo = (ModeInfo) BuilderAccess.instance(modeInfoBuilder);
                    modeInfo.secondaryState = st - 1;
                    modeInfo.bits |= 2;

                    BuilderAccess.copyOnWrite(coldStartBuilder);
                    cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                    ModeInfo builtModeInfo = (ModeInfo) modeInfoBuilder.build();
                    builtModeInfo.getClass();
                    cs.stateCheck = builtModeInfo;
                    cs.bits |= 67108864;
                }

                // -9999 marks "no value", so launchCount and bit 16384 are written only for other
                // values.
                int loopLimit = startupState.loopLimit;
                if (loopLimit != -9999) {
                    BuilderAccess.copyOnWrite(coldStartBuilder);
                    cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                    cs.bits |= 16384;
                    cs.launchCount = loopLimit;
                }

                if (flags.getBoolean(1073830509)) {
                    CounterSnapshot snapshotA = startupState.counterA;
                    CounterSnapshot snapshotB = startupState.counterB;
                    CounterSnapshot snapshotC = startupState.counterC;
                }
            }

            // A non-zero counter already implies feature 264 equals 1 by way of getFeatureCount;
            // delayed is set to 1 together with the counter.
            if (sessionCounter != 0
                    && startupState.getFeatureCount(264) == 1) {
                int recentCount = startupState.recentCount;
                BuilderAccess.copyOnWrite(coldStartBuilder);
                cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                cs.bits |= 2097152;
                cs.delayed = 1;
                BuilderAccess.copyOnWrite(coldStartBuilder);
                cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                cs.bits |= 4194304;
                cs.sessionCounter = sessionCounter;
            }

            // The retry-policy part is attached only when at least one of its fields was set.
            if (flags.getBoolean(1073830482)) {
                GeneratedMessageLite.Builder policyBuilder =
                        RetryPolicy2.DEFAULT_INSTANCE.newBuilderForType();
                boolean hasPolicyData = false;

                if (startupState.subtasks != null) {
                    startupState.subtasks.isEmpty();
                }
                if (startupState.extraTags != null) {
                    startupState.extraTags.isEmpty();
                }

                PlaybackLoopController stateTracker = this.stateTracker;
                if (stateTracker != null) {
                    AtomicReference ref =
                            (AtomicReference) stateTracker.sourceType;
                    Object stateObj = ref.get();
                    stateObj.getClass();
                    // Scheduler ordinals 0 to 3 map to codes 0 to 3, but ordinal 0 writes nothing;
                    // a null state throws NullPointerException at getClass, and any ordinal above
                    // 3 throws RuntimeException, abandoning the whole report.
                    switch (((SchedulerState) stateObj).ordinal()) {
                        case 0: st = 1; break;
                        case 1: st = 2; break;
                        case 2: st = 3; break;
                        case 3: st = 4; break;
                        default:
                            throw new RuntimeException(null, null);
                    }
                    if (st != 1) {
                        BuilderAccess.copyOnWrite(policyBuilder);
                        RetryPolicy2 rp =
                                (RetryPolicy2) BuilderAccess.instance(policyBuilder);
                        rp.stateCode = st - 1;
                        rp.b |= 4;
                        hasPolicyData = true;
                    }
                }

                // A null optionalFlag means "absent"; any present value is stored under bit 8 and
                // counts as policy data.
                Optional rawFlag = Optional.ofNullable(
                        startupState.optionalFlag);
                if (rawFlag.isPresent()) {
                    boolean flagValue = (Boolean) rawFlag.get();
                    BuilderAccess.copyOnWrite(policyBuilder);
                    RetryPolicy2 rp =
                            (RetryPolicy2) BuilderAccess.instance(policyBuilder);
                    rp.b |= 8;
                    rp.flag = flagValue;
                    hasPolicyData = true;
                }

                if (hasPolicyData) {
                    BuilderAccess.copyOnWrite(coldStartBuilder);
                    cs = (ColdStartInfo) BuilderAccess.instance(coldStartBuilder);
                    RetryPolicy2 policy =
                            (RetryPolicy2) policyBuilder.build();
                    policy.getClass();
                    cs.policy = policy;
                    cs.bits |= 131072;
                }
            }

            // The finished cold-start part is stored under the top bit of bits2, which is separate
            // from the same bit in bits used for buildId below.
            ColdStartInfo coldStartInfo =
                    (ColdStartInfo) coldStartBuilder.build();
            startupState.getFeatureCount(256);
            BuilderAccess.copyOnWrite(eventBuilder);
            eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
            coldStartInfo.getClass();
            eventInstance.coldStart = coldStartInfo;
            eventInstance.bits2 |= 0x80000000;

            // Each of the four strings must be non-null; getClass throws NullPointerException
            // otherwise, and the report stops before onStop and the flush.
            String processName = startupState.processName;
            BuilderAccess.copyOnWrite(eventBuilder);
            eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
            processName.getClass();
            eventInstance.bits |= 32768;
            eventInstance.processName = processName;

            String channelName = startupState.processGroup;
            BuilderAccess.copyOnWrite(eventBuilder);
            eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
            channelName.getClass();
            eventInstance.bits |= 262144;
            eventInstance.buildVariant = channelName;

            String sessionTag = startupState.sessionTag;
            BuilderAccess.copyOnWrite(eventBuilder);
            eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
            sessionTag.getClass();
            eventInstance.bits |= 536870912;
            eventInstance.sessionName = sessionTag;

            String buildId = startupState.buildFlavor;
            BuilderAccess.copyOnWrite(eventBuilder);
            eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
            buildId.getClass();
            eventInstance.bits |= 0x80000000;
            eventInstance.buildId = buildId;

            // The processor count and the SDK string are read live from the runtime and the
            // platform at report time, not from the startup state.
            int cpuCount = Runtime.getRuntime().availableProcessors();
            BuilderAccess.copyOnWrite(eventBuilder);
            eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
            eventInstance.bits2 |= 8192;
            eventInstance.cpuCount = cpuCount;

            String sdkVersion = Build.VERSION.SDK;
            BuilderAccess.copyOnWrite(eventBuilder);
            eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
            sdkVersion.getClass();
            eventInstance.bits2 |= 16384;
            eventInstance.sdkVersion = sdkVersion;

            // The playback snapshot is optional; without it bit 131072 of bits3 stays clear.
            SnapshotInfo playbackEvent = stateTracker.buildPlaybackEvent();
            if (playbackEvent != null) {
                BuilderAccess.copyOnWrite(eventBuilder);
                eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
                eventInstance.snapshot = playbackEvent;
                eventInstance.bits3 |= 131072;
            }

            // The caller's error sets errorCode 1 under bit 524288 and is reported as "SS wait for
            // schedulers"; the report still goes ahead.
            if (error != null) {
                BuilderAccess.copyOnWrite(eventBuilder);
                eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
                eventInstance.errorCode = 1;
                eventInstance.bits2 |= 524288;

                ErrorReportConfig.report(
                        Severity.ERROR,
                        LogCategory2.initialization,
                        "SS wait for schedulers",
                        error
                );
            }

            // A network type with no matching code leaves rank and bit 2048 unset.
            NetworkTypeCode networkCode =
                    NetworkTypeCode.fromNetworkType(
                            ((NetworkStateMonitor) componentProvider.get())
                                    .getNetworkType());
            if (networkCode != null) {
                BuilderAccess.copyOnWrite(eventBuilder);
                eventInstance = (ClientConfig2) BuilderAccess.instance(eventBuilder);
                eventInstance.rank = networkCode.code;
                eventInstance.bits |= 2048;
            }

            // In the multiple-starts case the config event is not sent here but after the span
            // events, with counter snapshots added; otherwise it goes out now, before any span
            // event.
            boolean multipleStarts = startupState.getFeatureCount(256) == 2
                    && flags.getBoolean(1073815723);
            if (multipleStarts) {
                loadCachedFlag(startupState);
            }

            if (!multipleStarts) {
                proxy.onEvent((ClientConfig2) eventBuilder.build());
            }

            // Completed requests are copied from the first two queues of each coordinator's
            // streams, so streams must hold at least two; every recorded error is reported on its
            // own as non-fatal.
            List completedList = new ArrayList(256);
            for (ImpressionCoordinator coord : (List<ImpressionCoordinator>)
                    tasksToReport) {
                Object streams = coord.streams;
                for (int qi = 0; qi < 2; qi++) {
                    ((TaskQueue2[]) streams)[qi].copyCompleted(completedList);
                }
                for (Throwable e : (List<Throwable>) coord.errors) {
                    ErrorReportConfig.report(
                            Severity.ERROR,
                            LogCategory2.initialization,
                            "SS non fatal error",
                            e
                    );
                }
            }

            Set uniqueCategories = new HashSet();
            Object cacheEntry = this.coordinator.cacheRepository;

            // Collect unique category labels from completed requests
            for (int i = 0, n = completedList.size(); i < n; i++) {
                SyncRequest request = (SyncRequest) completedList.get(i);
                String label = request.state.getLabel();
                // Only the literal text "null" is excluded; request.state.getLabel() itself must
                // not return null.
                if (!label.equals("null")) {
                    uniqueCategories.add(label);
                }
            }

            // A fresh counter makes the enter and exit indices start from 0 on each report; the
            // tree is numbered before any span event is emitted.
            RefCounter allocator = new RefCounter(null, null);
            Span2 root = SpanHolder.root;
            Predicate acceptAll = Predicates.alwaysTrue();
            HashMap order = new HashMap();
            Multiset identityVisitor = HashMultiset.create();

            assignTraversalIndices(root, allocator, 0, acceptAll, order,
                    identityVisitor);
            emitTaskEvents(root, proxy, baseTime);

            StartupTracer tracer = startupState.tracer;
            // With tracer bit 0x2000000 set, dynamic timers are copied into a new list first so
            // the loop walks a fixed snapshot; null entries are skipped and each timer is reported
            // like a tree span.
            if (StartupTracer.hasFlag(0x2000000)) {
                ArrayList<Span2> snapshot = new ArrayList<>(tracer.dynamicTimers);
                for (Span2 span : snapshot) {
                    if (span != null) {
                        String taskLabel = taskName(span);
                        ProgressInfo info = buildTaskEvent(taskLabel, span, baseTime);
                        proxy.onVideoEvent(info);
                    }
                }
            }

            // The cold-start part is read back from the builder's current instance, or the default
            // instance if none was set. The helper's tertiary flag is set, and counterA and
            // counterB are attached only when each is non-null before the rebuilt event is sent.
            if (multipleStarts) {
                ClientConfig2 config =
                        (ClientConfig2) BuilderAccess.instance(eventBuilder);
                ColdStartInfo existingCS =
                        config.coldStart;
                if (existingCS == null) {
                    existingCS =
                            ColdStartInfo.DEFAULT_INSTANCE;
                }

                Provider tagProviderRef = taskTagProvider;
                GeneratedMessageLite.Builder csBuilder = existingCS.toBuilder();
                ServiceHelper helper =
                        (ServiceHelper) tagProviderRef.get();
                ((AtomicBoolean) helper.tertiary).set(true);

                // Read the counter snapshot if it exists
                CounterSnapshot snapshot = (CounterSnapshot)
                        ((AtomicReference) helper.secondary).get();
                if (snapshot != null) {
                    BuilderAccess.copyOnWrite(csBuilder);
                    cs = (ColdStartInfo) BuilderAccess.instance(csBuilder);
                    cs.counterA = snapshot;
                    cs.bits |= 0x1000000;
                }

                // Build the second counter snapshot
                CounterSnapshot taskTagProto =
                        ServiceHelper.buildTagProto();
                if (taskTagProto != null) {
                    BuilderAccess.copyOnWrite(csBuilder);
                    cs = (ColdStartInfo) BuilderAccess.instance(csBuilder);
                    cs.counterB = taskTagProto;
                    cs.bits |= 0x2000000;
                }

                BuilderAccess.copyOnWrite(eventBuilder);
                config = (ClientConfig2) BuilderAccess.instance(eventBuilder);
                ColdStartInfo finalCS =
                        (ColdStartInfo) csBuilder.build();
                finalCS.getClass();
                config.coldStart = finalCS;
                config.bits2 |= 0x80000000;

                proxy.onEvent((ClientConfig2) eventBuilder.build());
            }

            // onStop comes after the last event, and the startup state is flushed only once all
            // observers have stopped.
            proxy.onStop();
            startupState.flush();
        }
    }
}
