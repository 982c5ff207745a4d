package unnamed;

import android.app.Activity;

/**
 * Per-Activity binding graph with one provider field per binding. Every ProviderFactory here gets
 * the same three arguments: the app component, the module holder and this component. The integer
 * id is all that tells one factory from another. Field names need not match the id; for example,
 * layoutProvider gets 87 and assetProvider gets 90.
 */
public final class ActivityBindingsComponent extends ComponentBase2 {
    public final AppComponent component;
    private final ModuleHolder componentFactory;
    private final Activity activity;
    /**
     * The non-final fields in this group are never assigned in the constructor body. They stay
     * null until the methods the constructor calls, or code outside the class, set them.
     */
    public DependencyProvider activityHolder;
    DependencyProvider navProvider;
    public DependencyProvider contextProvider2;
    DependencyProvider baseProvider;
    DependencyProvider supportProvider;
    DependencyProvider secondaryProvider;
    DependencyProvider coreProvider;
    DependencyProvider queryProvider;
    DependencyProvider renderProvider;
    DependencyProvider taskProvider;
    DependencyProvider eventProvider;
    DependencyProvider viewProvider;
    DependencyProvider storageProvider;
    DependencyProvider networkProvider;
    DependencyProvider primaryProvider;
    DependencyProvider tertiaryProvider;
    DependencyProvider quinaryProvider;
    DependencyProvider senaryProvider;
    DependencyProvider septenaryProvider;
    DependencyProvider octonaryProvider;
    DependencyProvider nonaryProvider;
    DependencyProvider coreSetupProvider;
    DependencyProvider syncProvider;
    DependencyProvider settingsProvider;
    DependencyProvider accountProvider;
    DependencyProvider notificationProvider;
    DependencyProvider trailingProvider;
    /**
     * From here on the fields are final. Only the constructor body can assign them, and only once.
     * The init and register methods it calls cannot set them, and they read null for any that the
     * constructor has not reached yet.
     */
    final DependencyProvider layoutProvider;
    public final DependencyProvider bindingProvider2;
    public final DependencyProvider assetProvider;
    final DependencyProvider key89Provider;
    final DependencyProvider colorProvider;
    public final DependencyProvider key92Provider;
    final DependencyProvider key82Provider;
    final DependencyProvider flagsProvider;
    final DependencyProvider experimentsProvider;
    final DependencyProvider key96Provider;
    final DependencyProvider drawableProvider;
    final DependencyProvider dataProvider;
    final DependencyProvider sectionProvider;
    final DependencyProvider key101Provider;
    final DependencyProvider key100Provider;
    final DependencyProvider key102Provider;
    final DependencyProvider queueProvider;
    final DependencyProvider listProvider;
    final DependencyProvider linkProvider;
    final DependencyProvider panelProvider;
    public final DependencyProvider featureProvider;
    final DependencyProvider metricsProvider;
    final DependencyProvider adsProvider;
    final DependencyProvider billingProvider;
    public final DependencyProvider searchRepoProvider;
    final DependencyProvider hostProvider;
    public final DependencyProvider playlistProvider;
    public final DependencyProvider historyProvider;
    public final DependencyProvider subscriptionProvider;
    public final DependencyProvider offlineProvider;
    public final DependencyProvider recommendationProvider;
    final DependencyProvider key121Provider;
    final DependencyProvider scopedKey121Provider;
    final DependencyProvider key125Provider;
    public final DependencyProvider key124Provider;
    final DependencyProvider key117Provider;
    final DependencyProvider key116Provider;
    public final DependencyProvider settingsStoreProvider;
    public final DependencyProvider sharedSetProvider;
    final DependencyProvider key127Provider;
    final DependencyProvider key129Provider;
    final DependencyProvider key130Provider;
    final DependencyProvider key126Provider;
    public final DependencyProvider key112Provider;
    public final DependencyProvider key132Provider;
    public final DependencyProvider contentProvider;
    final DependencyProvider key135Provider;
    public final DependencyProvider key134Provider;
    public final DependencyProvider key136Provider;
    final DependencyProvider key133Provider;
    final DependencyProvider key137Provider;
    public final DependencyProvider key131Provider;
    public final DependencyProvider key139Provider;
    final DependencyProvider key138Provider;
    final DependencyProvider key140Provider;
    public final DependencyProvider commonSetProvider;
    public final DependencyProvider key141Provider;
    public final DependencyProvider upsellProvider;
    public final DependencyProvider visitorProvider;
    final DependencyProvider shareProvider;
    public final DependencyProvider key149Provider;
    final DependencyProvider searchActionProvider;
    final DependencyProvider avatarProvider;
    final DependencyProvider switchPrefProvider;
    final DependencyProvider accessProvider;
    final DependencyProvider clockProvider;
    final DependencyProvider lyricsProvider;
    final DependencyProvider podcastProvider;
    final DependencyProvider radioProvider;
    final DependencyProvider artistProvider;
    final DependencyProvider albumProvider;
    final DependencyProvider key156Provider;
    final DependencyProvider trackProvider;
    final DependencyProvider videoProvider;
    final DependencyProvider chipProvider;
    final DependencyProvider shelfProvider;
    final DependencyProvider cardProvider;
    final DependencyProvider tileProvider;
    final DependencyProvider badgeProvider;
    final DependencyProvider dividerProvider;
    final DependencyProvider spinnerProvider;
    final DependencyProvider tooltipProvider;
    public final DependencyProvider gestureProvider;
    final DependencyProvider animationProvider;
    final DependencyProvider key168Provider;
    final DependencyProvider key169Provider;
    final DependencyProvider key170Provider;
    final DependencyProvider key171Provider;
    final DependencyProvider cronetProvider;
    public final DependencyProvider dataSaverProvider;
    public final DependencyProvider key173Provider;
    final DependencyProvider key172Provider;
    final DependencyProvider key176Provider;
    final DependencyProvider key177Provider;
    final DependencyProvider key180Provider;
    final DependencyProvider key179Provider;
    final DependencyProvider key178Provider;
    final DependencyProvider key181Provider;
    final DependencyProvider key182Provider;
    final DependencyProvider key183Provider;
    final DependencyProvider key184Provider;
    final DependencyProvider handlerProvider;
    final DependencyProvider key185Provider;
    final DependencyProvider key187Provider;
    final DependencyProvider key188Provider;
    final DependencyProvider key189Provider;
    final DependencyProvider key190Provider;
    final DependencyProvider key191Provider;
    final DependencyProvider key192Provider;
    final DependencyProvider key194Provider;
    final DependencyProvider key193Provider;
    public final DependencyProvider key196Provider;
    final DependencyProvider key195Provider;
    final DependencyProvider extraSetProvider;
    final DependencyProvider key197Provider;
    final DependencyProvider key198Provider;
    final DependencyProvider key199Provider;
    final DependencyProvider key200Provider;
    final DependencyProvider key201Provider;
    final DependencyProvider key202Provider;
    final DependencyProvider key203Provider;
    final DependencyProvider key204Provider;
    final DependencyProvider castProvider;
    public final DependencyProvider key206Provider;
    final DependencyProvider key205Provider;
    final DependencyProvider key208Provider;
    final DependencyProvider key209Provider;
    final DependencyProvider key210Provider;
    final DependencyProvider key211Provider;
    final DependencyProvider key212Provider;
    final DependencyProvider key213Provider;
    final DependencyProvider key214Provider;
    final DependencyProvider key215Provider;
    final DependencyProvider key216Provider;
    final DependencyProvider cookieProvider;
    final DependencyProvider key218Provider;
    final DependencyProvider key219Provider;
    final DependencyProvider deeplinkProvider;
    final DependencyProvider key221Provider;
    final DependencyProvider key222Provider;
    final DependencyProvider key223Provider;
    final DependencyProvider key224Provider;
    final DependencyProvider key225Provider;
    final DependencyProvider key226Provider;
    final DependencyProvider key227Provider;
    final DependencyProvider key228Provider;
    final DependencyProvider key229Provider;
    final DependencyProvider key230Provider;
    final DependencyProvider key746Provider;
    final DependencyProvider key747Provider;
    final DependencyProvider key748Provider;
    final DependencyProvider key749Provider;
    final DependencyProvider emptyProvider;
    final DependencyProvider key750Provider;
    final DependencyProvider key753Provider;
    final DependencyProvider key752Provider;
    final DependencyProvider key755Provider;
    final DependencyProvider key754Provider;
    final DependencyProvider key757Provider;
    final DependencyProvider key756Provider;
    final DependencyProvider key758Provider;
    final DependencyProvider key759Provider;
    final DependencyProvider key761Provider;
    final DependencyProvider key760Provider;
    final DependencyProvider key762Provider;
    final DependencyProvider key751Provider;
    public final DependencyProvider key765Provider;
    public final DependencyProvider key764Provider;
    final DependencyProvider key763Provider;
    final DependencyProvider key767Provider;
    final DependencyProvider key768Provider;
    final DependencyProvider key766Provider;
    final DependencyProvider key769Provider;
    final DependencyProvider key771Provider;
    final DependencyProvider key772Provider;
    final DependencyProvider key770Provider;
    final DependencyProvider key773Provider;
    final DependencyProvider key774Provider;
    final DependencyProvider key775Provider;
    public final DependencyProvider key776Provider;
    public final DependencyProvider sharedKey121Provider;
    public final DependencyProvider key778Provider;
    public final DependencyProvider key779Provider;
    public final DependencyProvider key780Provider;
    public final DependencyProvider key781Provider;
    public final DependencyProvider key782Provider;
    final DependencyProvider key783Provider;
    final DependencyProvider key784Provider;
    public final DependencyProvider key777Provider;
    final DependencyProvider key785Provider;

    /**
     * Construction order matters because each step sees only the fields assigned before it. This
     * component is handed to every factory while it is still being built. A factory that read
     * another field during the constructor would get null for anything assigned after its own
     * line.
     */
    public ActivityBindingsComponent(AppComponent provider1, ModuleHolder moduleHolder, Activity activity) {
        // These three are stored first because every init and register method runs after this
        // point. If the assignments moved below those calls, the methods would read null from
        // these fields.
        this.component = provider1;
        this.componentFactory = moduleHolder;
        this.activity = activity;
        // These three calls run before any final provider field is assigned, so inside them every
        // final provider field still reads null.
        initBaseBindings();
        initPrimaryBindings();
        initAccountBindings();
        // Ids 87 to 230 are created between the first and second batches of init methods. The
        // calls after this block see these fields set; the three calls above do not.
        this.layoutProvider = new ProviderFactory(provider1, moduleHolder, this, 87);
        // Three wrapping styles appear: a bare ProviderFactory, ScopedProvider.ensureScoped and
        // DoubleCheckProvider.doubleCheck. The style is chosen per binding, and changing it
        // changes the kind of provider the field holds. Keep each binding's wrapper when moving or
        // editing a line.
        this.bindingProvider2 = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 88));
        this.assetProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 90));
        this.key89Provider = new ProviderFactory(provider1, moduleHolder, this, 89);
        this.colorProvider = new ProviderFactory(provider1, moduleHolder, this, 91);
        this.key92Provider = new ProviderFactory(provider1, moduleHolder, this, 92);
        // Ids are not created in ascending order; 82 and 80 come after 92. Position does not
        // identify the binding, so reordering within this block is harmless. The exceptions are
        // lines that read a field set earlier, which here applies only to the id 121 factory, and
        // the set entry added for id 111.
        this.key82Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 82));
        this.flagsProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 80));
        this.experimentsProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 94));
        this.key96Provider = new ProviderFactory(provider1, moduleHolder, this, 96);
        this.drawableProvider = new ProviderFactory(provider1, moduleHolder, this, 95);
        this.dataProvider = new ProviderFactory(provider1, moduleHolder, this, 93);
        this.sectionProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 98));
        this.key101Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 101));
        this.key100Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 100));
        this.key102Provider = new ProviderFactory(provider1, moduleHolder, this, 102);
        this.queueProvider = new ProviderFactory(provider1, moduleHolder, this, 99);
        this.listProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 103));
        this.linkProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 104));
        this.panelProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 105));
        this.featureProvider = new ProviderFactory(provider1, moduleHolder, this, 107);
        this.metricsProvider = new ProviderFactory(provider1, moduleHolder, this, 114);
        this.adsProvider = new ProviderFactory(provider1, moduleHolder, this, 115);
        this.billingProvider = new ProviderFactory(provider1, moduleHolder, this, 113);
        // This set provider is created empty and stored in its field before any entries exist. The
        // constructor body adds nothing to searchRepoProvider. Because it is stored before the
        // later init and register calls, those methods find a non-null field.
        DependencyProvider mapP = new ProviderSet();
        this.searchRepoProvider = mapP;
        this.hostProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 120));
        this.playlistProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 119));
        this.historyProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 118));
        // This set becomes subscriptionProvider. The local is kept so the entry added further down
        // targets this same object. Until that add runs, the set is empty.
        DependencyProvider mapP2 = new ProviderSet();
        this.subscriptionProvider = mapP2;
        this.offlineProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 122));
        this.recommendationProvider = new ProviderFactory(provider1, moduleHolder, this, 123);
        // The raw factory for id 121 has its own field because two wrappers are built from it:
        // scopedKey121Provider just below and sharedKey121Provider near the end. Both must come
        // after this line. Placed earlier, they would pass null to ensureScoped.
        this.key121Provider = new ProviderFactory(provider1, moduleHolder, this, 121);
        // Wraps the same factory object held in key121Provider, not a new factory. Anything that
        // takes key121Provider directly gets the unwrapped factory.
        this.scopedKey121Provider = ScopedProvider.ensureScoped(this.key121Provider);
        this.key125Provider = new ProviderFactory(provider1, moduleHolder, this, 125);
        this.key124Provider = new ProviderFactory(provider1, moduleHolder, this, 124);
        this.key117Provider = new ProviderFactory(provider1, moduleHolder, this, 117);
        this.key116Provider = new ProviderFactory(provider1, moduleHolder, this, 116);
        this.settingsStoreProvider = new ProviderFactory(provider1, moduleHolder, this, 128);
        // Another set created empty. The constructor body adds nothing to it; it is stored early
        // so the methods called later find the field set.
        this.sharedSetProvider = new ProviderSet();
        this.key127Provider = new ProviderFactory(provider1, moduleHolder, this, 127);
        this.key129Provider = new ProviderFactory(provider1, moduleHolder, this, 129);
        this.key130Provider = new ProviderFactory(provider1, moduleHolder, this, 130);
        this.key126Provider = new ProviderFactory(provider1, moduleHolder, this, 126);
        this.key112Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 112));
        this.key132Provider = new ProviderFactory(provider1, moduleHolder, this, 132);
        // Empty set as well, with no entries added in this body.
        DependencyProvider contentP = new ProviderSet();
        this.contentProvider = contentP;
        this.key135Provider = new ProviderFactory(provider1, moduleHolder, this, 135);
        this.key134Provider = new ProviderFactory(provider1, moduleHolder, this, 134);
        this.key136Provider = new ProviderFactory(provider1, moduleHolder, this, 136);
        this.key133Provider = new ProviderFactory(provider1, moduleHolder, this, 133);
        this.key137Provider = new ProviderFactory(provider1, moduleHolder, this, 137);
        this.key131Provider = new ProviderFactory(provider1, moduleHolder, this, 131);
        this.key139Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 139));
        this.key138Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 138));
        this.key140Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 140));
        // The id 111 provider goes into no field. Its only reference is the entry in
        // subscriptionProvider's set, so dropping the add below would leave it unreachable from
        // this class.
        DependencyProvider scoped = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 111));
        ProviderSet providerSet = (ProviderSet) mapP2;
        // The cast is needed because mapP2 is typed as DependencyProvider while addProvider takes
        // a ProviderSet. It holds because mapP2 was created as a ProviderSet above. The set is
        // already published in subscriptionProvider, so it holds its entry only from this line on.
        ProviderSet.addProvider((ProviderSet) mapP2, scoped);
        // Created empty. It is stored before the later init and register calls, so they can reach
        // it.
        ProviderSet providerSet2 = new ProviderSet();
        this.commonSetProvider = providerSet2;
        this.key141Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 141));
        this.upsellProvider = new ProviderFactory(provider1, moduleHolder, this, 145);
        this.visitorProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 144));
        this.shareProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 148));
        this.key149Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 149));
        this.searchActionProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 151));
        this.avatarProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 150));
        this.switchPrefProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 147));
        this.accessProvider = new ProviderFactory(provider1, moduleHolder, this, 146);
        this.clockProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 143));
        this.lyricsProvider = new ProviderFactory(provider1, moduleHolder, this, 142);
        this.podcastProvider = new ProviderFactory(provider1, moduleHolder, this, 152);
        this.radioProvider = new ProviderFactory(provider1, moduleHolder, this, 110);
        this.artistProvider = new ProviderFactory(provider1, moduleHolder, this, 153);
        this.albumProvider = new ProviderFactory(provider1, moduleHolder, this, 155);
        this.key156Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 156));
        this.trackProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 157));
        this.videoProvider = new ProviderFactory(provider1, moduleHolder, this, 154);
        this.chipProvider = new ProviderFactory(provider1, moduleHolder, this, 158);
        this.shelfProvider = new ProviderFactory(provider1, moduleHolder, this, 159);
        this.cardProvider = new ProviderFactory(provider1, moduleHolder, this, 160);
        this.tileProvider = new ProviderFactory(provider1, moduleHolder, this, 161);
        this.badgeProvider = new ProviderFactory(provider1, moduleHolder, this, 163);
        this.dividerProvider = new ProviderFactory(provider1, moduleHolder, this, 162);
        this.spinnerProvider = new ProviderFactory(provider1, moduleHolder, this, 164);
        this.tooltipProvider = new ProviderFactory(provider1, moduleHolder, this, 165);
        this.gestureProvider = new ProviderFactory(provider1, moduleHolder, this, 167);
        this.animationProvider = new ProviderFactory(provider1, moduleHolder, this, 166);
        this.key168Provider = new ProviderFactory(provider1, moduleHolder, this, 168);
        this.key169Provider = new ProviderFactory(provider1, moduleHolder, this, 169);
        this.key170Provider = new ProviderFactory(provider1, moduleHolder, this, 170);
        this.key171Provider = new ProviderFactory(provider1, moduleHolder, this, 171);
        this.cronetProvider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 175));
        this.dataSaverProvider = new ProviderFactory(provider1, moduleHolder, this, 174);
        this.key173Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 173));
        this.key172Provider = new ProviderFactory(provider1, moduleHolder, this, 172);
        this.key176Provider = new ProviderFactory(provider1, moduleHolder, this, 176);
        this.key177Provider = new ProviderFactory(provider1, moduleHolder, this, 177);
        this.key180Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 180));
        this.key179Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 179));
        this.key178Provider = new ProviderFactory(provider1, moduleHolder, this, 178);
        this.key181Provider = new ProviderFactory(provider1, moduleHolder, this, 181);
        this.key182Provider = new ProviderFactory(provider1, moduleHolder, this, 182);
        this.key183Provider = new ProviderFactory(provider1, moduleHolder, this, 183);
        this.key184Provider = new ProviderFactory(provider1, moduleHolder, this, 184);
        this.handlerProvider = new ProviderFactory(provider1, moduleHolder, this, 186);
        this.key185Provider = new ProviderFactory(provider1, moduleHolder, this, 185);
        this.key187Provider = new ProviderFactory(provider1, moduleHolder, this, 187);
        this.key188Provider = new ProviderFactory(provider1, moduleHolder, this, 188);
        this.key189Provider = new ProviderFactory(provider1, moduleHolder, this, 189);
        this.key190Provider = new ProviderFactory(provider1, moduleHolder, this, 190);
        this.key191Provider = new ProviderFactory(provider1, moduleHolder, this, 191);
        this.key192Provider = new ProviderFactory(provider1, moduleHolder, this, 192);
        this.key194Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 194));
        this.key193Provider = new ProviderFactory(provider1, moduleHolder, this, 193);
        this.key196Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 196));
        this.key195Provider = new ProviderFactory(provider1, moduleHolder, this, 195);
        // Created empty, and like the other sets it exists before the second batch of methods
        // runs.
        ProviderSet providerSet3 = new ProviderSet();
        this.extraSetProvider = providerSet3;
        this.key197Provider = new ProviderFactory(provider1, moduleHolder, this, 197);
        this.key198Provider = new ProviderFactory(provider1, moduleHolder, this, 198);
        this.key199Provider = new ProviderFactory(provider1, moduleHolder, this, 199);
        this.key200Provider = new ProviderFactory(provider1, moduleHolder, this, 200);
        this.key201Provider = new ProviderFactory(provider1, moduleHolder, this, 201);
        this.key202Provider = new ProviderFactory(provider1, moduleHolder, this, 202);
        this.key203Provider = new ProviderFactory(provider1, moduleHolder, this, 203);
        this.key204Provider = new ProviderFactory(provider1, moduleHolder, this, 204);
        this.castProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 207));
        this.key206Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 206));
        this.key205Provider = new ProviderFactory(provider1, moduleHolder, this, 205);
        this.key208Provider = new ProviderFactory(provider1, moduleHolder, this, 208);
        this.key209Provider = new ProviderFactory(provider1, moduleHolder, this, 209);
        this.key210Provider = new ProviderFactory(provider1, moduleHolder, this, 210);
        this.key211Provider = new ProviderFactory(provider1, moduleHolder, this, 211);
        this.key212Provider = new ProviderFactory(provider1, moduleHolder, this, 212);
        this.key213Provider = new ProviderFactory(provider1, moduleHolder, this, 213);
        this.key214Provider = new ProviderFactory(provider1, moduleHolder, this, 214);
        this.key215Provider = new ProviderFactory(provider1, moduleHolder, this, 215);
        this.key216Provider = new ProviderFactory(provider1, moduleHolder, this, 216);
        this.cookieProvider = new ProviderFactory(provider1, moduleHolder, this, 217);
        this.key218Provider = new ProviderFactory(provider1, moduleHolder, this, 218);
        this.key219Provider = new ProviderFactory(provider1, moduleHolder, this, 219);
        this.deeplinkProvider = new ProviderFactory(provider1, moduleHolder, this, 220);
        this.key221Provider = new ProviderFactory(provider1, moduleHolder, this, 221);
        this.key222Provider = new ProviderFactory(provider1, moduleHolder, this, 222);
        this.key223Provider = new ProviderFactory(provider1, moduleHolder, this, 223);
        this.key224Provider = new ProviderFactory(provider1, moduleHolder, this, 224);
        this.key225Provider = new ProviderFactory(provider1, moduleHolder, this, 225);
        this.key226Provider = new ProviderFactory(provider1, moduleHolder, this, 226);
        this.key227Provider = new ProviderFactory(provider1, moduleHolder, this, 227);
        this.key228Provider = new ProviderFactory(provider1, moduleHolder, this, 228);
        this.key229Provider = new ProviderFactory(provider1, moduleHolder, this, 229);
        this.key230Provider = new ProviderFactory(provider1, moduleHolder, this, 230);
        // The second batch runs after ids 87 to 230 and every set provider exist. It runs before
        // ids 746 onward, which still read null inside these calls. A method here that reads a
        // non-final field set by another call depends on this call order.
        initSupportBindings();
        initSecondaryBindings();
        registerCoreBindings();
        registerQueryBindings();
        registerRenderBindings();
        registerTaskBindings();
        registerEventBindings();
        registerViewBindings();
        registerStorageBindings();
        registerNetworkBindings();
        initTertiaryBindings();
        initQuaternaryBindings();
        initQuinaryBindings();
        initSenaryBindings();
        initSeptenaryBindings();
        initOctonaryBindings();
        initNonaryBindings();
        initCoreBindings();
        initSyncBindings();
        initSettingsBindings();
        initNotificationBindings();
        initTrailingBindings();
        // Ids 746 onward are created after every init and register method. None of those methods
        // can see them while the constructor runs.
        DependencyProvider bundleP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 746));
        this.key746Provider = bundleP;
        DependencyProvider dialogP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 747));
        this.key747Provider = dialogP;
        DependencyProvider fragmentP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 748));
        this.key748Provider = fragmentP;
        DependencyProvider actionsP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 749));
        this.key749Provider = actionsP;
        // No factory or id is used here. The field holds the ConstantProviders.empty instance as
        // it is.
        ConstantProviders noneP = ConstantProviders.empty;
        this.emptyProvider = noneP;
        DependencyProvider itemsP = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 750));
        this.key750Provider = itemsP;
        this.key753Provider = new ProviderFactory(provider1, moduleHolder, this, 753);
        this.key752Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 752));
        this.key755Provider = new ProviderFactory(provider1, moduleHolder, this, 755);
        this.key754Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 754));
        this.key757Provider = new ProviderFactory(provider1, moduleHolder, this, 757);
        this.key756Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 756));
        this.key758Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 758));
        this.key759Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 759));
        this.key761Provider = new ProviderFactory(provider1, moduleHolder, this, 761);
        this.key760Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 760));
        this.key762Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 762));
        this.key751Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 751));
        DependencyProvider scoped2 = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 765));
        this.key765Provider = scoped2;
        DependencyProvider scoped3 = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 764));
        this.key764Provider = scoped3;
        this.key763Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 763));
        this.key767Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 767));
        this.key768Provider = new ProviderFactory(provider1, moduleHolder, this, 768);
        this.key766Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 766));
        this.key769Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 769));
        this.key771Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 771));
        this.key772Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 772));
        this.key770Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 770));
        this.key773Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 773));
        this.key774Provider = new ProviderFactory(provider1, moduleHolder, this, 774);
        this.key775Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 775));
        this.key776Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 776));
        // A second ensureScoped call on the same raw id 121 factory, made separately from
        // scopedKey121Provider. Whether the two fields share one instance depends on ensureScoped,
        // not on anything in this constructor.
        this.sharedKey121Provider = ScopedProvider.ensureScoped(this.key121Provider);
        this.key778Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 778));
        this.key779Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 779));
        this.key780Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 780));
        this.key781Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 781));
        this.key782Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 782));
        this.key783Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 783));
        this.key784Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 784));
        this.key777Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 777));
        this.key785Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 785));
        // The last bindings, ids 786 upward and 895, follow the same three wrapping styles.
        // Nothing earlier in the constructor can read them while it runs.
        this.osProvider = new ProviderFactory(provider1, moduleHolder, this, 786);
        this.key788Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 788));
        this.key787Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 787));
        this.key790Provider = new ProviderFactory(provider1, moduleHolder, this, 790);
        this.key791Provider = new ProviderFactory(provider1, moduleHolder, this, 791);
        this.key789Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 789));
        this.key793Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 793));
        this.key795Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 795));
        this.key794Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 794));
        this.key792Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 792));
        this.key796Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 796));
        this.key799Provider = new ProviderFactory(provider1, moduleHolder, this, 799);
        this.key798Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 798));
        this.key800Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 800));
        this.key801Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 801));
        this.key803Provider = new ProviderFactory(provider1, moduleHolder, this, 803);
        this.key802Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 802));
        this.key805Provider = new ProviderFactory(provider1, moduleHolder, this, 805);
        this.key804Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 804));
        this.key806Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 806));
        this.key807Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 807));
        this.key809Provider = new ProviderFactory(provider1, moduleHolder, this, 809);
        this.key808Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 808));
        this.key810Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 810));
        this.key797Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 797));
        this.key812Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 812));
        this.key811Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 811));
        this.key813Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 813));
        this.key814Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 814));
        this.key816Provider = DoubleCheckProvider.doubleCheck(new ProviderFactory(provider1, moduleHolder, this, 816));
        this.key815Provider = new ProviderFactory(provider1, moduleHolder, this, 815);
        this.key817Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 817));
        this.key818Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 818));
        this.key820Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 820));
        this.key819Provider = new ProviderFactory(provider1, moduleHolder, this, 819);
        this.key821Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 821));
        this.key822Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 822));
        this.userProvider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 824));
        this.key823Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 823));
        this.key825Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 825));
        this.key826Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 826));
        this.key827Provider = new ProviderFactory(provider1, moduleHolder, this, 827);
        this.key828Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 828));
        this.key830Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 830));
        this.key829Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 829));
        this.key832Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 832));
        this.key831Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 831));
        this.key833Provider = new ProviderFactory(provider1, moduleHolder, this, 833);
        this.key834Provider = new ProviderFactory(provider1, moduleHolder, this, 834);
        this.key835Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 835));
        this.key836Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 836));
        this.key837Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 837));
        this.pagerStateProvider = new ProviderFactory(provider1, moduleHolder, this, 840);
        this.key841Provider = new ProviderFactory(provider1, moduleHolder, this, 841);
        this.key839Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 839));
        this.key838Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 838));
        this.key842Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 842));
        this.key843Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 843));
        this.key844Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 844));
        this.key845Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 845));
        this.key847Provider = new ProviderFactory(provider1, moduleHolder, this, 847);
        this.key849Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 849));
        this.key846Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 846));
        this.key852Provider = new ProviderFactory(provider1, moduleHolder, this, 852);
        this.key851Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 851));
        this.key850Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 850));
        this.key853Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 853));
        this.key854Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 854));
        this.key855Provider = new ProviderFactory(provider1, moduleHolder, this, 855);
        this.key856Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 856));
        this.key857Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 857));
        this.key858Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 858));
        this.key859Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 859));
        this.key861Provider = new ProviderFactory(provider1, moduleHolder, this, 861);
        this.key862Provider = new ProviderFactory(provider1, moduleHolder, this, 862);
        this.key860Provider = new ProviderFactory(provider1, moduleHolder, this, 860);
        this.key863Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 863));
        this.key865Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 865));
        this.key866Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 866));
        this.key867Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 867));
        this.key868Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 868));
        this.key869Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 869));
        this.key870Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 870));
        this.key871Provider = new ProviderFactory(provider1, moduleHolder, this, 871);
        this.key872Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 872));
        this.key873Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 873));
        this.key874Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 874));
        this.key875Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 875));
        this.key877Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 877));
        this.key876Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 876));
        this.key878Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 878));
        this.key879Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 879));
        this.key880Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 880));
        this.key881Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 881));
        this.key882Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 882));
        this.key895Provider = ScopedProvider.ensureScoped(new ProviderFactory(provider1, moduleHolder, this, 895));
    }
}
