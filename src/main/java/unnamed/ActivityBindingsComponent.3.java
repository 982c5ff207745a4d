package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds this component's dependency providers, which the register methods fill in. Every
 * ProviderFactory here gets the same component, module holder and self, plus an integer id; only
 * that id tells the factories apart. Each factory is then stored bare, wrapped by
 * DoubleCheckProvider.doubleCheck, or wrapped by ScopedProvider.ensureScoped.
 */
public final class ActivityBindingsComponent extends ComponentBase2 {

  /**
   * Must hold a ProviderSet by the time registerQueryBindings runs, since that method casts it and
   * sets its delegate. It is not reassigned there.
   */
  public DependencyProvider provider39;

  public DependencyProvider exportedProvider;

  DependencyProvider internalProvider;

  DependencyProvider secondaryProvider;

  DependencyProvider auxiliaryProvider;

  DependencyProvider supplementalProvider;

  DependencyProvider additionalProvider;

  DependencyProvider extraProvider;

  DependencyProvider reserveProvider;

  DependencyProvider spareProvider;

  DependencyProvider standbyProvider;

  public DependencyProvider activityProvider;

  DependencyProvider activitySemLoggerEventBufferFactoryProvider;

  public DependencyProvider provider295;

  DependencyProvider provider294Scoped;

  DependencyProvider provider296Scoped;

  DependencyProvider provider297;

  DependencyProvider provider297Scoped;

  DependencyProvider provider298;

  DependencyProvider provider299Scoped;

  DependencyProvider provider300Scoped;

  DependencyProvider provider40;

  DependencyProvider provider301;

  DependencyProvider provider302Scoped;

  DependencyProvider viewModelProvider;

  DependencyProvider provider36;

  public DependencyProvider provider303;

  DependencyProvider provider304;

  DependencyProvider provider308Scoped;

  DependencyProvider provider307Scoped;

  DependencyProvider provider306Scoped;

  DependencyProvider provider305;

  DependencyProvider provider309;

  DependencyProvider provider310;

  DependencyProvider provider311;

  DependencyProvider provider312;

  DependencyProvider provider314Scoped;

  DependencyProvider accountProvider;

  public DependencyProvider dialogProvider;

  DependencyProvider provider278;

  DependencyProvider shadowGroupsContainerProvider;

  DependencyProvider provider279Scoped;

  DependencyProvider provider280Scoped;

  DependencyProvider provider283Scoped;

  DependencyProvider provider282Scoped;

  DependencyProvider provider284;

  DependencyProvider defaultDropdownPickerUiStringsProvider;

  DependencyProvider provider288;

  DependencyProvider provider289;

  DependencyProvider provider290;

  DependencyProvider provider291;

  DependencyProvider provider292;

  public DependencyProvider provider286;

  public DependencyProvider provider285;

  DependencyProvider provider338;

  DependencyProvider provider339;

  public DependencyProvider provider342;

  public DependencyProvider provider341Scoped;

  DependencyProvider provider340;

  DependencyProvider provider345Scoped;

  DependencyProvider provider344;

  DependencyProvider provider343;

  DependencyProvider provider346;

  DependencyProvider provider347;

  DependencyProvider provider348;

  DependencyProvider provider350Scoped;

  DependencyProvider provider349;

  DependencyProvider provider352Scoped;

  DependencyProvider provider351;

  DependencyProvider provider353;

  DependencyProvider provider354;

  DependencyProvider provider355;

  DependencyProvider provider356;

  DependencyProvider provider358Scoped;

  DependencyProvider provider357;

  DependencyProvider provider359;

  DependencyProvider provider360;

  DependencyProvider provider361;

  DependencyProvider provider362;

  DependencyProvider provider363;

  DependencyProvider provider313;

  DependencyProvider provider315;

  DependencyProvider provider317Scoped;

  DependencyProvider provider316;

  public DependencyProvider menuProvider;

  DependencyProvider delegateProvider;

  DependencyProvider provider320Scoped;

  DependencyProvider provider321Scoped;

  DependencyProvider provider319Scoped;

  DependencyProvider provider318;

  DependencyProvider provider322;

  DependencyProvider provider323;

  DependencyProvider provider325Scoped;

  DependencyProvider provider324;

  DependencyProvider provider328Scoped;

  public DependencyProvider provider327Scoped;

  DependencyProvider provider326;

  DependencyProvider provider329;

  DependencyProvider provider330;

  DependencyProvider provider331;

  DependencyProvider provider332;

  DependencyProvider provider333;

  DependencyProvider provider336;

  public DependencyProvider hostProvider2;

  DependencyProvider provider335Scoped;

  DependencyProvider provider334;

  DependencyProvider provider391Scoped;

  DependencyProvider provider390Scoped;

  DependencyProvider provider393Scoped;

  DependencyProvider provider392;

  DependencyProvider provider392Scoped;

  DependencyProvider provider389;

  DependencyProvider provider394;

  DependencyProvider provider395;

  DependencyProvider provider396;

  DependencyProvider provider397;

  DependencyProvider provider398;

  DependencyProvider provider399;

  DependencyProvider provider400;

  DependencyProvider provider401;

  public DependencyProvider provider403Scoped;

  DependencyProvider provider402;

  DependencyProvider provider404;

  DependencyProvider provider405;

  DependencyProvider provider406;

  DependencyProvider provider407;

  DependencyProvider provider408;

  DependencyProvider provider409;

  DependencyProvider provider410;

  DependencyProvider provider411;

  DependencyProvider provider412;

  DependencyProvider provider413;

  DependencyProvider provider364;

  DependencyProvider provider365;

  DependencyProvider provider366;

  DependencyProvider provider367;

  DependencyProvider provider368;

  DependencyProvider provider369;

  DependencyProvider provider372Scoped;

  public DependencyProvider provider371Scoped;

  DependencyProvider provider370;

  DependencyProvider provider373;

  DependencyProvider provider374;

  DependencyProvider provider375;

  DependencyProvider provider376;

  DependencyProvider provider377;

  DependencyProvider provider378;

  DependencyProvider provider379;

  DependencyProvider provider380;

  DependencyProvider provider381;

  DependencyProvider provider385Scoped;

  DependencyProvider provider386Scoped;

  DependencyProvider provider384Scoped;

  DependencyProvider provider387;

  DependencyProvider provider383;

  DependencyProvider provider383Scoped;

  DependencyProvider provider388;

  DependencyProvider provider382;

  DependencyProvider provider441;

  DependencyProvider provider439;

  DependencyProvider provider442;

  DependencyProvider provider443;

  DependencyProvider provider444;

  DependencyProvider provider445;

  DependencyProvider provider446;

  DependencyProvider provider447;

  DependencyProvider provider448;

  DependencyProvider provider449;

  DependencyProvider provider450;

  DependencyProvider provider451;

  DependencyProvider provider452;

  DependencyProvider provider453;

  DependencyProvider provider454;

  DependencyProvider provider455;

  DependencyProvider provider456;

  DependencyProvider provider457;

  DependencyProvider provider458;

  DependencyProvider provider459;

  DependencyProvider provider460;

  DependencyProvider provider464Scoped;

  DependencyProvider provider414;

  DependencyProvider provider415;

  DependencyProvider provider416;

  DependencyProvider provider417;

  DependencyProvider provider419;

  DependencyProvider provider420Scoped;

  DependencyProvider provider418;

  DependencyProvider provider421;

  DependencyProvider provider422;

  DependencyProvider provider423;

  DependencyProvider provider424;

  DependencyProvider provider425;

  DependencyProvider provider427Scoped;

  DependencyProvider provider426;

  DependencyProvider provider429;

  DependencyProvider provider428;

  DependencyProvider provider430;

  DependencyProvider provider431;

  DependencyProvider provider432;

  DependencyProvider provider433;

  DependencyProvider provider435Scoped;

  DependencyProvider provider434;

  DependencyProvider provider436;

  DependencyProvider provider438Scoped;

  DependencyProvider provider437;

  DependencyProvider provider440;

  /**
   * Always the same object as this. It is passed as the third argument to every ProviderFactory.
   */
  private final ActivityBindingsComponent self = this;

  /**
   * Passed as the first argument to every ProviderFactory created here.
   */
  public final AppComponent component;

  /**
   * Passed as the second argument to every ProviderFactory created here.
   */
  private final ModuleHolder componentFactory;

  /**
   * Final, and cast to ProviderSet in registerCoreBindings. It must hold a ProviderSet before that
   * method runs, and its delegate is the scoped factory 54.
   */
  public final DependencyProvider searchRepoProvider;

  /**
   * Final, and cast to ProviderSet in registerCoreBindings, where it gets the bare factory 59 as
   * its delegate.
   */
  public final DependencyProvider contentProvider;

  final DependencyProvider mapProvider;

  /**
   * Final, and cast to ProviderSet in registerCoreBindings, where it gets the double-checked
   * factory 60 as its delegate.
   */
  final DependencyProvider provider60;

  // Copies the shared map into a new one keyed by a pair of each key's two parts.
  static final Map toMap() {
    // Every call builds a new HashMap, so changes to the result do not reach the source. The
    // values are put in as the same objects, not copies. An empty source gives an empty map.
    FrozenMap source = EmptyMap.emptyMetadata;
    Map map = new HashMap<>();
    // The source must be an EmptyMap whose entrySet is a FrozenSet, or these casts throw
    // ClassCastException. Entries are read through readOnlyIterator.
    Iterator iterator = ((FrozenSet) ((EmptyMap) source).entrySet()).readOnlyIterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      // Every key must be a CompositeKey and every value a MapValue. A mismatch throws
      // ClassCastException partway through the loop, and the partly filled map is never returned.
      CompositeKey key = (CompositeKey) entry.getKey();
      // If two keys yield equal Pair3 values, HashMap keeps only the later entry in iteration
      // order, so the result can have fewer entries than the source.
      map.put(new Pair3(key.first(), key.second()), (MapValue) entry.getValue());
    }
    return map;
  }

  /**
   * Fills the three final ProviderSet fields and creates the dialogProvider placeholder. It must
   * run before registerQueryBindings, which sets that placeholder's delegate.
   */
  private final void registerCoreBindings() {
    DependencyProvider actionbarManagerProvider = DoubleCheckProvider.doubleCheck(
        new ProviderFactory(component, componentFactory, self, 60));
    // provider60, contentProvider and searchRepoProvider are final and are cast to ProviderSet
    // here, so each must already hold a ProviderSet. These calls give the existing objects a
    // delegate rather than replacing the fields.
    ProviderSet.setDelegate((ProviderSet) provider60, actionbarManagerProvider);

    ProviderFactory accountClientProvider = new ProviderFactory(component, componentFactory, self, 59);
    // contentProvider's delegate is the bare factory, with no doubleCheck or ensureScoped wrapper,
    // unlike the other two delegates set here.
    ProviderSet.setDelegate((ProviderSet) contentProvider, accountClientProvider);

    // This local is reused for every factory that follows, and its name does not describe them.
    // Each field takes whatever the local holds at its assignment, so a field line must stay
    // directly after the factory line it belongs to.
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 54);
    DependencyProvider scopedAccountClientProvider = ScopedProvider.ensureScoped(accountClientProvider);
    ProviderSet.setDelegate((ProviderSet) searchRepoProvider, scopedAccountClientProvider);

    // Stored as the bare factory, with no wrapper.
    this.accountProvider = new ProviderFactory(component, componentFactory, self, 277);
    // Created empty here. Its delegate, factory 38 wrapped by ensureScoped, is set in
    // registerQueryBindings, so that method depends on this one running first.
    this.dialogProvider = new ProviderSet();
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 278);
    this.provider278 = DoubleCheckProvider.doubleCheck(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 53);
    // Wrapped with ensureScoped even though the field name has no Scoped suffix. The same holds
    // for defaultDropdownPickerUiStringsProvider, activityProvider and
    // activitySemLoggerEventBufferFactoryProvider. The suffix is not a reliable guide to which
    // wrapper a field got.
    this.shadowGroupsContainerProvider = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 279);
    this.provider279Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 280);
    this.provider280Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 283);
    this.provider283Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 282);
    this.provider282Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 284);
    this.provider284 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 287);
    this.defaultDropdownPickerUiStringsProvider = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 288);
    this.provider288 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 289);
    this.provider289 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 290);
    this.provider290 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 291);
    this.provider291 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 292);
    this.provider292 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 286);
    this.provider286 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 285);
    this.provider285 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 281);
    // Factory 281 feeds activityProvider. Ids do not always match the number or name of the field
    // (277 goes to accountProvider, 287 to defaultDropdownPickerUiStringsProvider), so trace a
    // binding by its id, not by its field name.
    this.activityProvider = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 293);
    this.activitySemLoggerEventBufferFactoryProvider = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 295);
    this.provider295 = accountClientProvider;
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 294);
    this.provider294Scoped = ScopedProvider.ensureScoped(accountClientProvider);
    accountClientProvider = new ProviderFactory(component, componentFactory, self, 296);
    this.provider296Scoped = ScopedProvider.ensureScoped(accountClientProvider);
  }

  /**
   * Sets the delegates of provider39 and dialogProvider in addition to creating its own providers.
   * It relies on registerCoreBindings having run and on provider39 already holding a ProviderSet.
   */
  private final void registerQueryBindings() {
    ProviderFactory provider297 = new ProviderFactory(component, componentFactory, self, 297);
    this.provider297 = DoubleCheckProvider.doubleCheck(provider297);
    // Wraps this.provider297, the double-checked provider from the line above, not the bare
    // factory. Keep the two assignments in this order, or provider297Scoped wraps the field's
    // earlier value.
    this.provider297Scoped = ScopedProvider.ensureScoped(this.provider297);

    ProviderFactory provider298 = new ProviderFactory(component, componentFactory, self, 298);
    this.provider298 = DoubleCheckProvider.doubleCheck(provider298);

    ProviderFactory provider299 = new ProviderFactory(component, componentFactory, self, 299);
    this.provider299Scoped = ScopedProvider.ensureScoped(provider299);

    ProviderFactory provider300 = new ProviderFactory(component, componentFactory, self, 300);
    this.provider300Scoped = ScopedProvider.ensureScoped(provider300);

    ProviderFactory provider40 = new ProviderFactory(component, componentFactory, self, 40);
    this.provider40 = DoubleCheckProvider.doubleCheck(provider40);

    ProviderFactory provider301 = new ProviderFactory(component, componentFactory, self, 301);
    this.provider301 = DoubleCheckProvider.doubleCheck(provider301);

    // Reads the field before the local of the same name below shadows it. The field is not
    // reassigned; only its delegate is set, so anything already holding that object is reached by
    // the setDelegate call.
    DependencyProvider provider39Delegate = this.provider39;
    DependencyProvider provider39 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 39));
    // The cast requires provider39 to hold a ProviderSet at this point, or it throws
    // ClassCastException. If the field is null the cast passes, and null is handed to setDelegate.
    ProviderSet.setDelegate((ProviderSet) provider39Delegate, provider39);

    DependencyProvider scopedTaskManagerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 302));
    this.provider302Scoped = scopedTaskManagerProvider;
    // dialogProvider is the empty ProviderSet made in registerCoreBindings, and this sets its
    // delegate. registerCoreBindings must have run first, or the cast meets whatever the field
    // held before.
    DependencyProvider providerSet = this.dialogProvider;
    // Factory 38, wrapped by ensureScoped, becomes the delegate of the dialogProvider placeholder.
    scopedTaskManagerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 38));
    ProviderSet.setDelegate((ProviderSet) providerSet, scopedTaskManagerProvider);

    scopedTaskManagerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 37));
    this.viewModelProvider = scopedTaskManagerProvider;
    // provider36 receives the bare factory. Despite the local's name, no ensureScoped wrapper is
    // applied here.
    scopedTaskManagerProvider = new ProviderFactory(component, componentFactory, self, 36);
    this.provider36 = scopedTaskManagerProvider;

    ProviderFactory provider303 = new ProviderFactory(component, componentFactory, self, 303);
    this.provider303 = DoubleCheckProvider.doubleCheck(provider303);

    ProviderFactory provider304 = new ProviderFactory(component, componentFactory, self, 304);
    this.provider304 = DoubleCheckProvider.doubleCheck(provider304);

    ProviderFactory provider308 = new ProviderFactory(component, componentFactory, self, 308);
    this.provider308Scoped = ScopedProvider.ensureScoped(provider308);

    ProviderFactory provider307 = new ProviderFactory(component, componentFactory, self, 307);
    this.provider307Scoped = ScopedProvider.ensureScoped(provider307);

    ProviderFactory provider306 = new ProviderFactory(component, componentFactory, self, 306);
    this.provider306Scoped = ScopedProvider.ensureScoped(provider306);

    ProviderFactory provider305 = new ProviderFactory(component, componentFactory, self, 305);
    this.provider305 = DoubleCheckProvider.doubleCheck(provider305);

    ProviderFactory provider309 = new ProviderFactory(component, componentFactory, self, 309);
    // Stored bare, without a wrapper. provider311 below is stored the same way.
    this.provider309 = provider309;

    ProviderFactory provider310 = new ProviderFactory(component, componentFactory, self, 310);
    this.provider310 = DoubleCheckProvider.doubleCheck(provider310);

    ProviderFactory provider311 = new ProviderFactory(component, componentFactory, self, 311);
    this.provider311 = provider311;

    ProviderFactory provider312 = new ProviderFactory(component, componentFactory, self, 312);
    this.provider312 = DoubleCheckProvider.doubleCheck(provider312);

    ProviderFactory provider314 = new ProviderFactory(component, componentFactory, self, 314);
    this.provider314Scoped = ScopedProvider.ensureScoped(provider314);

    ProviderFactory provider313 = new ProviderFactory(component, componentFactory, self, 313);
    this.provider313 = DoubleCheckProvider.doubleCheck(provider313);

    ProviderFactory provider315 = new ProviderFactory(component, componentFactory, self, 315);
    this.provider315 = DoubleCheckProvider.doubleCheck(provider315);
  }

  /**
   * Besides creating its providers, this creates menuProvider and delegateProvider as empty
   * ProviderSet objects. provider334 is kept bare.
   */
  private final void registerRenderBindings() {
    ProviderFactory provider317 = new ProviderFactory(component, componentFactory, self, 317);
    this.provider317Scoped = ScopedProvider.ensureScoped(provider317);

    ProviderFactory provider316 = new ProviderFactory(component, componentFactory, self, 316);
    this.provider316 = DoubleCheckProvider.doubleCheck(provider316);

    // Both are new, empty ProviderSet objects. Any later setDelegate that casts these fields
    // relies on them holding ProviderSet instances, so it needs this method to have run first.
    this.menuProvider = new ProviderSet();
    this.delegateProvider = new ProviderSet();

    ProviderFactory provider320 = new ProviderFactory(component, componentFactory, self, 320);
    this.provider320Scoped = ScopedProvider.ensureScoped(provider320);

    ProviderFactory provider321 = new ProviderFactory(component, componentFactory, self, 321);
    this.provider321Scoped = ScopedProvider.ensureScoped(provider321);

    ProviderFactory provider319 = new ProviderFactory(component, componentFactory, self, 319);
    this.provider319Scoped = ScopedProvider.ensureScoped(provider319);

    ProviderFactory provider318 = new ProviderFactory(component, componentFactory, self, 318);
    this.provider318 = DoubleCheckProvider.doubleCheck(provider318);

    ProviderFactory provider322 = new ProviderFactory(component, componentFactory, self, 322);
    this.provider322 = DoubleCheckProvider.doubleCheck(provider322);

    ProviderFactory provider323 = new ProviderFactory(component, componentFactory, self, 323);
    this.provider323 = DoubleCheckProvider.doubleCheck(provider323);

    ProviderFactory provider325 = new ProviderFactory(component, componentFactory, self, 325);
    this.provider325Scoped = ScopedProvider.ensureScoped(provider325);

    ProviderFactory provider324 = new ProviderFactory(component, componentFactory, self, 324);
    this.provider324 = DoubleCheckProvider.doubleCheck(provider324);

    ProviderFactory provider328 = new ProviderFactory(component, componentFactory, self, 328);
    this.provider328Scoped = ScopedProvider.ensureScoped(provider328);

    ProviderFactory provider327 = new ProviderFactory(component, componentFactory, self, 327);
    this.provider327Scoped = ScopedProvider.ensureScoped(provider327);

    ProviderFactory provider326 = new ProviderFactory(component, componentFactory, self, 326);
    this.provider326 = DoubleCheckProvider.doubleCheck(provider326);

    ProviderFactory provider329 = new ProviderFactory(component, componentFactory, self, 329);
    this.provider329 = DoubleCheckProvider.doubleCheck(provider329);

    ProviderFactory provider330 = new ProviderFactory(component, componentFactory, self, 330);
    this.provider330 = DoubleCheckProvider.doubleCheck(provider330);

    ProviderFactory provider331 = new ProviderFactory(component, componentFactory, self, 331);
    this.provider331 = DoubleCheckProvider.doubleCheck(provider331);

    ProviderFactory provider332 = new ProviderFactory(component, componentFactory, self, 332);
    this.provider332 = DoubleCheckProvider.doubleCheck(provider332);

    ProviderFactory provider333 = new ProviderFactory(component, componentFactory, self, 333);
    this.provider333 = DoubleCheckProvider.doubleCheck(provider333);

    ProviderFactory provider336 = new ProviderFactory(component, componentFactory, self, 336);
    this.provider336 = DoubleCheckProvider.doubleCheck(provider336);

    ProviderFactory provider337 = new ProviderFactory(component, componentFactory, self, 337);
    // Factory 337 is stored under hostProvider2; no field carries the number 337.
    this.hostProvider2 = DoubleCheckProvider.doubleCheck(provider337);

    ProviderFactory provider335 = new ProviderFactory(component, componentFactory, self, 335);
    this.provider335Scoped = ScopedProvider.ensureScoped(provider335);

    ProviderFactory provider334 = new ProviderFactory(component, componentFactory, self, 334);
    this.provider334 = provider334;

    ProviderFactory provider338 = new ProviderFactory(component, componentFactory, self, 338);
    this.provider338 = DoubleCheckProvider.doubleCheck(provider338);
  }

  /**
   * provider342 and provider344 are kept as bare factories. The rest are wrapped by doubleCheck,
   * or by ensureScoped for the Scoped fields.
   */
  private final void registerTaskBindings() {
    ProviderFactory provider339 = new ProviderFactory(component, componentFactory, self, 339);
    this.provider339 = DoubleCheckProvider.doubleCheck(provider339);

    ProviderFactory provider342 = new ProviderFactory(component, componentFactory, self, 342);
    this.provider342 = provider342;

    ProviderFactory provider341 = new ProviderFactory(component, componentFactory, self, 341);
    this.provider341Scoped = ScopedProvider.ensureScoped(provider341);

    ProviderFactory provider340 = new ProviderFactory(component, componentFactory, self, 340);
    this.provider340 = DoubleCheckProvider.doubleCheck(provider340);

    ProviderFactory provider345 = new ProviderFactory(component, componentFactory, self, 345);
    this.provider345Scoped = ScopedProvider.ensureScoped(provider345);

    ProviderFactory provider344 = new ProviderFactory(component, componentFactory, self, 344);
    this.provider344 = provider344;

    ProviderFactory provider343 = new ProviderFactory(component, componentFactory, self, 343);
    this.provider343 = DoubleCheckProvider.doubleCheck(provider343);

    ProviderFactory provider346 = new ProviderFactory(component, componentFactory, self, 346);
    this.provider346 = DoubleCheckProvider.doubleCheck(provider346);

    ProviderFactory provider347 = new ProviderFactory(component, componentFactory, self, 347);
    this.provider347 = DoubleCheckProvider.doubleCheck(provider347);

    ProviderFactory provider348 = new ProviderFactory(component, componentFactory, self, 348);
    this.provider348 = DoubleCheckProvider.doubleCheck(provider348);

    ProviderFactory provider350 = new ProviderFactory(component, componentFactory, self, 350);
    this.provider350Scoped = ScopedProvider.ensureScoped(provider350);

    ProviderFactory provider349 = new ProviderFactory(component, componentFactory, self, 349);
    this.provider349 = DoubleCheckProvider.doubleCheck(provider349);

    ProviderFactory provider352 = new ProviderFactory(component, componentFactory, self, 352);
    this.provider352Scoped = ScopedProvider.ensureScoped(provider352);

    ProviderFactory provider351 = new ProviderFactory(component, componentFactory, self, 351);
    this.provider351 = DoubleCheckProvider.doubleCheck(provider351);

    ProviderFactory provider353 = new ProviderFactory(component, componentFactory, self, 353);
    this.provider353 = DoubleCheckProvider.doubleCheck(provider353);

    ProviderFactory provider354 = new ProviderFactory(component, componentFactory, self, 354);
    this.provider354 = DoubleCheckProvider.doubleCheck(provider354);

    ProviderFactory provider355 = new ProviderFactory(component, componentFactory, self, 355);
    this.provider355 = DoubleCheckProvider.doubleCheck(provider355);

    ProviderFactory provider356 = new ProviderFactory(component, componentFactory, self, 356);
    this.provider356 = DoubleCheckProvider.doubleCheck(provider356);

    ProviderFactory provider358 = new ProviderFactory(component, componentFactory, self, 358);
    this.provider358Scoped = ScopedProvider.ensureScoped(provider358);

    ProviderFactory provider357 = new ProviderFactory(component, componentFactory, self, 357);
    this.provider357 = DoubleCheckProvider.doubleCheck(provider357);

    ProviderFactory provider359 = new ProviderFactory(component, componentFactory, self, 359);
    this.provider359 = DoubleCheckProvider.doubleCheck(provider359);

    ProviderFactory provider360 = new ProviderFactory(component, componentFactory, self, 360);
    this.provider360 = DoubleCheckProvider.doubleCheck(provider360);

    ProviderFactory provider361 = new ProviderFactory(component, componentFactory, self, 361);
    this.provider361 = DoubleCheckProvider.doubleCheck(provider361);

    ProviderFactory provider362 = new ProviderFactory(component, componentFactory, self, 362);
    this.provider362 = DoubleCheckProvider.doubleCheck(provider362);

    ProviderFactory provider363 = new ProviderFactory(component, componentFactory, self, 363);
    this.provider363 = DoubleCheckProvider.doubleCheck(provider363);
  }

  /**
   * The last three bindings, 387, 383 and 388, keep bare factories, and 383 also gets a separate
   * scoped wrapper.
   */
  private final void registerEventBindings() {
    ProviderFactory provider364 = new ProviderFactory(component, componentFactory, self, 364);
    this.provider364 = DoubleCheckProvider.doubleCheck(provider364);

    ProviderFactory provider365 = new ProviderFactory(component, componentFactory, self, 365);
    this.provider365 = DoubleCheckProvider.doubleCheck(provider365);

    ProviderFactory provider366 = new ProviderFactory(component, componentFactory, self, 366);
    this.provider366 = DoubleCheckProvider.doubleCheck(provider366);

    ProviderFactory provider367 = new ProviderFactory(component, componentFactory, self, 367);
    this.provider367 = DoubleCheckProvider.doubleCheck(provider367);

    ProviderFactory provider368 = new ProviderFactory(component, componentFactory, self, 368);
    this.provider368 = DoubleCheckProvider.doubleCheck(provider368);

    ProviderFactory provider369 = new ProviderFactory(component, componentFactory, self, 369);
    this.provider369 = DoubleCheckProvider.doubleCheck(provider369);

    ProviderFactory provider372 = new ProviderFactory(component, componentFactory, self, 372);
    this.provider372Scoped = ScopedProvider.ensureScoped(provider372);

    ProviderFactory provider371 = new ProviderFactory(component, componentFactory, self, 371);
    this.provider371Scoped = ScopedProvider.ensureScoped(provider371);

    ProviderFactory provider370 = new ProviderFactory(component, componentFactory, self, 370);
    this.provider370 = DoubleCheckProvider.doubleCheck(provider370);

    ProviderFactory provider373 = new ProviderFactory(component, componentFactory, self, 373);
    this.provider373 = DoubleCheckProvider.doubleCheck(provider373);

    ProviderFactory provider374 = new ProviderFactory(component, componentFactory, self, 374);
    this.provider374 = DoubleCheckProvider.doubleCheck(provider374);

    ProviderFactory provider375 = new ProviderFactory(component, componentFactory, self, 375);
    this.provider375 = DoubleCheckProvider.doubleCheck(provider375);

    ProviderFactory provider376 = new ProviderFactory(component, componentFactory, self, 376);
    this.provider376 = DoubleCheckProvider.doubleCheck(provider376);

    ProviderFactory provider377 = new ProviderFactory(component, componentFactory, self, 377);
    this.provider377 = DoubleCheckProvider.doubleCheck(provider377);

    ProviderFactory provider378 = new ProviderFactory(component, componentFactory, self, 378);
    this.provider378 = DoubleCheckProvider.doubleCheck(provider378);

    ProviderFactory provider379 = new ProviderFactory(component, componentFactory, self, 379);
    this.provider379 = DoubleCheckProvider.doubleCheck(provider379);

    ProviderFactory provider380 = new ProviderFactory(component, componentFactory, self, 380);
    this.provider380 = DoubleCheckProvider.doubleCheck(provider380);

    ProviderFactory provider381 = new ProviderFactory(component, componentFactory, self, 381);
    this.provider381 = DoubleCheckProvider.doubleCheck(provider381);

    ProviderFactory provider385 = new ProviderFactory(component, componentFactory, self, 385);
    this.provider385Scoped = ScopedProvider.ensureScoped(provider385);

    ProviderFactory provider386 = new ProviderFactory(component, componentFactory, self, 386);
    this.provider386Scoped = ScopedProvider.ensureScoped(provider386);

    ProviderFactory provider384 = new ProviderFactory(component, componentFactory, self, 384);
    this.provider384Scoped = ScopedProvider.ensureScoped(provider384);

    ProviderFactory provider387 = new ProviderFactory(component, componentFactory, self, 387);
    this.provider387 = provider387;

    ProviderFactory provider383 = new ProviderFactory(component, componentFactory, self, 383);
    // The plain field holds the bare factory, and provider383Scoped wraps that same factory
    // object. Calls through provider383 therefore do not go through the scoped wrapper.
    this.provider383 = provider383;
    this.provider383Scoped = ScopedProvider.ensureScoped(provider383);

    ProviderFactory provider388 = new ProviderFactory(component, componentFactory, self, 388);
    this.provider388 = provider388;
  }

  /**
   * provider404 is kept bare, and provider392 appears both bare and scoped. The others are
   * wrapped.
   */
  private final void registerStorageBindings() {
    ProviderFactory provider382 = new ProviderFactory(component, componentFactory, self, 382);
    this.provider382 = DoubleCheckProvider.doubleCheck(provider382);

    ProviderFactory provider391 = new ProviderFactory(component, componentFactory, self, 391);
    this.provider391Scoped = ScopedProvider.ensureScoped(provider391);

    ProviderFactory provider390 = new ProviderFactory(component, componentFactory, self, 390);
    this.provider390Scoped = ScopedProvider.ensureScoped(provider390);

    ProviderFactory provider393 = new ProviderFactory(component, componentFactory, self, 393);
    this.provider393Scoped = ScopedProvider.ensureScoped(provider393);

    ProviderFactory provider392 = new ProviderFactory(component, componentFactory, self, 392);
    // As with 383, the plain field holds the bare factory and the Scoped field wraps the same
    // object. The two fields share a factory but not a wrapper.
    this.provider392 = provider392;
    this.provider392Scoped = ScopedProvider.ensureScoped(provider392);

    ProviderFactory provider389 = new ProviderFactory(component, componentFactory, self, 389);
    this.provider389 = DoubleCheckProvider.doubleCheck(provider389);

    ProviderFactory provider394 = new ProviderFactory(component, componentFactory, self, 394);
    this.provider394 = DoubleCheckProvider.doubleCheck(provider394);

    ProviderFactory provider395 = new ProviderFactory(component, componentFactory, self, 395);
    this.provider395 = DoubleCheckProvider.doubleCheck(provider395);

    ProviderFactory provider396 = new ProviderFactory(component, componentFactory, self, 396);
    this.provider396 = DoubleCheckProvider.doubleCheck(provider396);

    ProviderFactory provider397 = new ProviderFactory(component, componentFactory, self, 397);
    this.provider397 = DoubleCheckProvider.doubleCheck(provider397);

    ProviderFactory provider398 = new ProviderFactory(component, componentFactory, self, 398);
    this.provider398 = DoubleCheckProvider.doubleCheck(provider398);

    ProviderFactory provider399 = new ProviderFactory(component, componentFactory, self, 399);
    this.provider399 = DoubleCheckProvider.doubleCheck(provider399);

    ProviderFactory provider400 = new ProviderFactory(component, componentFactory, self, 400);
    this.provider400 = DoubleCheckProvider.doubleCheck(provider400);

    ProviderFactory provider401 = new ProviderFactory(component, componentFactory, self, 401);
    this.provider401 = DoubleCheckProvider.doubleCheck(provider401);

    ProviderFactory provider403 = new ProviderFactory(component, componentFactory, self, 403);
    this.provider403Scoped = ScopedProvider.ensureScoped(provider403);

    ProviderFactory provider402 = new ProviderFactory(component, componentFactory, self, 402);
    this.provider402 = DoubleCheckProvider.doubleCheck(provider402);

    ProviderFactory provider404 = new ProviderFactory(component, componentFactory, self, 404);
    this.provider404 = provider404;

    ProviderFactory provider405 = new ProviderFactory(component, componentFactory, self, 405);
    this.provider405 = DoubleCheckProvider.doubleCheck(provider405);

    ProviderFactory provider406 = new ProviderFactory(component, componentFactory, self, 406);
    this.provider406 = DoubleCheckProvider.doubleCheck(provider406);

    ProviderFactory provider407 = new ProviderFactory(component, componentFactory, self, 407);
    this.provider407 = DoubleCheckProvider.doubleCheck(provider407);

    ProviderFactory provider408 = new ProviderFactory(component, componentFactory, self, 408);
    this.provider408 = DoubleCheckProvider.doubleCheck(provider408);

    ProviderFactory provider409 = new ProviderFactory(component, componentFactory, self, 409);
    this.provider409 = DoubleCheckProvider.doubleCheck(provider409);

    ProviderFactory provider410 = new ProviderFactory(component, componentFactory, self, 410);
    this.provider410 = DoubleCheckProvider.doubleCheck(provider410);

    ProviderFactory provider411 = new ProviderFactory(component, componentFactory, self, 411);
    this.provider411 = DoubleCheckProvider.doubleCheck(provider411);
  }

  /**
   * provider421 and provider429 are kept as bare factories. The others are wrapped by doubleCheck,
   * or by ensureScoped for the Scoped fields.
   */
  private final void registerNetworkBindings() {
    ProviderFactory provider412 = new ProviderFactory(component, componentFactory, self, 412);
    this.provider412 = DoubleCheckProvider.doubleCheck(provider412);

    ProviderFactory provider413 = new ProviderFactory(component, componentFactory, self, 413);
    this.provider413 = DoubleCheckProvider.doubleCheck(provider413);

    ProviderFactory provider414 = new ProviderFactory(component, componentFactory, self, 414);
    this.provider414 = DoubleCheckProvider.doubleCheck(provider414);

    ProviderFactory provider415 = new ProviderFactory(component, componentFactory, self, 415);
    this.provider415 = DoubleCheckProvider.doubleCheck(provider415);

    ProviderFactory provider416 = new ProviderFactory(component, componentFactory, self, 416);
    this.provider416 = DoubleCheckProvider.doubleCheck(provider416);

    ProviderFactory provider417 = new ProviderFactory(component, componentFactory, self, 417);
    this.provider417 = DoubleCheckProvider.doubleCheck(provider417);

    ProviderFactory provider419 = new ProviderFactory(component, componentFactory, self, 419);
    this.provider419 = DoubleCheckProvider.doubleCheck(provider419);

    ProviderFactory provider420 = new ProviderFactory(component, componentFactory, self, 420);
    this.provider420Scoped = ScopedProvider.ensureScoped(provider420);

    ProviderFactory provider418 = new ProviderFactory(component, componentFactory, self, 418);
    this.provider418 = DoubleCheckProvider.doubleCheck(provider418);

    ProviderFactory provider421 = new ProviderFactory(component, componentFactory, self, 421);
    this.provider421 = provider421;

    ProviderFactory provider422 = new ProviderFactory(component, componentFactory, self, 422);
    this.provider422 = DoubleCheckProvider.doubleCheck(provider422);

    ProviderFactory provider423 = new ProviderFactory(component, componentFactory, self, 423);
    this.provider423 = DoubleCheckProvider.doubleCheck(provider423);

    ProviderFactory provider424 = new ProviderFactory(component, componentFactory, self, 424);
    this.provider424 = DoubleCheckProvider.doubleCheck(provider424);

    ProviderFactory provider425 = new ProviderFactory(component, componentFactory, self, 425);
    this.provider425 = DoubleCheckProvider.doubleCheck(provider425);

    ProviderFactory provider427 = new ProviderFactory(component, componentFactory, self, 427);
    this.provider427Scoped = ScopedProvider.ensureScoped(provider427);

    ProviderFactory provider426 = new ProviderFactory(component, componentFactory, self, 426);
    this.provider426 = DoubleCheckProvider.doubleCheck(provider426);

    ProviderFactory provider429 = new ProviderFactory(component, componentFactory, self, 429);
    this.provider429 = provider429;

    ProviderFactory provider428 = new ProviderFactory(component, componentFactory, self, 428);
    this.provider428 = DoubleCheckProvider.doubleCheck(provider428);

    ProviderFactory provider430 = new ProviderFactory(component, componentFactory, self, 430);
    this.provider430 = DoubleCheckProvider.doubleCheck(provider430);

    ProviderFactory provider431 = new ProviderFactory(component, componentFactory, self, 431);
    this.provider431 = DoubleCheckProvider.doubleCheck(provider431);

    ProviderFactory provider432 = new ProviderFactory(component, componentFactory, self, 432);
    this.provider432 = DoubleCheckProvider.doubleCheck(provider432);

    ProviderFactory provider433 = new ProviderFactory(component, componentFactory, self, 433);
    this.provider433 = DoubleCheckProvider.doubleCheck(provider433);

    ProviderFactory provider435 = new ProviderFactory(component, componentFactory, self, 435);
    this.provider435Scoped = ScopedProvider.ensureScoped(provider435);

    ProviderFactory provider434 = new ProviderFactory(component, componentFactory, self, 434);
    this.provider434 = DoubleCheckProvider.doubleCheck(provider434);

    ProviderFactory provider436 = new ProviderFactory(component, componentFactory, self, 436);
    this.provider436 = DoubleCheckProvider.doubleCheck(provider436);
  }

  /**
   * provider440, provider441 and provider446 are kept as bare factories. The others are wrapped by
   * doubleCheck, or by ensureScoped for the Scoped fields.
   */
  private final void registerViewBindings() {
    ProviderFactory provider438 = new ProviderFactory(component, componentFactory, self, 438);
    this.provider438Scoped = ScopedProvider.ensureScoped(provider438);

    ProviderFactory provider437 = new ProviderFactory(component, componentFactory, self, 437);
    this.provider437 = DoubleCheckProvider.doubleCheck(provider437);

    ProviderFactory provider440 = new ProviderFactory(component, componentFactory, self, 440);
    this.provider440 = provider440;

    ProviderFactory provider441 = new ProviderFactory(component, componentFactory, self, 441);
    this.provider441 = provider441;

    ProviderFactory provider439 = new ProviderFactory(component, componentFactory, self, 439);
    this.provider439 = DoubleCheckProvider.doubleCheck(provider439);

    ProviderFactory provider442 = new ProviderFactory(component, componentFactory, self, 442);
    this.provider442 = DoubleCheckProvider.doubleCheck(provider442);

    ProviderFactory provider443 = new ProviderFactory(component, componentFactory, self, 443);
    this.provider443 = DoubleCheckProvider.doubleCheck(provider443);

    ProviderFactory provider444 = new ProviderFactory(component, componentFactory, self, 444);
    this.provider444 = DoubleCheckProvider.doubleCheck(provider444);

    ProviderFactory provider445 = new ProviderFactory(component, componentFactory, self, 445);
    this.provider445 = DoubleCheckProvider.doubleCheck(provider445);

    ProviderFactory provider446 = new ProviderFactory(component, componentFactory, self, 446);
    this.provider446 = provider446;

    ProviderFactory provider447 = new ProviderFactory(component, componentFactory, self, 447);
    this.provider447 = DoubleCheckProvider.doubleCheck(provider447);

    ProviderFactory provider448 = new ProviderFactory(component, componentFactory, self, 448);
    this.provider448 = DoubleCheckProvider.doubleCheck(provider448);

    ProviderFactory provider449 = new ProviderFactory(component, componentFactory, self, 449);
    this.provider449 = DoubleCheckProvider.doubleCheck(provider449);

    ProviderFactory provider450 = new ProviderFactory(component, componentFactory, self, 450);
    this.provider450 = DoubleCheckProvider.doubleCheck(provider450);

    ProviderFactory provider451 = new ProviderFactory(component, componentFactory, self, 451);
    this.provider451 = DoubleCheckProvider.doubleCheck(provider451);

    ProviderFactory provider452 = new ProviderFactory(component, componentFactory, self, 452);
    this.provider452 = DoubleCheckProvider.doubleCheck(provider452);

    ProviderFactory provider453 = new ProviderFactory(component, componentFactory, self, 453);
    this.provider453 = DoubleCheckProvider.doubleCheck(provider453);

    ProviderFactory provider454 = new ProviderFactory(component, componentFactory, self, 454);
    this.provider454 = DoubleCheckProvider.doubleCheck(provider454);

    ProviderFactory provider455 = new ProviderFactory(component, componentFactory, self, 455);
    this.provider455 = DoubleCheckProvider.doubleCheck(provider455);

    ProviderFactory provider456 = new ProviderFactory(component, componentFactory, self, 456);
    this.provider456 = DoubleCheckProvider.doubleCheck(provider456);

    ProviderFactory provider457 = new ProviderFactory(component, componentFactory, self, 457);
    this.provider457 = DoubleCheckProvider.doubleCheck(provider457);

    ProviderFactory provider458 = new ProviderFactory(component, componentFactory, self, 458);
    this.provider458 = DoubleCheckProvider.doubleCheck(provider458);

    ProviderFactory provider459 = new ProviderFactory(component, componentFactory, self, 459);
    this.provider459 = DoubleCheckProvider.doubleCheck(provider459);

    ProviderFactory provider460 = new ProviderFactory(component, componentFactory, self, 460);
    this.provider460 = DoubleCheckProvider.doubleCheck(provider460);

    ProviderFactory provider464 = new ProviderFactory(component, componentFactory, self, 464);
    this.provider464Scoped = ScopedProvider.ensureScoped(provider464);
  }
}
