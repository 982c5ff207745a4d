/*
 * Answers media playback configuration questions through many small getters over three kinds of
 * source: the latest VideoPlaybackSettings held by a CachedEntityStore, the settings of a
 * ConfigSource4, and several ExperimentFlags accessors. Message getters go through getConfigBundle
 * or getMediaConfig and replace each null sub-message with its type's default instance before
 * reading a field. The constructor subscribes a consumer to the store and then rewrites static
 * state that every instance shares, three limits and a latch, so the instance built last sets them
 * for all. Two flags are read once and then observed through subscriptions registered on first
 * use.
 */
package unnamed;

import app.landadex.extension.shared.patches.VideoEffectsPatch;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.util.List;
import java.util.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Subclasses supply onConfigUpdated. Getters read the store, configSource or a flag accessor at
 * call time, except for the two cached flags and the static limits.
 */
public abstract class ObservableMediaConfig extends Observable {

    // OneShotLatch singleton
    private static final OneShotLatch latch = new OneShotLatch();

    /**
     * Read only by isEligible and isStrictlyBlocked, which ask it for the current network type at
     * call time.
     */
    protected final NetworkStateMonitor networkMonitor;
    /**
     * Null until isFlag45376743 first runs; a non-null value is the only thing that stops that
     * method from reading the flag and subscribing again, so clearing it would lead to a second
     * subscription on the next call.
     */
    private StreamSubscription subscriptionS;
    /**
     * The same guard for isFlag45374900 and cachedFlagT.
     */
    private StreamSubscription subscriptionT;
    /**
     * Source of MediaConfig and UiConfig, queried through getSettings on every call rather than
     * cached.
     */
    private final ConfigSource4 configSource;
    /**
     * Public; every bundle getter calls getEntity on it afresh, and the constructor subscribes to
     * its latest-entity stream.
     */
    public final CachedEntityStore store;
    /**
     * Read by getStreamingMode, getFlag45352579 and two boolean getters.
     */
    public final ExperimentFlags flagsH;
    /**
     * Also feeds the second round of limit overrides in the constructor, which wins over the
     * flagsJ round.
     */
    public final ExperimentFlags flagsI;
    /**
     * The most used accessor: it feeds the first round of limit overrides, the latch and both
     * cached flags.
     */
    public final ExperimentFlags flagsJ;
    /**
     * Read only by isFlag45698689.
     */
    public final ExperimentFlags flagsK;
    /**
     * Read alone and as the second half of three OR-combined getters, where it is consulted only
     * when the flagsI value is false.
     */
    public final ExperimentFlags flagsL;
    /**
     * Private and read only by isFlag45355429.
     */
    private final ExperimentFlags flagsU;
    public final ExperimentFlags flagsM;
    public final ExperimentFlags flagsN;
    public final ExperimentFlags flagsO;
    /**
     * Read by isFlag45422369 and isFlag45887919.
     */
    private final ExperimentFlags flagsV;
    /**
     * Read only by isFlag45627566.
     */
    public final ExperimentFlags flagsP;
    /**
     * Holds false until isFlag45376743 first runs. It is public, so other code can also write it.
     */
    public boolean cachedFlagS;                     // flag 45376743
    /**
     * Holds false until isFlag45374900 first runs. It is public, so other code can also write it.
     */
    public boolean cachedFlagT;                     // flag 45374900

    // Limits that may be overridden by flags when an instance is constructed
    public static int limitA = 500;
    /**
     * limitB and limitC follow the same rules as limitA: public, static, and rewritten by each
     * constructor whenever a flag supplies a positive value.
     */
    public static int limitB = 5;
    public static int limitC = 2;

    /**
     * Stores the dependencies first, then subscribes to the store, then applies the flag overrides
     * to the static limits and the latch, in that order.
     */
    public ObservableMediaConfig(
        CachedEntityStore store,
        ConfigSource4 configSource,
        ExperimentFlags flagsH,
        ExperimentFlags flagsI,
        ExperimentFlags flagsJ,
        ExperimentFlags flagsK,
        ExperimentFlags flagsL,
        ExperimentFlags flagsU,
        ExperimentFlags flagsM,
        NetworkStateMonitor networkMonitor,
        ExperimentFlags flagsN,
        ExperimentFlags flagsO,
        ExperimentFlags flagsV,
        ExperimentFlags flagsP
    ) {
        // The fields are assigned before the subscription below hands this to a consumer, so a
        // callback that arrives during subscribe already finds store, configSource and every flag
        // accessor set.
        this.store = store;
        this.configSource = configSource;
        this.flagsH = flagsH;
        this.flagsI = flagsI;
        this.flagsJ = flagsJ;
        this.flagsK = flagsK;
        this.flagsL = flagsL;
        this.flagsU = flagsU;
        this.flagsM = flagsM;
        this.networkMonitor = networkMonitor;
        this.flagsN = flagsN;
        this.flagsO = flagsO;
        this.flagsV = flagsV;
        this.flagsP = flagsP;

        // The subscription is made before the static limits and the latch below are updated, and
        // this is handed out before construction finishes. Anything the consumer reads at that
        // point sees the old static values.
        io.reactivex.Observable entity = store.getLatestEntity();
        int z = TimeUtil.value;
        // MultiplexConsumer receives this and 12; isFlag45376743 builds the same class with 11 for
        // its own subscription.
        entity.subscribe(new MultiplexConsumer(this, 12));

        // These limits are static, so each new instance can rewrite them for every instance. Only
        // positive values are taken. The long is cast to int first, so a value beyond int range
        // wraps before the check. Example: 600 from flagsJ and 0 from flagsI leaves limitA at 600.
        int i1 = (int) flagsJ.getLongFlag(14, 45399931L, 0L);
        // Example of the wrap: a flag value of 4294967296 casts to 0, fails the positive check and
        // leaves limitB as it was.
        int i2 = (int) flagsJ.getLongFlag(15, 45399932L, 0L);
        int i3 = (int) flagsJ.getLongFlag(16, 45399933L, 0L);
        // Each override is independent: a positive i1 with zero i2 and i3 changes limitA alone.
        if (i1 > 0) {
            limitA = i1;
        }
        if (i2 > 0) {
            limitB = i2;
        }
        if (i3 > 0) {
            limitC = i3;
        }

        // Read after the flagsJ values, so a positive value here overrides one set just above.
        // When both sources give zero or less, the limit keeps whatever it held before, which may
        // be a value left by an earlier instance rather than the initial 500, 5 or 2.
        int i4 = (int) flagsI.getLongFlag(12, 45416782L, 0L);
        int i5 = (int) flagsI.getLongFlag(13, 45416783L, 0L);
        int i6 = (int) flagsI.getLongFlag(14, 45416784L, 0L);
        // Example: flagsJ gives 600 and flagsI gives 700, so limitA ends at 700; with flagsI at -5
        // it stays at 600.
        if (i4 > 0) {
            limitA = i4;
        }
        if (i5 > 0) {
            limitB = i5;
        }
        if (i6 > 0) {
            limitC = i6;
        }

        // The latch is static and reassigned on every construction, so the most recently built
        // instance decides its state, and a disabled flag closes it again.
        boolean open = flagsJ.getBooleanFlagFromProvider(208, 45645412L);
        // Unlike the limits, which ignore values of zero or less, the boolean overwrites the latch
        // whether true or false. Example: an instance built with the flag on opens the latch, and
        // a later one built with it off closes it for both.
        latch.open = open;
    }

    // --- Static helpers ---

    public static ConfigMessage8 getConfigMessage(CachedEntityStore store) {
        // The entity is dereferenced directly, so the store must already hold one.
        VideoPlaybackSettings candidate = store.getEntity();
        ConfigBundle cbRaw = candidate.configBundle;
        if (cbRaw == null) {
            // Example: an entity whose configBundle is null reads ConfigBundle.DEFAULT_INSTANCE
            // and then its configMessage, which falls back again to ConfigMessage8.defaultInstance
            // when null.
            cbRaw = ConfigBundle.DEFAULT_INSTANCE;
        }
        ConfigMessage8 cm = cbRaw.configMessage;
        return (cm == null) ? ConfigMessage8.defaultInstance : cm;
    }

    /**
     * Uses the same fallback chain. A missing ClientSettings reads as the default instance's
     * settingEnabled.
     */
    public static boolean isClientSettingEnabled(CachedEntityStore store) {
        // A separate path from getConfigBundle: clientSettings is read straight off the entity,
        // not from the bundle.
        VideoPlaybackSettings candidate = store.getEntity();
        ClientSettings settings = candidate.clientSettings;
        if (settings == null) {
            settings = ClientSettings.defaultInstance;
        }
        return settings.settingEnabled;
    }

    /**
     * Reflects the value set by the most recently constructed instance.
     */
    public static boolean isOneShotLatchOpen() {
        return latch.open;
    }

    // --- Core internal getters ---
    private final ConfigBundle getConfigBundle() {
        // Every bundle-based getter starts here, and each call asks the store for its entity
        // again, so two getters called one after the other can read different entities if the
        // store changes in between.
        ConfigBundle cb = store.getEntity().configBundle;
        return cb == null ? ConfigBundle.DEFAULT_INSTANCE : cb;
    }
    /**
     * Public entry to MediaSettings; isEligible, isStrictlyBlocked and the settings getters all
     * come through here, and each call reads the store once.
     */
    public final MediaSettings getMediaSettings() {
        MediaSettings m = getConfigBundle().mediaSettings;
        return m == null ? MediaSettings.defaultInstance : m;
    }
    /**
     * PlayerInfo feeds hasPlayerCount, getPlayerMode, isModeTypeFour and the player flag getters,
     * so its fallback gives each of them an object to read.
     */
    public final PlayerInfo getPlayerInfo() {
        PlayerInfo p = getConfigBundle().playerInfo;
        return p == null ? PlayerInfo.defaultInstance : p;
    }
    /**
     * Reused by getDuration and getSampleConfig; getFeatureFlags repeats the same chain inline.
     */
    public final PlaybackState getPlaybackState() {
        PlaybackState ps = getConfigBundle().playbackState;
        return ps == null ? PlaybackState.defaultInstance : ps;
    }
    /**
     * Comes from configSource, not the store. Cold config, player config and the image command
     * follow that source, while hot config and the other bundle parts follow the store.
     */
    public final MediaConfig getMediaConfig() {
        MediaConfig mc = configSource.getSettings().mediaConfig;
        // MediaConfig is shared by getColdConfig, getPlayerConfig and isPlayerConfigEnabled, so a
        // change in configSource moves all of them together.
        return mc == null ? MediaConfig.DEFAULT_INSTANCE : mc;
    }
    public final MediaFetchColdConfigOuterClass$MediaFetchColdConfig getColdConfig() {
        // Two levels of fallback: a missing MediaConfig first becomes its default instance, and
        // then a missing cold config becomes its own default.
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig c = getMediaConfig().coldConfig;
        return c == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : c;
    }
    public final MediaFetchHotConfigOuterClass$MediaFetchHotConfig getHotConfig() {
        // Unlike the cold config, the hot config comes from the store's bundle, so the two can
        // change independently.
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig h = getConfigBundle().hotConfig;
        return h == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : h;
    }
    public final Presentation getPresentation() {
        // Shares the bundle fallback; no other getter here reads presentation.
        Presentation p = getConfigBundle().presentation;
        return p == null ? Presentation.DEFAULT_INSTANCE : p;
    }

    // --- Public getters (each accesses the internal getters) ---

    public final PlayerConfig getPlayerConfig() {
        // Follows configSource like getColdConfig, so isPlayerConfigEnabled does not depend on the
        // store.
        PlayerConfig p = getMediaConfig().playerConfig;
        return p == null ? PlayerConfig.DEFAULT_INSTANCE : p;
    }
    public final ImageCommand getImageCommand() {
        // UiConfig and ImageCommand each fall back to a default instance, which gives
        // getImageMaxWidth and getImageMaxHeight an object to read.
        UiConfig cfg = configSource.getSettings().uiConfig;
        ImageCommand ic = (cfg == null ? UiConfig.defaultInstance : cfg).imageCommand;
        return ic == null ? ImageCommand.defaultInstance : ic;
    }
    /**
     * Applies the same fallback as getPlaybackState, then falls back to the default features.
     */
    public final FeatureFlags4 getFeatureFlags() {
        PlaybackState ps = getConfigBundle().playbackState;
        FeatureFlags4 ff = (ps == null ? PlaybackState.defaultInstance : ps).features;
        return ff == null ? FeatureFlags4.defaultInstance : ff;
    }
    public final SampleConfig getSampleConfig() {
        // Bit 19 of bitField0 marks the origin as set. When that bit is set but origin is null,
        // the default instance is returned, not the built values below.
        if ((getPlaybackState().bitField0 & 1 << 19) != 0) {
            // 1 << 19 is 524288, so any bitField0 with that bit set, 524288 itself included, takes
            // this branch; getPlaybackState is called again here and reads the store once more.
            SampleConfig o = getPlaybackState().origin;
            // Example: with bit 19 set and origin null this returns SampleConfig.DEFAULT_INSTANCE;
            // with the bit clear the built values are returned even if origin holds something.
            return o == null ? SampleConfig.DEFAULT_INSTANCE : o;
        } else {
            // Default sample config when none is set
            GeneratedMessageLite.Builder ab = SampleConfig.DEFAULT_INSTANCE.newBuilderForType();

            // copyOnWrite is called before each write so the builder's instance can be mutated,
            // and instance is fetched again after each call rather than reused. Each value sets
            // its own presence bit: 1 for intervalMs, 2 for speed, 8 for ratio.
            BuilderAccess.copyOnWrite(ab);
            SampleConfig s1 = (SampleConfig) BuilderAccess.instance(ab);
            s1.bitField0 |= 1;
            s1.intervalMs = 1000;
            BuilderAccess.copyOnWrite(ab);
            SampleConfig s2 = (SampleConfig) BuilderAccess.instance(ab);
            s2.bitField0 |= 2;
            s2.speed = 2.0f;
            BuilderAccess.copyOnWrite(ab);
            SampleConfig s3 = (SampleConfig) BuilderAccess.instance(ab);
            s3.bitField0 |= 8;
            s3.ratio = 0.5f;
            // The built message has intervalMs 1000, speed 2.0 and ratio 0.5 with bitField0 = 1 |
            // 2 | 8 = 11, and it is built again on each call that takes this branch.
            return (SampleConfig) ab.build();
        }
    }

    // ========= Feature flag methods =========
    public final io.reactivex.Observable observeCsiValues() { return store.observeEntity(new CsiValueExtractor(11)); }
    /**
     * Returns the flag's stream and caches nothing, unlike isFlag45374900, which also keeps a
     * value; each call asks flagsJ again.
     */
    public final io.reactivex.Observable observeFlag45379401() { return flagsJ.observeBooleanFlag(72, 45379401L); }
    /**
     * The value itself has no fallback: whatever duration the PlaybackState or its default
     * instance holds is returned as it is.
     */
    public final long getDuration() { return getPlaybackState().duration; }
    /**
     * Unlike the delay getters, batch size and window size pass zero and negative values through
     * unchanged.
     */
    public final int getBatchSize() { return getMediaSettings().batchSize; }
    /**
     * The FromProvider forms pass only the first argument and the flag number, while getLongFlag
     * and getBooleanFlagSafe also pass an explicit default, 0 or false here.
     */
    public final long getFlag45836294() { return flagsI.getLongFlagFromProvider(57, 45836294L); }
    public final long getWindowSize() { return getMediaSettings().windowSize; }
    /**
     * Zero or negative settings become 1000 ms, so callers never get a non-positive delay.
     */
    public final long getMinDelayMs() { long v = getMediaSettings().minDelayMs; return v <= 0 ? 1000L : v; }
    /**
     * Same fallback to 1000 ms as getMinDelayMs.
     */
    public final long getMaxDelayMs() { long v = getMediaSettings().maxDelayMs; return v <= 0 ? 1000L : v; }
    public final long getFlag45369538() { return flagsI.getLongFlag(7, 45369538L, 0L); }
    public final long getFlag45368594() { return flagsI.getLongFlag(6, 45368594L, 0L); }
    /**
     * getFlag45388772 and getFlag45390057 use getLongFlag with 0, while getFlag45390926 between
     * them uses the provider form; each getter's form decides whether a default argument is
     * passed.
     */
    public final long getFlag45388772() { return flagsJ.getLongFlag(9, 45388772L, 0L); }
    public final long getFlag45390926() { return flagsJ.getLongFlagFromProvider(12, 45390926L); }
    public final long getFlag45390057() { return flagsJ.getLongFlag(10, 45390057L, 0L); }
    public final long getFlag45793487() { return flagsI.getLongFlagFromProvider(53, 45793487L); }
    public final long getFlag45382718() { return flagsI.getLongFlag(9, 45382718L, 0L); }
    public final long getFlag45398789Long() { return flagsJ.getLongFlagFromProvider(13, 45398789L); }
    public final long getFlag45774466() { return flagsI.getLongFlagFromProvider(48, 45774466L); }
    public final long getFlag45352579() { return flagsH.getLongFlag(3, 45352579L, 0L); }
    public final long getFlag45792995() { return flagsI.getLongFlagFromProvider(52, 45792995L); }
    /**
     * Comes from PlayerInfo through the store, not from a flag accessor, although it sits among
     * the flag reads.
     */
    public final long getPlayerDurationMs() { return getPlayerInfo().durationMs; }
    // Zero when the flag disables the delay, otherwise the configured value or 5000 ms
    public final long getFallbackDelayMs() { if (flagsJ.getBooleanFlagFromProvider(91, 45400486L)) { return 0L; } long v = flagsJ.getLongFlagFromProvider(19, 45400487L); return v <= 0L ? 5000L : v; }
    /**
     * A flagsL long flag; the other long flags in this group come from flagsI, flagsJ or flagsH.
     */
    public final long getFlag45621361Long() { return flagsL.getLongFlagFromProvider(0, 45621361L); }
    public final long getFlag45654168Long() { return flagsJ.getLongFlagFromProvider(40, 45654168L); }

    /**
     * getBooleanFlagSafe passes its default explicitly, false in every call here except
     * isFlag45408049; getBooleanFlagFromProvider passes none.
     */
    public final boolean isFlag45835157() { return flagsI.getBooleanFlagSafe(468, 45835157L, false); }
    /**
     * Settings-backed booleans such as this one read MediaSettings on each call, so they follow
     * the store's latest entity.
     */
    public final boolean isCacheEnabled() { return getMediaSettings().cacheEnabled; }
    public final boolean isFlag45370176() { return flagsJ.getBooleanFlagSafe(39, 45370176L, false); }
    public final boolean isFlag45369959() { return flagsJ.getBooleanFlagSafe(33, 45369959L, false); }
    public final boolean isLiveFlag() { return getMediaSettings().liveFlag; }
    public final boolean isFlag45731110() { return flagsJ.getBooleanFlagFromProvider(282, 45731110L); }
    public final boolean isFlag45768045() { return flagsL.getBooleanFlagFromProvider(30, 45768045L); }
    /**
     * Subscribes only once. The first call reads the flag and registers the observer, and later
     * calls return cachedFlagT without reading the flag again. The field is assigned before
     * subscribing, so it already holds a value when any callback arrives.
     */
    public final boolean isFlag45374900() {
        if (subscriptionT == null) {
            // The same first argument and flag number, 50 and 45374900, go to both the read and
            // the observe call, so the cached start value and the observed stream concern one
            // flag.
            cachedFlagT = flagsJ.getBooleanFlagFromProvider(50, 45374900L);
            subscriptionT = flagsJ.observeBooleanFlag(50, 45374900L).subscribe(
                new DispatchingConsumer9(this, 5)
            );
        }
        return cachedFlagT;
    }
    public final boolean isFlag45721040() { return flagsI.getBooleanFlagFromProvider(259, 45721040L); }
    public final boolean isFallbackFlag() { return getMediaSettings().fallbackFlag; }
    /**
     * Short-circuits, so flagsL is read only when the flagsI flag is off. The other two-flag
     * methods behave the same way.
     */
    public final boolean isFlag45861357OrFlag45890778() { return flagsI.getBooleanFlagFromProvider(527, 45861357L) || flagsL.getBooleanFlagFromProvider(68, 45890778L); }
    public final boolean isFlag45708711() { return flagsJ.getBooleanFlagFromProvider(265, 45708711L); }
    public final boolean isPausedFlag() { return getMediaSettings().pausedFlag; }
    public final boolean isFlag45708707() { return flagsJ.getBooleanFlagFromProvider(264, 45708707L); }
    public final boolean isFlag45462819() { return flagsJ.getBooleanFlagFromProvider(140, 45462819L); }
    /**
     * True only for a count above zero, so a negative count reads as none.
     */
    public final boolean hasPlayerCount() { return getPlayerInfo().playerCount > 0; }
    public final boolean isFlag45766792() { return flagsJ.getBooleanFlagFromProvider(312, 45766792L); }
    public final boolean isFlag45794782() { return flagsI.getBooleanFlagSafe(415, 45794782L, false); }
    /**
     * Same pattern as isFlag45374900, using subscriptionS and cachedFlagS.
     */
    public final boolean isFlag45376743() {
        if (subscriptionS == null) {
            // Passes 60 and 45376743 to both the read and the observe call, and builds
            // MultiplexConsumer with 11 where the constructor's store subscription uses 12.
            cachedFlagS = flagsJ.getBooleanFlagFromProvider(60, 45376743L);
            subscriptionS = flagsJ.observeBooleanFlag(60, 45376743L).subscribe(
                new MultiplexConsumer(this, 11)
            );
        }
        return cachedFlagS;
    }
    public final boolean isFlag45861028() { return flagsI.getBooleanFlagSafe(523, 45861028L, false); }
    public final boolean isFlag45830522() { return flagsI.getBooleanFlagFromProvider(461, 45830522L); }
    public final boolean isFlag45857122() { return flagsI.getBooleanFlagSafe(509, 45857122L, false); }
    public final boolean isFlag45807264() { return flagsJ.getBooleanFlagFromProvider(340, 45807264L); }
    public final boolean isFlag45793122() { return flagsI.getBooleanFlagFromProvider(408, 45793122L); }
    public final boolean isFlag45765624() { return flagsI.getBooleanFlagFromProvider(354, 45765624L); }
    /**
     * A hot-config field, so it follows the store; isHotConfigN and isHotConfigA read the same
     * message.
     */
    public final boolean isHotConfigO() { return getHotConfig().o; }

    public final List getFlag45626850List() { flagsJ.getList(1, 45626850L); return flagsJ.getList(1, 45626850L).values; }
    /**
     * isEligible reads this twice and calls contains with networkMonitor.getNetworkType(), so the
     * elements have to be of the type that method returns for a match to succeed.
     */
    public final List getBlockedIds() { return getMediaSettings().blockedIds; }
    /**
     * Each call asks flagsJ for the list again and returns its values field.
     */
    public final List getFlag45714686List() { return flagsJ.getList(5, 45714686L).values; }
    public final List getFlag45714685List() { return flagsJ.getList(4, 45714685L).values; }
    public final boolean isFlag45621336() { return flagsI.getBooleanFlagFromProvider(101, 45621336L); }
    public final boolean isFlag45377773() { return flagsI.getBooleanFlagSafe(28, 45377773L, false); }
    public final boolean isFlag45658487() { return flagsJ.getBooleanFlagFromProvider(221, 45658487L); }
    public final boolean isFlag45732650() { return flagsI.getBooleanFlagFromProvider(290, 45732650L); }
    public final boolean isFlag45788607() { return flagsI.getBooleanFlagSafe(396, 45788607L, false); }
    public final boolean isFlag45647783() { return flagsJ.getBooleanFlagFromProvider(213, 45647783L); }
    public final boolean isFlag45681203() { return flagsI.getBooleanFlagSafe(181, 45681203L, false); }
    public final boolean isFlag45477257() { return flagsJ.getBooleanFlagSafe(143, 45477257L, false); }
    public final boolean isFlag45843859() { return flagsJ.getBooleanFlagFromProvider(368, 45843859L); }
    public final boolean isFlag45714599() { return flagsJ.getBooleanFlagFromProvider(269, 45714599L); }
    public final boolean isFlag45816113() { return flagsI.getBooleanFlagFromProvider(444, 45816113L); }
    /**
     * adFlag and autoplayFlag come from MediaSettings, so they change with the store rather than
     * with any flag accessor.
     */
    public final boolean isAdFlag() { return getMediaSettings().adFlag; }
    public final boolean isAutoplayFlag() { return getMediaSettings().autoplayFlag; }
    /**
     * The same short-circuit rule: flagsL is consulted only when 45859003 reads false.
     */
    public final boolean isFlag45859003OrFlag45890777() { return flagsI.getBooleanFlagFromProvider(517, 45859003L) || flagsL.getBooleanFlagFromProvider(67, 45890777L); }
    public final boolean isHotConfigN() { return getHotConfig().n; }
    public final boolean isFlag45400495() { return flagsI.getBooleanFlagSafe(49, 45400495L, false); }
    public final boolean isFlag45653895() { return flagsJ.getBooleanFlagFromProvider(217, 45653895L); }
    public final boolean isFlag45368864() { return flagsJ.getBooleanFlagFromProvider(30, 45368864L); }
    /**
     * The double from the provider is narrowed to float, so precision beyond about seven
     * significant digits is lost; getFlag45726786 does the same.
     */
    public final float getFlag45726785() { return (float) flagsI.getDoubleFlagFromProvider(3, 45726785L); }
    public final float getFlag45726786() { return (float) flagsI.getDoubleFlagFromProvider(4, 45726786L); }
    public final boolean isFlag45841177() { return flagsI.getBooleanFlagFromProvider(482, 45841177L); }
    /**
     * The flag value is only an input to VideoEffectsPatch.useGlVideoRenderer, whose return value
     * decides the result.
     */
    public final boolean isGlVideoRendererEnabled() {
        return VideoEffectsPatch.useGlVideoRenderer(flagsI.getBooleanFlagFromProvider(274, 45727453L));
    }
    public final boolean isFlag45830798() { return flagsI.getBooleanFlagSafe(462, 45830798L, false); }
    /**
     * Here the first half uses getBooleanFlagSafe with false and the second the provider form; the
     * OR still stops after a true first half.
     */
    public final boolean isFlag45863887OrFlag45890779() { return flagsI.getBooleanFlagSafe(534, 45863887L, false) || flagsL.getBooleanFlagFromProvider(69, 45890779L); }
    public final boolean isFlag45679207() { return flagsJ.getBooleanFlagFromProvider(239, 45679207L); }
    /**
     * Gives the same result as getColdConfig().e.
     */
    public final boolean isColdConfigE() { MediaFetchColdConfigOuterClass$MediaFetchColdConfig c = getMediaConfig().coldConfig; return (c == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : c).e; }
    public final boolean isFlag45677065() { return flagsI.getBooleanFlagSafe(172, 45677065L, false); }
    public final boolean isFlag45798722() { return flagsI.getBooleanFlagFromProvider(421, 45798722L); }
    /**
     * Cold-config fields follow configSource; isColdConfigE, isColdConfigJ and isColdConfigK read
     * the same message.
     */
    public final boolean isColdConfigF() { return getColdConfig().f; }
    /**
     * Passes true as the default argument, where its neighbours pass false.
     */
    public final boolean isFlag45408049() { return flagsJ.getBooleanFlagSafe(99, 45408049L, true); }
    public final boolean isFlag45831390() { return flagsJ.getBooleanFlagFromProvider(362, 45831390L); }
    public final boolean isFlag45765988() { return flagsI.getBooleanFlagSafe(355, 45765988L, false); }
    public final boolean isFlag45792786() { return flagsJ.getBooleanFlagFromProvider(328, 45792786L); }
    public final boolean isFlag45793960() { return flagsJ.getBooleanFlagFromProvider(329, 45793960L); }
    public final boolean isFlag45787123() { return flagsJ.getBooleanFlagFromProvider(325, 45787123L); }
    public final boolean isFlag45720636() { return flagsI.getBooleanFlagFromProvider(257, 45720636L); }
    /**
     * Goes through getColdConfig, while isColdConfigE writes the same two-step fallback out
     * inline.
     */
    public final boolean isColdConfigK() { return getColdConfig().k; }
    public final boolean isFlag45792990() { return flagsI.getBooleanFlagFromProvider(407, 45792990L); }
    public final boolean isFlag45845533() { return flagsJ.getBooleanFlagFromProvider(369, 45845533L); }
    public final boolean isFlag45857100() { return flagsJ.getBooleanFlagFromProvider(374, 45857100L); }
    public final boolean isFlag45746716() { return flagsJ.getBooleanFlagFromProvider(292, 45746716L); }
    public final boolean isFlag45746717() { return flagsJ.getBooleanFlagFromProvider(293, 45746717L); }
    public final boolean isFlag45791374() { return flagsI.getBooleanFlagFromProvider(399, 45791374L); }
    public final boolean isFlag45775212() { return flagsJ.getBooleanFlagFromProvider(320, 45775212L); }
    /**
     * Requires isEligible first. After that, strictFlag off admits any network type, while
     * strictFlag on admits every type except 1.
     */
    public final boolean isStrictlyBlocked() { return isEligible() && (!getMediaSettings().strictFlag || !networkMonitor.isNetworkType(1)); }
    public final boolean isFlag45793958() { return flagsI.getBooleanFlagFromProvider(412, 45793958L); }
    public final boolean isFlag45846660() { return flagsI.getBooleanFlagFromProvider(492, 45846660L); }
    /**
     * Neighbouring flag numbers such as 45791376 and 45791377 are read with neighbouring first
     * arguments, 401 and 402, on flagsI.
     */
    public final boolean isFlag45791376() { return flagsI.getBooleanFlagFromProvider(401, 45791376L); }
    public final boolean isFlag45753350() { return flagsI.getBooleanFlagFromProvider(325, 45753350L); }
    public final boolean isFlag45791377() { return flagsI.getBooleanFlagFromProvider(402, 45791377L); }
    public final boolean isFlag45808635() { return flagsI.getBooleanFlagFromProvider(438, 45808635L); }
    public final boolean isFlag45836295() { return flagsI.getBooleanFlagFromProvider(471, 45836295L); }
    public final boolean isFlag45719140() { return flagsJ.getBooleanFlagFromProvider(274, 45719140L); }
    public final boolean isFlag45370161() { return flagsJ.getBooleanFlagSafe(37, 45370161L, false); }
    /**
     * The zero check adds nothing beyond m == 4, so only a mapped value of 4 returns true.
     */
    public final boolean isModeTypeFour() { int m = EnumNumberHelpers.mapInt1(getPlayerInfo().modeType); return m != 0 && m == 4; }
    public final boolean isFlag45856429() { return flagsI.getBooleanFlagFromProvider(505, 45856429L); }
    public final boolean isFlag45808639() { return flagsI.getBooleanFlagFromProvider(439, 45808639L); }
    public final boolean isFlag45826521() { return flagsJ.getBooleanFlagFromProvider(357, 45826521L); }
    public final boolean isFlag45755445() { return flagsI.getBooleanFlagSafe(329, 45755445L, false); }
    /**
     * Player fields such as flagZ, flagU and flagQ all come through getPlayerInfo and so from the
     * store.
     */
    public final boolean isPlayerFlagZ() { return getPlayerInfo().flagZ; }
    public final boolean isFlag45364757() { return flagsI.getBooleanFlagSafe(9, 45364757L, false); }
    public final boolean isFlag45843759() { return flagsI.getBooleanFlagFromProvider(488, 45843759L); }
    public final boolean isFlag45633243() { return flagsJ.getBooleanFlagFromProvider(193, 45633243L); }
    public final boolean isFlag45752321() { return flagsI.getBooleanFlagFromProvider(323, 45752321L); }
    public final boolean isFlag45793486() { return flagsI.getBooleanFlagFromProvider(410, 45793486L); }
    public final boolean isHotConfigA() { return getHotConfig().A; }
    public final boolean isFlag45735136() { return flagsI.getBooleanFlagFromProvider(296, 45735136L); }
    public final boolean isFlag45811632() { return flagsJ.getBooleanFlagFromProvider(341, 45811632L); }
    public final boolean isFlag45787427() { return flagsI.getBooleanFlagSafe(394, 45787427L, false); }
    public final boolean isFlag45855812() { return flagsI.getBooleanFlagFromProvider(503, 45855812L); }
    public final boolean isFlag45758322() { return flagsI.getBooleanFlagFromProvider(346, 45758322L); }
    /**
     * Narrowed from double to float like getFlag45726785.
     */
    public final float getFlag45817986() { return (float) flagsI.getDoubleFlagFromProvider(5, 45817986L); }
    public final boolean isFlag45871905() { return flagsI.getBooleanFlagFromProvider(544, 45871905L); }
    public final boolean isFlag45858895() { return flagsI.getBooleanFlagFromProvider(516, 45858895L); }
    public final boolean isFlag45817411() { return flagsJ.getBooleanFlagSafe(348, 45817411L, false); }
    public final boolean isFlag45697229() { return flagsI.getBooleanFlagFromProvider(210, 45697229L); }
    public final boolean isFlag45815565() { return flagsJ.getBooleanFlagSafe(342, 45815565L, false); }
    public final boolean isFlag45837387() { return flagsI.getBooleanFlagFromProvider(474, 45837387L); }
    public final boolean isFlag45779747() { return flagsI.getBooleanFlagFromProvider(377, 45779747L); }
    public final boolean isFlag45784793() { return flagsI.getBooleanFlagFromProvider(392, 45784793L); }
    public final boolean isFlag45628168() { return flagsI.getBooleanFlagFromProvider(110, 45628168L); }
    public final boolean isLegacyFlag() { return getMediaSettings().legacyFlag; }
    public final boolean isFlag45797229() { return flagsI.getBooleanFlagFromProvider(420, 45797229L); }
    public final boolean isFlag45675241() { return flagsL.getBooleanFlagFromProvider(17, 45675241L); }
    /**
     * The only OR-combined getter whose second half reads flagsJ rather than flagsL.
     */
    public final boolean isFlag45822248OrFlag45822247() { return flagsI.getBooleanFlagFromProvider(452, 45822248L) || flagsJ.getBooleanFlagFromProvider(351, 45822247L); }
    public final boolean isFlag45782959() { return flagsI.getBooleanFlagFromProvider(384, 45782959L); }
    public final boolean isFlag45865582() { return flagsJ.getBooleanFlagFromProvider(378, 45865582L); }
    public final boolean isFlag45422369() { return flagsV.getBooleanFlagFromProvider(79, 45422369L); }
    public final boolean isFlag45627566() { return flagsP.getBooleanFlagFromProvider(14, 45627566L); }
    public final boolean isFlag45794946() { return flagsI.getBooleanFlagFromProvider(416, 45794946L); }
    public final boolean isFlag45661432() { return flagsJ.getBooleanFlagFromProvider(229, 45661432L); }
    public final boolean isPreviewFlag() { return getMediaSettings().previewFlag; }
    /**
     * The only getter here that reads flagA of PlaybackState.
     */
    public final boolean isPlaybackFlagA() { return getPlaybackState().flagA; }
    public final boolean isFlag45631854() { return flagsJ.getBooleanFlagSafe(188, 45631854L, false); }
    public final boolean isFlag45531107() { return flagsJ.getBooleanFlagFromProvider(147, 45531107L); }
    public final boolean isFlag45616824() { return flagsJ.getBooleanFlagFromProvider(157, 45616824L); }
    public final boolean isFlag45400072() { return flagsJ.getBooleanFlagFromProvider(88, 45400072L); }
    public final boolean isFlag45615465() { return flagsJ.getBooleanFlagFromProvider(156, 45615465L); }
    /**
     * One of the two settings that open isEligible; mutedFlag is the other.
     */
    public final boolean isAllowedFlag() { return getMediaSettings().allowedFlag; }
    /**
     * True only when allowedFlag or mutedFlag is set and the current network type passes the list.
     * An empty list admits every network type; otherwise the type must appear in it. The list is
     * read twice, through two separate settings lookups.
     */
    public final boolean isEligible() { return (isAllowedFlag() || isMutedFlag()) && (getBlockedIds().isEmpty() || getBlockedIds().contains(networkMonitor.getNetworkType())); }
    /**
     * Either this or allowedFlag is enough for the first half of isEligible; when both are false
     * the network list is never read.
     */
    public final boolean isMutedFlag() { return getMediaSettings().mutedFlag; }
    public final boolean isFlag45761308() { return flagsJ.getBooleanFlagFromProvider(306, 45761308L); }
    public final boolean isFlag45783288() { return flagsI.getBooleanFlagSafe(385, 45783288L, false); }
    public final boolean isFlag45844128() { return flagsI.getBooleanFlagFromProvider(489, 45844128L); }
    public final boolean isFlag45838557() { return flagsI.getBooleanFlagFromProvider(476, 45838557L); }
    public final boolean isFlag45849092() { return flagsI.getBooleanFlagFromProvider(495, 45849092L); }
    public final boolean isFlag45863098() { return flagsI.getBooleanFlagFromProvider(533, 45863098L); }
    public final boolean isFlag45868620() { return flagsI.getBooleanFlagFromProvider(540, 45868620L); }
    public final boolean isFlag45831385() { return flagsJ.getBooleanFlagSafe(361, 45831385L, false); }
    public final boolean isFlag45874584() { return flagsI.getBooleanFlagFromProvider(550, 45874584L); }
    public final boolean isFlag45831384() { return flagsJ.getBooleanFlagSafe(360, 45831384L, false); }
    public final boolean isFlag45872279() { return flagsI.getBooleanFlagFromProvider(547, 45872279L); }
    public final boolean isFlag45869742() { return flagsI.getBooleanFlagFromProvider(542, 45869742L); }
    public final boolean isFlag45816521() { return flagsJ.getBooleanFlagSafe(344, 45816521L, false); }
    public final boolean isFlag45883505() { return flagsJ.getBooleanFlagFromProvider(385, 45883505L); }
    public final boolean isFlag45841162() { return flagsI.getBooleanFlagFromProvider(481, 45841162L); }
    public final boolean isFlag45848351() { return flagsI.getBooleanFlagFromProvider(494, 45848351L); }
    public final boolean isFlag45849242() { return flagsI.getBooleanFlagFromProvider(496, 45849242L); }
    public final boolean isFlag45817985() { return flagsJ.getBooleanFlagSafe(349, 45817985L, false); }
    public final boolean isFlag45843430() { return flagsI.getBooleanFlagFromProvider(485, 45843430L); }
    public final boolean isFlag45849618() { return flagsI.getBooleanFlagFromProvider(497, 45849618L); }
    public final boolean isFlag45843738() { return flagsI.getBooleanFlagFromProvider(487, 45843738L); }
    public final boolean isFlag45881496() { return flagsI.getBooleanFlagFromProvider(559, 45881496L); }
    public final boolean isFlag45832950() { return flagsJ.getBooleanFlagFromProvider(364, 45832950L); }
    /**
     * Returned raw; hasRetriesOrOfflineFlag counts only values above zero, so a negative value
     * counts as no retries.
     */
    public final int getMaxRetries() { return getMediaSettings().maxRetries; }
    public final boolean isPlayerFlagU() { return getPlayerInfo().flagU; }
    public final boolean isFlag45811635() { return flagsI.getBooleanFlagSafe(442, 45811635L, false); }
    public final boolean isFlag45884544() { return flagsI.getBooleanFlagFromProvider(565, 45884544L); }
    public final boolean isFlag45872258() { return flagsI.getBooleanFlagFromProvider(546, 45872258L); }
    /**
     * flagsH is read in the provider form here and in isFlag45356963, but with getLongFlag and
     * default 0 in getFlag45352579 and getStreamingMode.
     */
    public final boolean isFlag45357409() { return flagsH.getBooleanFlagFromProvider(15, 45357409L); }
    public final boolean isFlag45800574() { return flagsJ.getBooleanFlagFromProvider(334, 45800574L); }
    public final boolean isFlag45686592() { return flagsI.getBooleanFlagSafe(196, 45686592L, false); }
    public final boolean isAbEnabled() { return getMediaSettings().abEnabled; }
    public final boolean isFlag45752617() { return flagsJ.getBooleanFlagFromProvider(295, 45752617L); }
    public final boolean isFlag45832940() { return flagsI.getBooleanFlagFromProvider(466, 45832940L); }
    public final boolean isFlag45693079() { return flagsJ.getBooleanFlagFromProvider(252, 45693079L); }
    public final boolean isFlag45676322() { return flagsJ.getBooleanFlagFromProvider(238, 45676322L); }
    public final boolean isFlag45642328() { return flagsJ.getBooleanFlagFromProvider(205, 45642328L); }
    /**
     * Only a mapped value of 5 returns true.
     */
    public boolean isStateKindFive() { int m = StateKindMapper.mapStateKind(getMediaSettings().stateKind); return m != 0 && m == 5; }
    /**
     * The flagsL booleans in this run mix getBooleanFlagSafe with default false and the provider
     * form.
     */
    public final boolean isFlag45870324() { return flagsL.getBooleanFlagSafe(55, 45870324L, false); }
    public final boolean isFlag45669759() { return flagsL.getBooleanFlagFromProvider(12, 45669759L); }
    public final boolean isFlag45780092() { return flagsL.getBooleanFlagFromProvider(40, 45780092L); }
    public final boolean isFlag45460221() { return flagsJ.getBooleanFlagFromProvider(138, 45460221L); }
    public final boolean isFlag45853402() { return flagsL.getBooleanFlagFromProvider(49, 45853402L); }
    public final boolean isFlag45778192() { return flagsL.getBooleanFlagSafe(31, 45778192L, false); }
    public final boolean isFlag45873042() { return flagsL.getBooleanFlagFromProvider(58, 45873042L); }
    public final boolean isFlag45784123() { return flagsL.getBooleanFlagSafe(42, 45784123L, false); }
    public final boolean isFlag45780091() { return flagsL.getBooleanFlagSafe(39, 45780091L, false); }
    public final boolean isFlag45846809() { return flagsL.getBooleanFlagSafe(48, 45846809L, false); }
    public final boolean isFlag45781001() { return flagsL.getBooleanFlagFromProvider(41, 45781001L); }
    public final boolean isFlag45746771() { return flagsL.getBooleanFlagFromProvider(28, 45746771L); }
    public final boolean isFlag45792568() { return flagsI.getBooleanFlagFromProvider(403, 45792568L); }
    public final boolean isFlag45631292() { return flagsJ.getBooleanFlagSafe(186, 45631292L, false); }
    public final boolean isFlag45424083() { return flagsJ.getBooleanFlagFromProvider(116, 45424083L); }
    public final boolean isFlag45647164() { return flagsJ.getBooleanFlagFromProvider(210, 45647164L); }
    public final boolean isFlag45719876() { return flagsJ.getBooleanFlagFromProvider(275, 45719876L); }
    public final boolean isFlag45842533() { return flagsI.getBooleanFlagFromProvider(484, 45842533L); }
    public final boolean isPrefetchFlag() { return getMediaSettings().prefetchFlag; }
    public final boolean isFlag45756614() { return flagsI.getBooleanFlagFromProvider(331, 45756614L); }
    public final boolean isFlag45726783() { return flagsI.getBooleanFlagFromProvider(271, 45726783L); }
    public final boolean isFlag45355429() { return flagsU.getBooleanFlagFromProvider(3, 45355429L); }
    public final boolean isFlag45476079() { return flagsJ.getBooleanFlagFromProvider(141, 45476079L); }
    /**
     * A missing DisplayConfig reads as the default instance's enabled value.
     */
    public final boolean isDisplayEnabled() { DisplayConfig dc = getConfigBundle().displayConfig; return (dc == null ? DisplayConfig.DEFAULT_INSTANCE : dc).enabled; }
    public final boolean isFlag45478008() { return flagsJ.getBooleanFlagFromProvider(145, 45478008L); }
    public final boolean isFlag45386955() { return flagsI.getBooleanFlagSafe(41, 45386955L, false); }
    public final boolean isFlag45417407() { return flagsI.getBooleanFlagFromProvider(73, 45417407L); }
    public final boolean isFlag45385688() { return flagsI.getBooleanFlagFromProvider(38, 45385688L); }
    public final boolean isFlag45756615() { return flagsI.getBooleanFlagFromProvider(332, 45756615L); }
    public final boolean isFlag45401047() { return flagsI.getBooleanFlagFromProvider(54, 45401047L); }
    public final boolean isFlag45780069() { return flagsI.getBooleanFlagFromProvider(378, 45780069L); }
    public final boolean isFlag45803564() { return flagsJ.getBooleanFlagFromProvider(338, 45803564L); }
    public final boolean isFlag45356963() { return flagsH.getBooleanFlagFromProvider(14, 45356963L); }
    /**
     * Either a positive retry count or the offline setting is enough.
     */
    public final boolean hasRetriesOrOfflineFlag() { return getMaxRetries() > 0 || isOfflineFlag(); }
    /**
     * False whenever getStreamingMode yields 2, including its fallback case.
     */
    public final boolean isStreamingModeNotDefault() { return getStreamingMode() != 2; }
    /**
     * Uses the same flag as isFlag45618268One. This method is true for any positive value, that
     * one only for exactly 1.
     */
    public final boolean isFlag45618268Positive() { return flagsJ.getLongFlagFromProvider(26, 45618268L) > 0; }
    public final boolean isFlag45373994() { return flagsJ.getBooleanFlagSafe(45, 45373994L, false); }
    public final boolean isFlag45572243() { return flagsJ.getBooleanFlagFromProvider(151, 45572243L); }
    public final boolean isFlag45619067() { return flagsJ.getBooleanFlagFromProvider(169, 45619067L); }
    public final boolean isFlag45402586() { return flagsJ.getBooleanFlagFromProvider(94, 45402586L); }
    public final boolean isFlag45426129() { return flagsJ.getBooleanFlagFromProvider(121, 45426129L); }
    public final boolean isFlag45860411() { return flagsI.getBooleanFlagSafe(522, 45860411L, false); }
    public final boolean isFlag45632537() { return flagsJ.getBooleanFlagFromProvider(190, 45632537L); }
    public final boolean isFlag45852418() { return flagsJ.getBooleanFlagFromProvider(373, 45852418L); }
    public final boolean isFlag45823253() { return flagsJ.getBooleanFlagFromProvider(353, 45823253L); }
    /**
     * The secureSurface value is only an input to VideoEffectsPatch.useSecureSurfaceView, whose
     * return value decides the result.
     */
    public final boolean isSecureSurfaceView() { return VideoEffectsPatch.useSecureSurfaceView(getPlayerInfo().secureSurface); }
    public final boolean isFlag45782279() { return flagsI.getBooleanFlagFromProvider(381, 45782279L); }
    public final boolean isFlag45701620() { return flagsJ.getBooleanFlagFromProvider(260, 45701620L); }
    public final boolean isFlag45703806() { return flagsI.getBooleanFlagFromProvider(221, 45703806L); }
    public final boolean isFlag45727230() { return flagsJ.getBooleanFlagFromProvider(280, 45727230L); }
    public final boolean isFlag45712886() { return flagsJ.getBooleanFlagFromProvider(268, 45712886L); }
    public final boolean isFlag45361050() { return flagsI.getBooleanFlagSafe(3, 45361050L, false); }
    public final boolean isColdConfigJ() { return getColdConfig().j; }
    public final boolean isFlag45670895() { return flagsJ.getBooleanFlagFromProvider(235, 45670895L); }
    public final boolean isFlag45816307() { return flagsI.getBooleanFlagFromProvider(445, 45816307L); }
    public final boolean isPlayerFlagQ() { return getPlayerInfo().flagQ; }
    public final boolean isFlag45430409() { return flagsI.getBooleanFlagFromProvider(81, 45430409L); }
    public final boolean isFlag45831644() { return flagsI.getBooleanFlagFromProvider(464, 45831644L); }
    public final boolean isFlag45756613() { return flagsI.getBooleanFlagFromProvider(330, 45756613L); }
    public final boolean isFlag45379400() { return flagsJ.getBooleanFlagSafe(71, 45379400L, false); }
    public final boolean isFlag45687333() { return flagsJ.getBooleanFlagFromProvider(248, 45687333L); }
    /**
     * Checks whether the flag number itself is in the id set; it does not read that flag's value.
     */
    public final boolean hasListedFlag45382718() { flagsI.getIdSet(); return flagsI.getIdSet().values.contains(45382718L); }
    /**
     * A mapped result of 0 becomes 2, which isStreamingModeNotDefault treats as the default.
     */
    public final int getStreamingMode() { int m = EnumNumberHelpers.mapInt8((int) flagsH.getLongFlag(1, 45352575L, 0L)); return m == 0 ? 2 : m; }
    /**
     * A mapped result of 0 becomes 1.
     */
    public final int getPlayerMode() { int m = EnumNumberHelpers.mapInt9(getPlayerInfo().playerMode); return m == 0 ? 1 : m; }
    /**
     * Runs of one-line getters like this differ only in accessor, first argument, flag number and
     * call form; each reads its flag on every call, and only isFlag45374900 and isFlag45376743
     * cache a value.
     */
    public final boolean isFlag45620613() { return flagsL.getBooleanFlagFromProvider(2, 45620613L); }
    public final boolean isFlag45887919() { return flagsV.getBooleanFlagFromProvider(257, 45887919L); }
    public final boolean isFlag45672562() { return flagsL.getBooleanFlagFromProvider(14, 45672562L); }
    public final boolean isFlag45865468() { return flagsL.getBooleanFlagFromProvider(50, 45865468L); }
    public final boolean isFlag45698689() { return flagsK.getBooleanFlagFromProvider(1, 45698689L); }
    /**
     * Comes from configSource through getMediaConfig and getPlayerConfig, each with its default
     * fallback.
     */
    public final boolean isPlayerConfigEnabled() { return getPlayerConfig().enabled; }
    public final boolean isFlag45870326() { return flagsL.getBooleanFlagSafe(56, 45870326L, false); }
    public final boolean isFlag45879695() { return flagsL.getBooleanFlagSafe(63, 45879695L, false); }
    public final boolean isFlag45741029() { return flagsJ.getBooleanFlagFromProvider(286, 45741029L); }
    public final boolean isFlag45460166() { return flagsJ.getBooleanFlagFromProvider(137, 45460166L); }
    public final boolean isFlag45842276() { return flagsJ.getBooleanFlagFromProvider(367, 45842276L); }
    /**
     * The second condition of hasRetriesOrOfflineFlag, reached only when getMaxRetries is zero or
     * less.
     */
    public final boolean isOfflineFlag() { return getMediaSettings().offlineFlag; }
    public final boolean isFlag45619570() { return flagsJ.getBooleanFlagFromProvider(170, 45619570L); }
    public final boolean isFlag45655276() { return flagsL.getBooleanFlagFromProvider(7, 45655276L); }
    public final boolean isFlag45866422() { return flagsJ.getBooleanFlagFromProvider(380, 45866422L); }
    public final boolean isFlag45638293() { return flagsI.getBooleanFlagSafe(116, 45638293L, false); }
    public final boolean isFlag45826528() { return flagsJ.getBooleanFlagFromProvider(358, 45826528L); }
    public final boolean isFlag45675205() { return flagsL.getBooleanFlagFromProvider(16, 45675205L); }
    public final boolean isFlag45622613() { return flagsI.getBooleanFlagSafe(104, 45622613L, false); }
    public final boolean isFlag45637300() { return flagsJ.getBooleanFlagFromProvider(197, 45637300L); }
    /**
     * Shares 26 and 45618268 with isFlag45618268Positive. Example: a value of 2 makes that method
     * true and this one false; a value of 1 makes both true.
     */
    public final boolean isFlag45618268One() { return flagsJ.getLongFlagFromProvider(26, 45618268L) == 1; }
    public final boolean isFlag45638748() { return flagsJ.getBooleanFlagFromProvider(200, 45638748L); }
    public final boolean isFlag45776199() { return flagsI.getBooleanFlagSafe(371, 45776199L, false); }
    public final boolean isFlag45633892() { return flagsJ.getBooleanFlagSafe(195, 45633892L, false); }
    public final boolean isFlag45725426() { return flagsI.getBooleanFlagSafe(264, 45725426L, false); }

    // Output value getters
    public final int getAngle() { AngleConfig ac = getConfigBundle().angleConfig; int a = (ac == null ? AngleConfig.DEFAULT_INSTANCE : ac).angle; return a == 0 ? 360 : a; }
    /**
     * A mapped decoder type of 0 becomes 2.
     */
    public final int getDecoderType() { int d = DecoderKindMapper.mapDecoderType(getMediaSettings().decoderKind); return d == 0 ? 2 : d; }
    /**
     * The long is cast to int, so values outside int range wrap; 2147483648 reads as -2147483648.
     */
    public final int getFlag45652234() { return (int) flagsJ.getLongFlagFromProvider(37, 45652234L); }
    /**
     * Only a positive flag value is used, otherwise 4. The flag is read twice, and the cast to int
     * wraps values outside int range.
     */
    public final int getFlag45652235OrDefault() { return flagsJ.getLongFlagFromProvider(38, 45652235L) > 0 ? (int) flagsJ.getLongFlagFromProvider(38, 45652235L) : 4; }
    /**
     * Same rule as the method above: a positive value or else 4.
     */
    public final int getFlag45652236OrDefault() { return flagsJ.getLongFlagFromProvider(39, 45652236L) > 0 ? (int) flagsJ.getLongFlagFromProvider(39, 45652236L) : 4; }
    public final int getFlag45652233() { return (int) flagsJ.getLongFlagFromProvider(36, 45652233L); }
    public final int getFlag45820951() { return (int) flagsJ.getLongFlagFromProvider(55, 45820951L); }
    /**
     * Same int cast as the getters around it, but this one reads flagsI instead of flagsJ.
     */
    public final int getFlag45791378() { return (int) flagsI.getLongFlagFromProvider(51, 45791378L); }
    public final int getFlag45619215() { return (int) flagsJ.getLongFlagFromProvider(27, 45619215L); }
    /**
     * Converts seconds to milliseconds in int arithmetic, so 30 gives 30000. Values above 2147483
     * seconds overflow.
     */
    public final int getTimeoutMs() { return getMediaSettings().timeoutSeconds * 1000; }
    /**
     * Reads countB from the features message, which getFeatureFlags resolves with two
     * default-instance fallbacks.
     */
    public final int getFeatureCountB() { return getFeatureFlags().countB; }
    public final int getFlag45731069() { return (int) flagsI.getLongFlagFromProvider(33, 45731069L); }
    /**
     * A width of zero or less means 8000.
     */
    public final int getImageMaxWidth() { int w = getImageCommand().maxWidth; return w <= 0 ? 8000 : w; }
    /**
     * A height of zero or less means 8000.
     */
    public final int getImageMaxHeight() { int h = getImageCommand().maxHeight; return h <= 0 ? 8000 : h; }
    public final int getFlag45619217() { return (int) flagsJ.getLongFlagFromProvider(28, 45619217L); }
    /**
     * getFlag45619215, getFlag45619217 and the other int getters in this block differ only in
     * accessor, first argument and flag number; each truncates the long to int.
     */
    public final int getFlag45681666() { return (int) flagsJ.getLongFlagFromProvider(47, 45681666L); }
    public final int getFlag45811634() { return (int) flagsJ.getLongFlagFromProvider(54, 45811634L); }

    /**
     * Takes no arguments, so an implementation has to pull any new values through the getters
     * above.
     */
    public abstract void onConfigUpdated();

}
