package unnamed;

/**
 * Holds the providers for this component's bindings. Nearly every field is a ProviderFactory built
 * from the parent AppComponent, the ModuleHolder, this component and an integer id. The factory is
 * stored either bare, through ScopedProvider.ensureScoped or through
 * DoubleCheckProvider.doubleCheck. The other fields are ProviderSet instances or one shared
 * constant provider.
 */
public final class ActivityBindingsComponent extends ComponentBase2 {
  /**
   * Field names do not always give the factory id. For example, providerI gets 41, feedProvider
   * 42, clientProvider 43, providerHw 463, listenerProvider 465, providerIr 509, tracerProvider
   * 533, executorProvider 591 and pagerProvider 613. When tracing a binding, go by the id passed
   * in the init methods, not by the name. Declaration order also differs from assignment order.
   */
  DependencyProvider binding28;

  DependencyProvider binding31;

  DependencyProvider binding30;

  public DependencyProvider binding34;

  DependencyProvider binding33;

  DependencyProvider binding32;

  DependencyProvider binding35;

  /**
   * A ProviderSet; initPrimaryBindings creates it and adds no entry to it.
   */
  public DependencyProvider nllHolder;

  DependencyProvider providerI;

  DependencyProvider feedProvider;

  /**
   * A ProviderSet; initPrimaryBindings creates it and then adds the factory with id 45.
   */
  DependencyProvider resultProvider;

  DependencyProvider binding46;

  DependencyProvider binding44;

  public DependencyProvider clientProvider;

  DependencyProvider playerProvider;

  DependencyProvider eventsProvider;

  DependencyProvider commandsProvider;

  DependencyProvider binding50;

  DependencyProvider relayHolder;

  DependencyProvider scheduleProvider;

  public DependencyProvider binding56;

  public DependencyProvider providerV;

  public DependencyProvider binding58;

  /**
   * Public and read, not built, by initQuaternaryBindings. It must hold its provider before that
   * method runs, or ensureScoped is handed null for activityHolderProvider.
   */
  public DependencyProvider activityHolder;

  DependencyProvider contextProvider2;

  DependencyProvider primaryProvider;

  DependencyProvider secondaryProvider;

  public DependencyProvider navProvider;

  DependencyProvider quaternaryProvider;

  DependencyProvider quinaryProvider;

  DependencyProvider senaryProvider;

  DependencyProvider septenaryProvider;

  DependencyProvider octonaryProvider;

  DependencyProvider nonaryProvider;

  public DependencyProvider providerHw;

  DependencyProvider binding466;

  public DependencyProvider listenerProvider;

  DependencyProvider binding462;

  DependencyProvider binding461;

  DependencyProvider binding467;

  DependencyProvider binding469;

  DependencyProvider binding468;

  DependencyProvider binding470;

  DependencyProvider binding472;

  DependencyProvider binding471;

  DependencyProvider binding474;

  DependencyProvider binding473;

  DependencyProvider binding475;

  DependencyProvider binding476;

  DependencyProvider binding477;

  DependencyProvider binding478;

  /**
   * A ProviderSet; initSecondaryBindings creates it and adds no entry to it.
   */
  public DependencyProvider inSet;

  DependencyProvider binding479;

  DependencyProvider binding480;

  DependencyProvider binding481;

  DependencyProvider binding482;

  DependencyProvider binding483;

  DependencyProvider binding484;

  public DependencyProvider binding486;

  DependencyProvider binding485;

  DependencyProvider binding487;

  DependencyProvider binding488;

  DependencyProvider binding489;

  DependencyProvider binding490;

  DependencyProvider binding493;

  DependencyProvider binding492;

  DependencyProvider binding491;

  DependencyProvider binding495;

  DependencyProvider binding494;

  DependencyProvider binding496;

  DependencyProvider binding497;

  DependencyProvider binding498;

  DependencyProvider binding499;

  DependencyProvider binding501;

  DependencyProvider binding502;

  DependencyProvider binding500;

  DependencyProvider binding503;

  DependencyProvider binding504;

  DependencyProvider binding505;

  DependencyProvider binding506;

  DependencyProvider binding507;

  DependencyProvider providerIr;

  DependencyProvider binding508;

  DependencyProvider binding510;

  DependencyProvider binding511;

  DependencyProvider binding512;

  DependencyProvider binding513;

  public DependencyProvider binding517;

  public DependencyProvider binding516;

  DependencyProvider binding519;

  public DependencyProvider binding520;

  DependencyProvider binding521;

  DependencyProvider binding522;

  DependencyProvider binding518;

  DependencyProvider binding523;

  DependencyProvider binding515;

  DependencyProvider binding514;

  public DependencyProvider activityHolderProvider;

  DependencyProvider binding526;

  DependencyProvider providerJj;

  DependencyProvider binding528;

  DependencyProvider binding529;

  DependencyProvider binding531;

  DependencyProvider tracerProvider;

  DependencyProvider binding532;

  DependencyProvider binding530;

  /**
   * Wraps the same factory object stored bare in binding530. Readers of binding530 get the
   * unwrapped factory; readers of this field get the scoped wrapper.
   */
  DependencyProvider scopedBinding530;

  public DependencyProvider binding534;

  DependencyProvider binding525;

  DependencyProvider binding524;

  DependencyProvider binding535;

  DependencyProvider binding536;

  DependencyProvider binding537;

  DependencyProvider binding538;

  DependencyProvider binding539;

  DependencyProvider binding540;

  DependencyProvider binding542;

  DependencyProvider binding541;

  DependencyProvider constantProvider;

  DependencyProvider binding544;

  DependencyProvider binding543;

  DependencyProvider binding545;

  DependencyProvider binding546;

  DependencyProvider binding547;

  DependencyProvider binding548;

  DependencyProvider binding549;

  DependencyProvider binding550;

  DependencyProvider binding551;

  DependencyProvider binding552;

  DependencyProvider binding555;

  public DependencyProvider binding554;

  DependencyProvider binding556;

  public DependencyProvider binding558;

  DependencyProvider binding557;

  DependencyProvider binding553;

  DependencyProvider binding559;

  DependencyProvider binding561;

  DependencyProvider binding560;

  DependencyProvider binding562;

  DependencyProvider binding563;

  DependencyProvider binding564;

  DependencyProvider binding565;

  DependencyProvider binding566;

  public DependencyProvider binding568;

  DependencyProvider binding567;

  DependencyProvider binding569;

  DependencyProvider binding570;

  DependencyProvider binding573;

  DependencyProvider binding572;

  DependencyProvider binding574;

  DependencyProvider binding571;

  public DependencyProvider binding577;

  DependencyProvider binding576;

  DependencyProvider binding578;

  DependencyProvider binding575;

  DependencyProvider binding583;

  DependencyProvider scopedBinding583;

  DependencyProvider binding582;

  public DependencyProvider binding584;

  DependencyProvider binding581;

  DependencyProvider binding585;

  DependencyProvider binding587;

  DependencyProvider binding586;

  DependencyProvider binding588;

  DependencyProvider binding589;

  DependencyProvider binding590;

  DependencyProvider binding592;

  /**
   * Created in initSeptenaryBindings and filled in initOctonaryBindings with the scoped factory
   * 580. The first method must run before the second, or addProvider gets null.
   */
  public DependencyProvider intentProvider;

  DependencyProvider binding593;

  DependencyProvider binding595;

  DependencyProvider binding596;

  public DependencyProvider binding594;

  DependencyProvider binding599;

  DependencyProvider binding600;

  DependencyProvider binding598;

  DependencyProvider binding601;

  DependencyProvider binding602;

  DependencyProvider binding603;

  DependencyProvider binding604;

  DependencyProvider binding605;

  DependencyProvider binding606;

  DependencyProvider binding607;

  DependencyProvider binding609;

  DependencyProvider binding608;

  DependencyProvider binding610;

  DependencyProvider binding611;

  DependencyProvider binding612;

  DependencyProvider binding597;

  /**
   * Wraps the factory stored bare in binding597, so both fields refer to the one factory with id
   * 597.
   */
  public DependencyProvider stubProvider;

  public DependencyProvider pagerProvider;

  DependencyProvider observerProvider2;

  DependencyProvider callbackProvider;

  DependencyProvider executorProvider;

  DependencyProvider ioProvider;

  DependencyProvider binding615;

  DependencyProvider binding616;

  DependencyProvider binding617;

  DependencyProvider binding579;

  DependencyProvider binding618;

  DependencyProvider binding619;

  DependencyProvider binding620;

  DependencyProvider binding621;

  DependencyProvider binding622;

  DependencyProvider binding625;

  DependencyProvider binding627;

  DependencyProvider binding630;

  DependencyProvider binding629;

  DependencyProvider binding628;

  DependencyProvider binding626;

  DependencyProvider binding632;

  public DependencyProvider binding631;

  DependencyProvider binding634;

  DependencyProvider binding633;

  DependencyProvider binding635;

  public DependencyProvider binding636;

  public DependencyProvider binding637;

  public DependencyProvider binding624;

  DependencyProvider binding623;

  public DependencyProvider binding639;

  DependencyProvider binding638;

  DependencyProvider binding642;

  DependencyProvider binding641;

  DependencyProvider binding644;

  DependencyProvider binding643;

  DependencyProvider binding640;

  DependencyProvider binding645;

  DependencyProvider binding646;

  DependencyProvider binding647;

  DependencyProvider binding648;

  DependencyProvider binding649;

  DependencyProvider binding651;

  DependencyProvider binding650;

  DependencyProvider binding652;

  DependencyProvider binding653;

  DependencyProvider binding654;

  /**
   * Declared last but assigned first, at the start of initPrimaryBindings.
   */
  DependencyProvider binding29;

  /**
   * Passed as the third argument to every factory. Through this reference a factory can reach
   * fields of this component assigned after it was built.
   */
  private final ActivityBindingsComponent self = this;

  /**
   * Every factory receives this value when it is constructed, so it must be set before any init
   * method runs.
   */
  public final AppComponent component;

  /**
   * Every factory receives this value when it is constructed, so it must be set before any init
   * method runs.
   */
  private final ModuleHolder componentFactory;

  /**
   * Fills the bindings with ids 28 to 58 and sets up resultProvider's single entry.
   */
  private final void initPrimaryBindings() {
    // ids 29, 28 and 31 are scoped. The ones after them are stored bare unless wrapped on their
    // own line.
    this.binding29 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 29));
    this.binding28 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 28));
    this.binding31 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 31));
    this.binding30 = new ProviderFactory(component, componentFactory, self, 30);
    this.binding34 = new ProviderFactory(component, componentFactory, self, 34);
    this.binding33 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 33));
    this.binding32 = new ProviderFactory(component, componentFactory, self, 32);
    this.binding35 = new ProviderFactory(component, componentFactory, self, 35);
    // The field's type is DependencyProvider, but it holds a ProviderSet.
    this.nllHolder = new ProviderSet();
    this.providerI = new ProviderFactory(component, componentFactory, self, 41);
    this.feedProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 42));
    // Must be created before the addProvider call below, which casts this field to ProviderSet.
    this.resultProvider = new ProviderSet();
    this.binding46 = new ProviderFactory(component, componentFactory, self, 46);
    // The cast holds only because resultProvider was assigned a ProviderSet two lines up.
    // Assigning any other provider there makes this line throw ClassCastException.
    ProviderSet.addProvider(((ProviderSet) resultProvider), new ProviderFactory(component, componentFactory, self, 45));
    this.binding44 = new ProviderFactory(component, componentFactory, self, 44);
    // Stored under the name clientProvider with id 43. binding44 and binding46 keep ids equal to
    // their names.
    this.clientProvider = new ProviderFactory(component, componentFactory, self, 43);
    this.playerProvider = new ProviderFactory(component, componentFactory, self, 47);
    this.eventsProvider = new ProviderFactory(component, componentFactory, self, 48);
    this.commandsProvider = new ProviderFactory(component, componentFactory, self, 49);
    this.binding50 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 50));
    this.relayHolder = new ProviderFactory(component, componentFactory, self, 51);
    this.scheduleProvider = new ProviderFactory(component, componentFactory, self, 52);
    this.binding56 = new ProviderFactory(component, componentFactory, self, 56);
    this.providerV = new ProviderFactory(component, componentFactory, self, 57);
    this.binding58 = new ProviderFactory(component, componentFactory, self, 58);
  }

  /**
   * Fills ids 461 to 486. It switches between ScopedProvider.ensureScoped and
   * DoubleCheckProvider.doubleCheck per field. Each field keeps the wrapper it is given here, and
   * other code reading the field gets that wrapper.
   */
  private final void initSecondaryBindings() {
    // Id 463 goes to providerHw and id 465 to listenerProvider; binding466 between them keeps its
    // own id.
    this.providerHw = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 463));
    this.binding466 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 466));
    this.listenerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 465));
    this.binding462 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 462));
    this.binding461 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 461));
    this.binding467 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 467));
    this.binding469 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 469));
    this.binding468 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 468));
    this.binding470 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 470));
    this.binding472 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 472));
    this.binding471 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 471));
    this.binding474 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 474));
    this.binding473 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 473));
    this.binding475 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 475));
    this.binding476 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 476));
    this.binding477 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 477));
    this.binding478 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 478));
    // A ProviderSet with no entry added in this method.
    this.inSet = new ProviderSet();
    this.binding479 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 479));
    this.binding480 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 480));
    this.binding481 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 481));
    this.binding482 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 482));
    this.binding483 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 483));
    this.binding484 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 484));
    this.binding486 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 486));
  }

  /**
   * Fills ids 485 to 510. The bare factories here (494, 497, 500 to 503, 508) are stored as
   * ProviderFactory objects with no wrapper.
   */
  private final void initTertiaryBindings() {
    this.binding485 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 485));
    this.binding487 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 487));
    this.binding488 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 488));
    this.binding489 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 489));
    this.binding490 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 490));
    this.binding493 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 493));
    this.binding492 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 492));
    this.binding491 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 491));
    this.binding495 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 495));
    this.binding494 = new ProviderFactory(component, componentFactory, self, 494);
    this.binding496 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 496));
    this.binding497 = new ProviderFactory(component, componentFactory, self, 497);
    this.binding498 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 498));
    this.binding499 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 499));
    this.binding501 = new ProviderFactory(component, componentFactory, self, 501);
    this.binding502 = new ProviderFactory(component, componentFactory, self, 502);
    this.binding500 = new ProviderFactory(component, componentFactory, self, 500);
    this.binding503 = new ProviderFactory(component, componentFactory, self, 503);
    this.binding504 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 504));
    this.binding505 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 505));
    this.binding506 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 506));
    this.binding507 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 507));
    // Id 509 goes to providerIr, assigned before binding508.
    this.providerIr = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 509));
    this.binding508 = new ProviderFactory(component, componentFactory, self, 508);
    this.binding510 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 510));
  }

  /**
   * Fills ids 511 to 534. It reads activityHolder and binding530, so both must be assigned before
   * the lines that wrap them.
   */
  private final void initQuaternaryBindings() {
    this.binding511 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 511));
    this.binding512 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 512));
    this.binding513 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 513));
    this.binding517 = new ProviderFactory(component, componentFactory, self, 517);
    this.binding516 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 516));
    this.binding519 = new ProviderFactory(component, componentFactory, self, 519);
    this.binding520 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 520));
    this.binding521 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 521));
    this.binding522 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 522));
    this.binding518 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 518));
    this.binding523 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 523));
    this.binding515 = new ProviderFactory(component, componentFactory, self, 515);
    this.binding514 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 514));
    // Wraps the activityHolder field rather than a new factory. The value read is whatever
    // activityHolder holds at this moment; a later assignment to activityHolder does not reach
    // this wrapper.
    this.activityHolderProvider = ScopedProvider.ensureScoped(activityHolder);
    this.binding526 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 526));
    this.providerJj = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 527));
    this.binding528 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 528));
    this.binding529 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 529));
    this.binding531 = new ProviderFactory(component, componentFactory, self, 531);
    // Id 533 goes to tracerProvider, assigned between binding531 and binding532.
    this.tracerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 533));
    this.binding532 = new ProviderFactory(component, componentFactory, self, 532);
    this.binding530 = new ProviderFactory(component, componentFactory, self, 530);
    // binding530 is assigned on the line above. Moving this line earlier would wrap null, since
    // the field is not set before this method.
    this.scopedBinding530 = ScopedProvider.ensureScoped(binding530);
    this.binding534 = new ProviderFactory(component, componentFactory, self, 534);
    this.binding525 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 525));
  }

  /**
   * Fills ids 524 to 558 and the constant provider.
   */
  private final void initQuinaryBindings() {
    this.binding524 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 524));
    this.binding535 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 535));
    this.binding536 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 536));
    this.binding537 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 537));
    this.binding538 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 538));
    this.binding539 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 539));
    this.binding540 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 540));
    this.binding542 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 542));
    this.binding541 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 541));
    // The one field here taken from ConstantProviders.defaultProvider instead of a
    // ProviderFactory, so it has no id.
    this.constantProvider = ConstantProviders.defaultProvider;
    this.binding544 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 544));
    this.binding543 = new ProviderFactory(component, componentFactory, self, 543);
    this.binding545 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 545));
    this.binding546 = new ProviderFactory(component, componentFactory, self, 546);
    this.binding547 = new ProviderFactory(component, componentFactory, self, 547);
    this.binding548 = new ProviderFactory(component, componentFactory, self, 548);
    this.binding549 = new ProviderFactory(component, componentFactory, self, 549);
    this.binding550 = new ProviderFactory(component, componentFactory, self, 550);
    this.binding551 = new ProviderFactory(component, componentFactory, self, 551);
    this.binding552 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 552));
    this.binding555 = new ProviderFactory(component, componentFactory, self, 555);
    this.binding554 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 554));
    this.binding556 = new ProviderFactory(component, componentFactory, self, 556);
    this.binding558 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 558));
    this.binding557 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 557));
  }

  /**
   * Fills ids 553 to 584. binding583 must be assigned before scopedBinding583 wraps it.
   */
  private final void initSenaryBindings() {
    this.binding553 = new ProviderFactory(component, componentFactory, self, 553);
    this.binding559 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 559));
    this.binding561 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 561));
    this.binding560 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 560));
    this.binding562 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 562));
    this.binding563 = new ProviderFactory(component, componentFactory, self, 563);
    this.binding564 = new ProviderFactory(component, componentFactory, self, 564);
    this.binding565 = new ProviderFactory(component, componentFactory, self, 565);
    this.binding566 = new ProviderFactory(component, componentFactory, self, 566);
    this.binding568 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 568));
    this.binding567 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 567));
    this.binding569 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 569));
    this.binding570 = new ProviderFactory(component, componentFactory, self, 570);
    this.binding573 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 573));
    this.binding572 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 572));
    this.binding574 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 574));
    this.binding571 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 571));
    this.binding577 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 577));
    this.binding576 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 576));
    this.binding578 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 578));
    this.binding575 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 575));
    this.binding583 = new ProviderFactory(component, componentFactory, self, 583);
    // Wraps the factory stored bare in binding583 on the line above, so both fields refer to one
    // factory.
    this.scopedBinding583 = ScopedProvider.ensureScoped(binding583);
    this.binding582 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 582));
    this.binding584 = new ProviderFactory(component, componentFactory, self, 584);
  }

  /**
   * Fills ids 581 to 609 and creates intentProvider. initOctonaryBindings later adds to
   * intentProvider and needs it to exist already.
   */
  private final void initSeptenaryBindings() {
    this.binding581 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 581));
    this.binding585 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 585));
    this.binding587 = new ProviderFactory(component, componentFactory, self, 587);
    this.binding586 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 586));
    this.binding588 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 588));
    this.binding589 = new ProviderFactory(component, componentFactory, self, 589);
    this.binding590 = new ProviderFactory(component, componentFactory, self, 590);
    this.binding592 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 592));
    // Stays empty until initOctonaryBindings adds factory 580.
    this.intentProvider = new ProviderSet();
    this.binding593 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 593));
    this.binding595 = new ProviderFactory(component, componentFactory, self, 595);
    this.binding596 = new ProviderFactory(component, componentFactory, self, 596);
    this.binding594 = new ProviderFactory(component, componentFactory, self, 594);
    this.binding599 = new ProviderFactory(component, componentFactory, self, 599);
    this.binding600 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 600));
    this.binding598 = new ProviderFactory(component, componentFactory, self, 598);
    this.binding601 = new ProviderFactory(component, componentFactory, self, 601);
    this.binding602 = new ProviderFactory(component, componentFactory, self, 602);
    this.binding603 = new ProviderFactory(component, componentFactory, self, 603);
    this.binding604 = new ProviderFactory(component, componentFactory, self, 604);
    this.binding605 = new ProviderFactory(component, componentFactory, self, 605);
    this.binding606 = new ProviderFactory(component, componentFactory, self, 606);
    this.binding607 = new ProviderFactory(component, componentFactory, self, 607);
    this.binding609 = new ProviderFactory(component, componentFactory, self, 609);
    this.binding608 = new ProviderFactory(component, componentFactory, self, 608);
  }

  /**
   * Fills ids 610 to 632, along with 579, 580, 591, 597 and 613 to 616 out of numeric order. It
   * depends on intentProvider from initSeptenaryBindings.
   */
  private final void initOctonaryBindings() {
    this.binding610 = new ProviderFactory(component, componentFactory, self, 610);
    this.binding611 = new ProviderFactory(component, componentFactory, self, 611);
    this.binding612 = new ProviderFactory(component, componentFactory, self, 612);
    // Assigned before stubProvider, which wraps this same factory on the next line.
    this.binding597 = new ProviderFactory(component, componentFactory, self, 597);
    // Reads binding597 from the line above. Moving this line earlier would wrap null.
    this.stubProvider = ScopedProvider.ensureScoped(binding597);
    // Ids 613 to 616 go to pagerProvider, observerProvider2, callbackProvider and ioProvider. The
    // fields named binding615 and binding616 get no factory in this method.
    this.pagerProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 613));
    this.observerProvider2 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 614));
    this.callbackProvider = new ProviderFactory(component, componentFactory, self, 615);
    // Id 591 goes to executorProvider here, apart from the other 59x ids filled in
    // initSeptenaryBindings.
    this.executorProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 591));
    this.ioProvider = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 616));
    // The cast relies on intentProvider having been assigned a ProviderSet in
    // initSeptenaryBindings. This entry is scoped before it is added, unlike entry 45 in
    // resultProvider, which is added bare.
    ProviderSet.addProvider(((ProviderSet) intentProvider), ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 580)));
    this.binding617 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 617));
    this.binding579 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 579));
    this.binding618 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 618));
    this.binding619 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 619));
    this.binding620 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 620));
    this.binding621 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 621));
    this.binding622 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 622));
    this.binding625 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 625));
    this.binding627 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 627));
    this.binding630 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 630));
    this.binding629 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 629));
    this.binding628 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 628));
    this.binding626 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 626));
    this.binding632 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 632));
  }

  /**
   * Fills ids 623 to 654 and takes no input from fields set earlier. Its only order constraint is
   * that component and componentFactory are already set.
   */
  private final void initNonaryBindings() {
    this.binding631 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 631));
    this.binding634 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 634));
    this.binding633 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 633));
    this.binding635 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 635));
    this.binding636 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 636));
    this.binding637 = new ProviderFactory(component, componentFactory, self, 637);
    this.binding624 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 624));
    this.binding623 = new ProviderFactory(component, componentFactory, self, 623);
    this.binding639 = new ProviderFactory(component, componentFactory, self, 639);
    this.binding638 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 638));
    this.binding642 = new ProviderFactory(component, componentFactory, self, 642);
    this.binding641 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 641));
    this.binding644 = new ProviderFactory(component, componentFactory, self, 644);
    this.binding643 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 643));
    this.binding640 = new ProviderFactory(component, componentFactory, self, 640);
    this.binding645 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 645));
    this.binding646 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 646));
    this.binding647 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 647));
    this.binding648 = new ProviderFactory(component, componentFactory, self, 648);
    this.binding649 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 649));
    this.binding651 = ScopedProvider.ensureScoped(new ProviderFactory(component, componentFactory, self, 651));
    this.binding650 = new ProviderFactory(component, componentFactory, self, 650);
    this.binding652 = new ProviderFactory(component, componentFactory, self, 652);
    this.binding653 = new ProviderFactory(component, componentFactory, self, 653);
    this.binding654 = DoubleCheckProvider.doubleCheck(new ProviderFactory(component, componentFactory, self, 654));
  }
}
