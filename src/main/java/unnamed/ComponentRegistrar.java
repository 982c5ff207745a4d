/*
 * Wires client event handling at start-up. run() reads collaborators from an
 * OfflineSyncCoordinator, casts them to the registry, executor, store and broadcaster types it
 * needs, and feeds a ClientEventRegistry with route factories, labels, parameter mappers and
 * filters keyed by event class. Route registrations come first; each returns a
 * HandlerFactoryListener that is then given condition and dependency event classes. The cold, warm
 * and thumbnail routes are added only when the experiment flag is off, and two routes gain extra
 * conditions when the dark theme is off. After the routes it registers labels, mappers and
 * filters, and subscribes the coordinator to request-state events on an event bus.
 */
package unnamed;

/**
 * Holds no state beyond the coordinator, so each run() call performs the whole registration
 * sequence again against the same registry.
 */
public final class ComponentRegistrar implements Runnable {
    /**
     * Every collaborator is reached through untyped fields of this coordinator and cast at the
     * point of use. A coordinator holding other types therefore fails with ClassCastException
     * during run(), not at construction.
     */
    public final OfflineSyncCoordinator dependencies;

    public ComponentRegistrar(final OfflineSyncCoordinator dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Runs the whole registration in one pass on the calling thread. Nothing here locks, so
     * concurrent calls would reach the registry without any coordination from this class.
     */
    @Override
    public final void run() {
        final int baseValue = FeatureFlags6.baseValue;
        // Start-up routes are only registered while this experiment flag is off.
        if (!((FlagBufferStore)this.dependencies.settingsStore).getBoolean(1073807731)) {
            // One HomeRouteFactory is created and shared by the cold-start and warm-start
            // registrations below, so both routes build through the same executor-backed factory
            // instance.
            final RequestExecutor3 requestExecutor3 = (RequestExecutor3)this.dependencies.executor;
            final HomeRouteFactory homeRouteFactory = new HomeRouteFactory(requestExecutor3);
            final ClientEventRegistry cacheRepository = (ClientEventRegistry)this.dependencies.cacheRepository;
            // register takes the triggering event class, an optional second class (null here) and
            // the factory. It returns a listener that the following addCondition and addDependency
            // calls configure. The cold-start route is the only one here that also lists
            // FlagsEvent.
            final HandlerFactoryListener coldStartRegistration = cacheRepository.register(ColdStartEvent.class, null, homeRouteFactory);
            coldStartRegistration.addCondition(FlagsEvent.class);
            coldStartRegistration.addCondition(LoadStartEvent.class);
            coldStartRegistration.addDependency(ResumeEvent.class);
            coldStartRegistration.addDependency(LoadEndEvent.class);
            coldStartRegistration.addCondition(RestartEvent.class);
            // The warm-start route repeats the cold-start setup without FlagsEvent. It keeps the
            // same LoadStartEvent and RestartEvent conditions and the same ResumeEvent and
            // LoadEndEvent dependencies.
            final HandlerFactoryListener warmStartRegistration = cacheRepository.register(WarmStartEvent.class, null, homeRouteFactory);
            warmStartRegistration.addCondition(LoadStartEvent.class);
            warmStartRegistration.addDependency(ResumeEvent.class);
            warmStartRegistration.addDependency(LoadEndEvent.class);
            warmStartRegistration.addCondition(RestartEvent.class);
            // With the dark theme off, only the cold-start route gains the PlIntLabel and
            // PlExLabel conditions; the warm-start route keeps its shorter list either way.
            if (!((StartPageController)this.dependencies.downloadStore).isDarkThemeEnabled()) {
                coldStartRegistration.addCondition(PlIntLabel.class);
                coldStartRegistration.addCondition(PlExLabel.class);
            }
            // Unlike the other routes, this one passes HomeRoute.class as the second register
            // argument. It also gets its own ThumbnailRouteFactory, which takes no executor.
            final HandlerFactoryListener thumbnailRegistration = cacheRepository.register(ThumbnailResetEvent.class, HomeRoute.class, new ThumbnailRouteFactory());
            thumbnailRegistration.addDependency(ThmonELabel.class);
            thumbnailRegistration.addCondition(LoadStartEvent.class);
        }
        // The executor and registry are read again outside the flag block because the earlier
        // locals are scoped to it. The same executor object is later passed untyped to both
        // ResultSupplier instances and cast to Consumer6 for the event-bus subscription, so it
        // must satisfy all three uses.
        final Object executor = this.dependencies.executor;
        final RequestExecutor3 requestExecutor4 = (RequestExecutor3)executor;
        final SearchRouteFactory searchRouteFactory = new SearchRouteFactory(requestExecutor4);
        final Object cacheRepository2 = this.dependencies.cacheRepository;
        final ClientEventRegistry clientEventRegistry = (ClientEventRegistry)cacheRepository2;
        // These search and browse routes are registered whatever the flag value. Each has its own
        // factory built on the same executor.
        final HandlerFactoryListener errorRegistration = clientEventRegistry.register(ErrorEvent.class, null, searchRouteFactory);
        errorRegistration.addDependency(AccountEvent.class);
        errorRegistration.addCondition(LoadStartEvent.class);
        final BrowseRouteFactory browseRouteFactory = new BrowseRouteFactory(requestExecutor4);
        final HandlerFactoryListener browseRegistration = clientEventRegistry.register(BrowseIdEvent.class, null, browseRouteFactory);
        browseRegistration.addDependency(RestartEvent.class);
        browseRegistration.addCondition(LoadStartEvent.class);
        // isDarkThemeEnabled is queried again here instead of reusing the earlier result, because
        // that earlier call only runs inside the flag block. When the theme is off, the browse
        // route gets three extra conditions, including PlaybackRequestEvent.
        if (!((StartPageController)this.dependencies.downloadStore).isDarkThemeEnabled()) {
            browseRegistration.addCondition(PlIntLabel.class);
            browseRegistration.addCondition(PlExLabel.class);
            browseRegistration.addCondition(PlaybackRequestEvent.class);
        }
        final Object preferences = this.dependencies.preferences;
        final Object workerProvider = this.dependencies.workerProvider;
        // Each ad route receives its own ResultSupplier built from the executor and 8; the click
        // route below gets a separate instance, not a shared one.
        final ResultSupplier resultSupplier = new ResultSupplier(executor, 8);
        final ListenerBroadcaster listenerBroadcaster = (ListenerBroadcaster)workerProvider;
        final PlaybackModalityManager playbackModalityManager = (PlaybackModalityManager)preferences;
        // The render-request route uses the five-argument AdRouteFactory form with 1 and null,
        // while the click route below uses the four-argument form with 0. Both share the same
        // modality manager and broadcaster.
        final HandlerFactoryListener adRenderRegistration = clientEventRegistry.register(AdRenderRequest.class, null, new AdRouteFactory(playbackModalityManager, listenerBroadcaster, resultSupplier, 1, null));
        adRenderRegistration.addDependency(PbsLabel.class);
        adRenderRegistration.addDependency(PbuLabel.class);
        // RefreshEvent is a condition on this route only.
        adRenderRegistration.addCondition(RefreshEvent.class);
        adRenderRegistration.addCondition(PlIntLabel.class);
        adRenderRegistration.addCondition(PlExLabel.class);
        adRenderRegistration.addCondition(PlaybackRequestEvent.class);
        final ResultSupplier resultSupplier2 = new ResultSupplier(executor, 8);
        final HandlerFactoryListener adClickRegistration = clientEventRegistry.register(AdClickInfo.class, null, new AdRouteFactory(playbackModalityManager, listenerBroadcaster, resultSupplier2, 0));
        // The click route has the longest setup here, with four dependencies and five conditions.
        // These include AdBreakInfo and DefaultNamedRecord, which no other route lists.
        adClickRegistration.addDependency(PbsLabel.class);
        adClickRegistration.addDependency(AdSlotRequest.class);
        adClickRegistration.addDependency(PbuLabel.class);
        adClickRegistration.addDependency(PausedEvent.class);
        adClickRegistration.addCondition(AdBreakInfo.class);
        adClickRegistration.addCondition(DefaultNamedRecord.class);
        adClickRegistration.addCondition(PlIntLabel.class);
        adClickRegistration.addCondition(PlExLabel.class);
        adClickRegistration.addCondition(PlaybackRequestEvent.class);
        // From here on the registry maps event classes to short labels, parameter mappers and
        // filters. The ParamsMapperFactory calls in this method use each integer from 0 to 20
        // exactly once. The PlayerParamsMapperFactory calls use each integer from 0 to 13 exactly
        // once.
        clientEventRegistry.addParamsMapper(StartupParamsEvent.class, new ParamsMapperFactory(1));
        clientEventRegistry.addLabel(LoadStartEvent.class, "cc");
        clientEventRegistry.addLabel(FlagsEvent.class, "f_proc");
        clientEventRegistry.addLabel(BackPressEvent.class, "app_l");
        clientEventRegistry.addLabel(ActivityStartEvent.class, "cr");
        clientEventRegistry.addLabel(PlaybackStartEvent.class, "br_s");
        clientEventRegistry.addLabel(PlaybackEndEvent.class, "br_r");
        clientEventRegistry.addLabel(StopEvent.class, "pbc_s");
        clientEventRegistry.addLabel(PauseEvent.class, "pbc_e");
        clientEventRegistry.addLabel(ResumeEvent.class, "aa");
        // Labels are not unique per class or per string. RestartEvent and LoadEndEvent are each
        // labelled both "ol" and "aft", and "ol" is also given to SettingsEvent just below.
        clientEventRegistry.addLabel(RestartEvent.class, "ol");
        clientEventRegistry.addLabel(RestartEvent.class, "aft");
        clientEventRegistry.addLabel(LoadEndEvent.class, "ol");
        clientEventRegistry.addLabel(LoadEndEvent.class, "aft");
        clientEventRegistry.addLabel(SearchEvent2.class, "sr_s");
        clientEventRegistry.addLabel(NavigationEvent.class, "sr_r");
        clientEventRegistry.addLabel(SettingsEvent.class, "ol");
        clientEventRegistry.addLabel(AccountEvent.class, "sr_re");
        clientEventRegistry.addParamsMapper(RequestStateEvent.class, new ParamsMapperFactory(0));
        ((EventBus)this.dependencies.pendingRequests).subscribe(this.dependencies, RequestStateEvent.class, (Consumer6)executor);
        clientEventRegistry.addParamsMapper(ColdStartEvent.class, new ParamsMapperFactory(2));
        clientEventRegistry.addParamsMapper(WarmStartEvent.class, new ParamsMapperFactory(3));
        clientEventRegistry.addParamsMapper(BrowseIdEvent.class, new ParamsMapperFactory(4));
        clientEventRegistry.addLabel(ThumbnailResetEvent.class, "thmon_s");
        clientEventRegistry.addLabel(ThmonELabel.class, "thmon_e");
        // Three classes share "thmon_e" and two share "thmon_s", so several distinct event types
        // map onto the same thumbnail labels.
        clientEventRegistry.addLabel(ViewEventNoop.class, "thmon_e");
        clientEventRegistry.addLabel(ImageLoadedEvent.class, "thmon_s");
        clientEventRegistry.addLabel(ImageCancelEvent.class, "thmon_e");
        // Each of the four thumbnail event classes gets its own ThumbnailEventFilter instance.
        // ScheduledThumbnailEvent is the only one of them that also gets a parameter mapper.
        clientEventRegistry.addFilter(ScheduledThumbnailEvent.class, new ThumbnailEventFilter());
        clientEventRegistry.addFilter(ThumbnailMonitorEvent.class, new ThumbnailEventFilter());
        clientEventRegistry.addFilter(ThumbnailTimingEvent.class, new ThumbnailEventFilter());
        clientEventRegistry.addFilter(NoCacheThumbnailEvent.class, new ThumbnailEventFilter());
        clientEventRegistry.addParamsMapper(ScheduledThumbnailEvent.class, new PlayerParamsMapperFactory(13));
        // YouTubePlayerStateEvent is registered repeatedly, in this order: this
        // ParamsMapperFactory(5), then a FilterStage(0) filter and PlayerParamsMapperFactory(7)
        // below, and later ParamsMapperFactory(16).
        clientEventRegistry.addParamsMapper(YouTubePlayerStateEvent.class, new ParamsMapperFactory(5));
        clientEventRegistry.addLabel(PlILabel.class, "pl_i");
        clientEventRegistry.addLabel(PlRLabel.class, "pl_r");
        clientEventRegistry.addLabel(PsSLabel.class, "ps_s");
        clientEventRegistry.addLabel(PsRLabel.class, "ps_r");
        clientEventRegistry.addLabel(PsnsLabel.class, "psns");
        clientEventRegistry.addLabel(PsnrLabel.class, "psnr");
        clientEventRegistry.addLabel(PspsLabel.class, "psps");
        clientEventRegistry.addLabel(PspeLabel.class, "pspe");
        clientEventRegistry.addLabel(WnSLabel.class, "wn_s");
        clientEventRegistry.addLabel(WnRLabel.class, "wn_r");
        clientEventRegistry.addLabel(WnpsLabel.class, "wnps");
        clientEventRegistry.addLabel(WnpeLabel.class, "wnpe");
        clientEventRegistry.addLabel(FetchAttempt.class, "pl_efa");
        clientEventRegistry.addLabel(CacheHitEvent.class, "pl_efh");
        clientEventRegistry.addLabel(SwSLabel.class, "sw_s");
        clientEventRegistry.addLabel(SwRLabel.class, "sw_r");
        clientEventRegistry.addLabel(SwFbLabel.class, "sw_fb");
        clientEventRegistry.addLabel(PcSLabel.class, "pc_s");
        clientEventRegistry.addLabel(PcLabel.class, "pc");
        clientEventRegistry.addLabel(PlSLabel.class, "pl_s");
        clientEventRegistry.addLabel(PlCLabel.class, "pl_c");
        clientEventRegistry.addLabel(PbsLabel.class, "pbs");
        clientEventRegistry.addLabel(StartEvent.class, "pbi");
        clientEventRegistry.addLabel(PbuLabel.class, "pbu");
        clientEventRegistry.addLabel(PausedEvent.class, "pbp");
        clientEventRegistry.addLabel(PlIntLabel.class, "pl_int");
        clientEventRegistry.addLabel(PlExLabel.class, "pl_ex");
        // PlaybackRequestEvent takes the same "pl_int" label as PlIntLabel. Both appear together
        // as conditions on the browse and ad routes above.
        clientEventRegistry.addLabel(PlaybackRequestEvent.class, "pl_int");
        clientEventRegistry.addLabel(TsLabel.class, "ts");
        clientEventRegistry.addLabel(TrLabel.class, "tr");
        // PsSLabel, PsRLabel, SwRLabel, PlExLabel, PlSLabel and PbsLabel each have a label above
        // and a PlayerParamsMapperFactory here.
        clientEventRegistry.addParamsMapper(PsSLabel.class, new PlayerParamsMapperFactory(4));
        clientEventRegistry.addParamsMapper(PsRLabel.class, new PlayerParamsMapperFactory(5));
        clientEventRegistry.addParamsMapper(SwRLabel.class, new PlayerParamsMapperFactory(6));
        clientEventRegistry.addFilter(YouTubePlayerStateEvent.class, new FilterStage(0));
        clientEventRegistry.addParamsMapper(YouTubePlayerStateEvent.class, new PlayerParamsMapperFactory(7));
        clientEventRegistry.addParamsMapper(PlExLabel.class, new PlayerParamsMapperFactory(8));
        clientEventRegistry.addParamsMapper(PlaybackParamsEvent.class, new PlayerParamsMapperFactory(9));
        clientEventRegistry.addParamsMapper(FormatChange.class, new PlayerParamsMapperFactory(10));
        clientEventRegistry.addParamsMapper(PlSLabel.class, new PlayerParamsMapperFactory(11));
        clientEventRegistry.addParamsMapper(PbsLabel.class, new PlayerParamsMapperFactory(12));
        // The untyped registry object is handed to Checks.registerDefaults at this point, after
        // the player mappers and before the long label list that follows.
        Checks.registerDefaults(cacheRepository2);
        // The following block only assigns labels, one addLabel call per class. No conditions,
        // filters or mappers are mixed in until OcsLabel's mapper after it.
        clientEventRegistry.addLabel(GelLabel.class, "gel");
        clientEventRegistry.addLabel(ExoLabel.class, "exo");
        clientEventRegistry.addLabel(MplSLabel.class, "mpl_s");
        clientEventRegistry.addLabel(MplPLabel.class, "mpl_p");
        clientEventRegistry.addLabel(VsissLabel.class, "vsiss");
        clientEventRegistry.addLabel(VsisrhLabel.class, "vsisrh");
        clientEventRegistry.addLabel(VsisfbLabel.class, "vsisfb");
        clientEventRegistry.addLabel(VisRLabel.class, "vis_r");
        clientEventRegistry.addLabel(AsissLabel.class, "asiss");
        clientEventRegistry.addLabel(AsisrhLabel.class, "asisrh");
        clientEventRegistry.addLabel(AsisfbLabel.class, "asisfb");
        clientEventRegistry.addLabel(AisRLabel.class, "ais_r");
        clientEventRegistry.addLabel(VriLabel.class, "vri");
        clientEventRegistry.addLabel(VrrhLabel.class, "vrrh");
        clientEventRegistry.addLabel(FvbRLabel.class, "fvb_r");
        clientEventRegistry.addLabel(Vr100kLabel.class, "vr100k");
        clientEventRegistry.addLabel(AriLabel.class, "ari");
        clientEventRegistry.addLabel(ArrhLabel.class, "arrh");
        clientEventRegistry.addLabel(FabRLabel.class, "fab_r");
        clientEventRegistry.addLabel(Ar40kLabel.class, "ar40k");
        clientEventRegistry.addLabel(OrILabel.class, "or_i");
        clientEventRegistry.addLabel(OsorLabel.class, "osor");
        clientEventRegistry.addLabel(OrjLabel.class, "orj");
        clientEventRegistry.addLabel(OcsLabel.class, "ocs");
        clientEventRegistry.addLabel(OrhRLabel.class, "orh_r");
        clientEventRegistry.addLabel(OrfbLabel.class, "orfb");
        clientEventRegistry.addLabel(Or100kLabel.class, "or100k");
        clientEventRegistry.addLabel(OaisRLabel.class, "oais_r");
        clientEventRegistry.addLabel(OvisRLabel.class, "ovis_r");
        clientEventRegistry.addLabel(OrmkLabel.class, "ormk");
        clientEventRegistry.addLabel(OprRLabel.class, "opr_r");
        clientEventRegistry.addLabel(OrwnrLabel.class, "orwnr");
        clientEventRegistry.addLabel(Ovr2sLabel.class, "ovr2s");
        clientEventRegistry.addLabel(Oar2sLabel.class, "oar2s");
        clientEventRegistry.addLabel(Ovd2sLabel.class, "ovd2s");
        clientEventRegistry.addLabel(Oad2sLabel.class, "oad2s");
        clientEventRegistry.addLabel(Ovrp2sLabel.class, "ovrp2s");
        clientEventRegistry.addLabel(Oarp2sLabel.class, "oarp2s");
        clientEventRegistry.addLabel(OfvrpLabel.class, "ofvrp");
        clientEventRegistry.addLabel(OfarpLabel.class, "ofarp");
        clientEventRegistry.addLabel(OrCLabel.class, "or_c");
        clientEventRegistry.addLabel(OreLabel.class, "ore");
        clientEventRegistry.addLabel(OgeLabel.class, "oge");
        clientEventRegistry.addLabel(OrFsLabel.class, "or_fs");
        clientEventRegistry.addLabel(OrFcLabel.class, "or_fc");
        clientEventRegistry.addLabel(OrFeLabel.class, "or_fe");
        clientEventRegistry.addLabel(OorLabel.class, "oor");
        clientEventRegistry.addLabel(PpuLabel.class, "ppu");
        clientEventRegistry.addLabel(PariLabel.class, "pari");
        clientEventRegistry.addLabel(PvriLabel.class, "pvri");
        clientEventRegistry.addLabel(VtreLabel.class, "vtre");
        clientEventRegistry.addLabel(VtrrLabel.class, "vtrr");
        clientEventRegistry.addLabel(VtrsLabel.class, "vtrs");
        clientEventRegistry.addLabel(VhbLabel.class, "vhb");
        clientEventRegistry.addLabel(VrbFLabel.class, "vrb_f");
        clientEventRegistry.addLabel(AtreLabel.class, "atre");
        clientEventRegistry.addLabel(AtrrLabel.class, "atrr");
        clientEventRegistry.addLabel(AtrsLabel.class, "atrs");
        clientEventRegistry.addLabel(AtpsLabel.class, "atps");
        clientEventRegistry.addLabel(AhbLabel.class, "ahb");
        clientEventRegistry.addLabel(ArbFLabel.class, "arb_f");
        clientEventRegistry.addLabel(AciLabel.class, "aci");
        clientEventRegistry.addLabel(AccLabel.class, "acc");
        clientEventRegistry.addLabel(VciLabel.class, "vci");
        clientEventRegistry.addLabel(VccLabel.class, "vcc");
        clientEventRegistry.addLabel(AcqLabel.class, "acq");
        clientEventRegistry.addLabel(VcqLabel.class, "vcq");
        clientEventRegistry.addLabel(DrmGkSLabel.class, "drm_gk_s");
        clientEventRegistry.addLabel(DrmGkFLabel.class, "drm_gk_f");
        clientEventRegistry.addLabel(DrmNetSLabel.class, "drm_net_s");
        clientEventRegistry.addLabel(DrmNetRLabel.class, "drm_net_r");
        clientEventRegistry.addLabel(DrmKrSLabel.class, "drm_kr_s");
        clientEventRegistry.addLabel(DrmKrFLabel.class, "drm_kr_f");
        clientEventRegistry.addLabel(DrmOsSLabel.class, "drm_os_s");
        clientEventRegistry.addLabel(DrmOsFLabel.class, "drm_os_f");
        clientEventRegistry.addLabel(MrsLabel.class, "mrs");
        clientEventRegistry.addLabel(MrcLabel.class, "mrc");
        clientEventRegistry.addLabel(VmscpsLabel.class, "vmscps");
        clientEventRegistry.addLabel(VmscpeLabel.class, "vmscpe");
        clientEventRegistry.addLabel(VmsrpsLabel.class, "vmsrps");
        clientEventRegistry.addLabel(VmsrpeLabel.class, "vmsrpe");
        clientEventRegistry.addLabel(VmsclsLabel.class, "vmscls");
        clientEventRegistry.addLabel(VmscleLabel.class, "vmscle");
        clientEventRegistry.addLabel(VmpstsLabel.class, "vmpsts");
        clientEventRegistry.addLabel(VmpsteLabel.class, "vmpste");
        clientEventRegistry.addLabel(VmpbtgsLabel.class, "vmpbtgs");
        clientEventRegistry.addLabel(VmpbtgeLabel.class, "vmpbtge");
        clientEventRegistry.addLabel(VmpcdmsLabel.class, "vmpcdms");
        clientEventRegistry.addLabel(VmpcdmeLabel.class, "vmpcdme");
        clientEventRegistry.addLabel(VmpdbsLabel.class, "vmpdbs");
        clientEventRegistry.addLabel(VmpdbeLabel.class, "vmpdbe");
        clientEventRegistry.addLabel(VsPLabel.class, "vs_p");
        clientEventRegistry.addLabel(AsPLabel.class, "as_p");
        clientEventRegistry.addLabel(ExpLabel.class, "exp");
        clientEventRegistry.addLabel(FfrLabel.class, "ffr");
        clientEventRegistry.addLabel(PwrmLabel.class, "pwrm");
        clientEventRegistry.addLabel(PwrLabel.class, "pwr");
        clientEventRegistry.addLabel(PlsPLabel.class, "pls_p");
        clientEventRegistry.addLabel(PlsPaLabel.class, "pls_pa");
        clientEventRegistry.addLabel(PlsBLabel.class, "pls_b");
        clientEventRegistry.addLabel(PlsWffLabel.class, "pls_wff");
        clientEventRegistry.addLabel(PlsPbLabel.class, "pls_pb");
        clientEventRegistry.addLabel(PlsSLabel.class, "pls_s");
        clientEventRegistry.addLabel(PlsFLabel.class, "pls_f");
        clientEventRegistry.addLabel(PlsPfLabel.class, "pls_pf");
        clientEventRegistry.addLabel(PlsULabel.class, "pls_u");
        clientEventRegistry.addLabel(SssLabel.class, "sss");
        clientEventRegistry.addLabel(SsdLabel.class, "ssd");
        clientEventRegistry.addLabel(MlILabel.class, "ml_i");
        clientEventRegistry.addLabel(MlCLabel.class, "ml_c");
        clientEventRegistry.addLabel(MpqILabel.class, "mpq_i");
        clientEventRegistry.addLabel(MpqCLabel.class, "mpq_c");
        clientEventRegistry.addLabel(MpnILabel.class, "mpn_i");
        clientEventRegistry.addLabel(MpnCLabel.class, "mpn_c");
        clientEventRegistry.addLabel(MbSLabel.class, "mb_s");
        clientEventRegistry.addLabel(OrPLabel.class, "or_p");
        clientEventRegistry.addLabel(OprdSLabel.class, "oprd_s");
        clientEventRegistry.addLabel(OprdCLabel.class, "oprd_c");
        clientEventRegistry.addLabel(OitruSLabel.class, "oitru_s");
        clientEventRegistry.addLabel(OitruCLabel.class, "oitru_c");
        clientEventRegistry.addLabel(OmpRLabel.class, "omp_r");
        clientEventRegistry.addLabel(OmpCLabel.class, "omp_c");
        clientEventRegistry.addLabel(OafsRLabel.class, "oafs_r");
        clientEventRegistry.addLabel(OvfsRLabel.class, "ovfs_r");
        clientEventRegistry.addLabel(OmdSLabel.class, "omd_s");
        clientEventRegistry.addLabel(OmdCLabel.class, "omd_c");
        clientEventRegistry.addLabel(OveLabel.class, "ove");
        clientEventRegistry.addLabel(PltCpcLabel.class, "plt_cpc");
        clientEventRegistry.addLabel(PltQvcLabel.class, "plt_qvc");
        clientEventRegistry.addLabel(PltSpiLabel.class, "plt_spi");
        clientEventRegistry.addLabel(PltSprLabel.class, "plt_spr");
        clientEventRegistry.addLabel(NrrpsLabel.class, "nrrps");
        // OcsLabel, labelled "ocs" above, is the only class from the preceding label block that
        // also gets a mapper.
        clientEventRegistry.addParamsMapper(OcsLabel.class, new ParamsMapperFactory(18));
        clientEventRegistry.addParamsMapper(PlayerResponseEvent.class, new ParamsMapperFactory(19));
        clientEventRegistry.addParamsMapper(MediaFormatEvent.class, new ParamsMapperFactory(20));
        clientEventRegistry.addParamsMapper(MediaSessionEvent.class, new PlayerParamsMapperFactory(1));
        clientEventRegistry.addParamsMapper(PlayerErrorEvent.class, new PlayerParamsMapperFactory(0));
        clientEventRegistry.addParamsMapper(PlayerLoadEvent.class, new PlayerParamsMapperFactory(2));
        clientEventRegistry.addParamsMapper(PlayerSeekEvent.class, new PlayerParamsMapperFactory(3));
        // Ad labels follow. "ad_bl" is shared by AdCueInfo and AdRenderInfo. AdClickInfo, whose
        // class also keys the click route above, is labelled "ab_cre".
        clientEventRegistry.addLabel(AdProgressInfo.class, "ab_s");
        clientEventRegistry.addLabel(AdMetadataInfo.class, "ab_r");
        clientEventRegistry.addLabel(AdCueInfo.class, "ad_bl");
        clientEventRegistry.addLabel(AdRenderInfo.class, "ad_bl");
        clientEventRegistry.addLabel(AdBreakInfo.class, "ad_ba");
        clientEventRegistry.addLabel(AdSkipInfo.class, "msti");
        clientEventRegistry.addLabel(AdImpressionInfo.class, "mstr");
        clientEventRegistry.addLabel(AdErrorInfo.class, "ad_bp");
        clientEventRegistry.addLabel(AdSlotInfo.class, "ads_s");
        clientEventRegistry.addLabel(AdPodInfo.class, "ads_e");
        clientEventRegistry.addLabel(AdClickInfo.class, "ab_cre");
        clientEventRegistry.addLabel(AdSlotPayload.class, "ad_mbr");
        clientEventRegistry.addLabel(AdSlotRequest.class, "ad_mbs");
        clientEventRegistry.addLabel(AdFormatInfo.class, "ad_pre");
        clientEventRegistry.addLabel(AdSizeInfo.class, "pacf_ss");
        clientEventRegistry.addLabel(AdLayoutInfo.class, "pacf_sb");
        clientEventRegistry.addLabel(AdOverlayInfo.class, "pacf_ssc");
        clientEventRegistry.addLabel(AdVideoInfo.class, "pacf_ls");
        clientEventRegistry.addLabel(AdTrackingInfo.class, "pacf_lb");
        clientEventRegistry.addLabel(AdAudioInfo.class, "pacf_lsc");
        clientEventRegistry.addLabel(AdSignalInfo.class, "ad_vr");
        clientEventRegistry.addLabel(AdUrlInfo.class, "pb_s");
        clientEventRegistry.addLabel(AdLabelInfo.class, "pb_c");
        clientEventRegistry.addLabel(AdTimingInfo.class, "pb_ca");
        clientEventRegistry.addLabel(AdCountInfo.class, "pb_f");
        // FilterStage is used with 1 here and with 0 for YouTubePlayerStateEvent earlier.
        // AdMarker2 gets its filter before its mapper.
        clientEventRegistry.addFilter(AdMarker2.class, new FilterStage(1));
        clientEventRegistry.addParamsMapper(AdMarker2.class, new ParamsMapperFactory(15));
        // AdSignalParamsMapper is the only mapper built without an integer argument.
        clientEventRegistry.addParamsMapper(AdPlaybackEventSignal.class, new AdSignalParamsMapper());
        clientEventRegistry.addParamsMapper(YouTubePlayerStateEvent.class, new ParamsMapperFactory(16));
        clientEventRegistry.addParamsMapper(StartEvent.class, new ParamsMapperFactory(17));
        clientEventRegistry.addParamsMapper(AdTitleInfo.class, new ParamsMapperFactory(6));
        clientEventRegistry.addParamsMapper(AdNameValue.class, new ParamsMapperFactory(7));
        // AdRenderRequest keys the render route above and AdSlotRequest is a click-route
        // dependency; both get mappers only at the end of run(). The AdRenderInfo mapper closes
        // the registration sequence.
        clientEventRegistry.addParamsMapper(AdRenderRequest.class, new ParamsMapperFactory(8));
        clientEventRegistry.addParamsMapper(AdSlotRequest.class, new ParamsMapperFactory(9));
        clientEventRegistry.addParamsMapper(AdSlotPayload.class, new ParamsMapperFactory(10));
        clientEventRegistry.addParamsMapper(AdUrlInfo.class, new ParamsMapperFactory(11));
        clientEventRegistry.addParamsMapper(AdLabelInfo.class, new ParamsMapperFactory(12));
        clientEventRegistry.addParamsMapper(AdCountInfo.class, new ParamsMapperFactory(13));
        clientEventRegistry.addParamsMapper(AdRenderInfo.class, new ParamsMapperFactory(14));
    }
}
