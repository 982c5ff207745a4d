package unnamed;

import android.app.Activity;
import android.content.Context;
import java.util.concurrent.Executor;

// Provider fields named bindingN hold the binding created with index N.
public final class ActivityBindingsComponent extends ComponentBase2 {
    // Not assigned by the initializers below.
    Provider3 lateBindingOne;
    Provider3 lateBindingTwo;
    Provider3 lateBindingThree;
    public Provider3 lateBindingFour;
    Provider3 lateBindingFive;
    Provider3 lateBindingSix;
    Provider3 lateBindingSeven;
    public Provider3 lateBindingEight;
    public Provider3 binding55;
    Provider3 binding62;
    Provider3 binding64;
    Provider3 binding65;
    Provider3 binding63;
    /**
     * Wraps the same instance held in binding63, set in initAccountBindings. The two fields must
     * stay in step.
     */
    Provider3 cachedBinding63;
    Provider3 binding67;
    Provider3 binding68;
    Provider3 binding69;
    Provider3 binding70;
    Provider3 binding71;
    Provider3 binding72;
    Provider3 binding74;
    public Provider3 binding73;
    Provider3 binding76;
    Provider3 binding75;
    Provider3 binding77;
    Provider3 binding78;
    Provider3 binding79;
    Provider3 binding81;
    public Provider3 binding83;
    Provider3 binding85;
    Provider3 binding84;
    public Provider3 binding86;
    /**
     * Holds index 1.
     */
    public Provider3 contextProvider;
    Provider3 binding3;
    public Provider3 binding5;
    Provider3 binding243;
    Provider3 binding245;
    Provider3 binding246;
    Provider3 binding247;
    Provider3 binding248;
    Provider3 binding249;
    Provider3 binding106;
    Provider3 binding250;
    Provider3 binding251;
    Provider3 binding253;
    public Provider3 binding256;
    Provider3 binding255;
    Provider3 binding254;
    Provider3 binding257;
    Provider3 binding258;
    Provider3 binding259;
    Provider3 binding260;
    Provider3 binding261;
    Provider3 binding262;
    Provider3 binding263;
    Provider3 binding264;
    Provider3 binding266;
    Provider3 binding267;
    Provider3 binding265;
    Provider3 binding268;
    Provider3 binding269;
    Provider3 binding231;
    Provider3 binding232;
    Provider3 binding233;
    Provider3 binding234;
    Provider3 binding235;
    Provider3 binding236;
    Provider3 binding237;
    Provider3 binding238;
    Provider3 binding239;
    Provider3 binding241;
    Provider3 binding240;
    Provider3 binding242;
    Provider3 binding244;
    public Provider3 binding4;
    Provider3 binding270;
    Provider3 binding271;
    Provider3 binding272;
    Provider3 binding273;
    Provider3 binding274;
    public Provider3 binding252;
    Provider3 binding275;
    Provider3 binding276;
    Provider3 binding61;
    public Provider3 binding6;
    Provider3 permissionHelperProvider;
    public Provider3 binding0;
    Provider3 binding2;
    public Provider3 binding7;
    public Provider3 binding9;
    public Provider3 binding10;
    public Provider3 binding8;
    public Provider3 binding13;
    /**
     * Holds index 11 through a DelegatingProvider. It is created in initBaseBindings and filled in
     * initCoreBindings.
     */
    public Provider3 commandRouterProvider;
    Provider3 binding14;
    Provider3 binding12;
    Provider3 binding655;
    Provider3 binding658;
    Provider3 binding657;
    Provider3 binding656;
    Provider3 binding659;
    Provider3 binding660;
    Provider3 binding661;
    Provider3 binding662;
    Provider3 binding663;
    Provider3 binding664;
    Provider3 binding665;
    Provider3 binding666;
    public Provider3 binding17;
    Provider3 binding694;
    public Provider3 binding693;
    Provider3 binding698;
    Provider3 binding699;
    Provider3 binding697;
    Provider3 binding696;
    Provider3 binding700;
    Provider3 binding695;
    Provider3 binding701;
    Provider3 binding703;
    Provider3 binding702;
    Provider3 binding704;
    Provider3 binding706;
    Provider3 binding707;
    Provider3 binding705;
    public Provider3 binding708;
    Provider3 binding710;
    public Provider3 binding709;
    Provider3 binding712;
    public Provider3 binding711;
    Provider3 binding714;
    Provider3 binding713;
    Provider3 binding716;
    Provider3 binding715;
    Provider3 binding717;
    Provider3 binding719;
    Provider3 binding667;
    Provider3 binding668;
    Provider3 binding669;
    Provider3 binding670;
    Provider3 binding671;
    Provider3 binding672;
    Provider3 binding673;
    public Provider3 binding674;
    public Provider3 binding676;
    Provider3 binding678;
    public Provider3 binding677;
    public Provider3 binding675;
    Provider3 binding679;
    public Provider3 binding680;
    Provider3 binding681;
    Provider3 binding685;
    Provider3 binding687;
    Provider3 binding688;
    Provider3 binding686;
    Provider3 binding684;
    Provider3 binding690;
    Provider3 binding689;
    public Provider3 binding683;
    Provider3 binding682;
    public Provider3 binding691;
    public Provider3 binding692;
    public Provider3 binding19;
    Provider3 binding744;
    Provider3 binding745;
    public Provider3 binding718;
    Provider3 binding720;
    Provider3 binding721;
    Provider3 binding722;
    Provider3 binding723;
    Provider3 binding728;
    Provider3 binding727;
    Provider3 binding726;
    Provider3 binding729;
    Provider3 binding731;
    public Provider3 binding730;
    public Provider3 binding725;
    Provider3 binding733;
    public Provider3 binding732;
    public Provider3 binding734;
    Provider3 binding724;
    Provider3 binding737;
    Provider3 binding738;
    Provider3 binding739;
    Provider3 binding740;
    Provider3 binding736;
    /**
     * Wraps the same instance held in binding736, set in initNotificationBindings. Reassign both
     * together.
     */
    Provider3 scopedBinding736;
    Provider3 binding735;
    Provider3 binding741;
    Provider3 binding743;
    Provider3 binding742;
    public Provider3 binding20;
    public Provider3 binding18;
    /**
     * Holds index 22.
     */
    public Provider3 clickableSpanFactoryProvider;
    Provider3 binding21;
    Provider3 binding16;
    Provider3 binding15;
    Provider3 binding25;
    /**
     * Holds index 24.
     */
    public Provider3 pendingDialogControllerProvider;
    Provider3 binding23;
    Provider3 binding26;
    Provider3 binding27;
    /**
     * Set in the field initializer, which runs before the constructor body, so every init method
     * below already sees it non-null and passes it to each Binding as the owning component.
     */
    private final ActivityBindingsComponent self = this;
    public final AppComponent component;
    private final ViewModelComponent componentFactory;
    private final Activity activity;
    public final Provider3 menuActionCallbacksProvider;
    public final Provider3 buttonFactoryProvider;
    /**
     * Final, and cast to DelegatingProvider in initDeviceBindings, which attaches index 108. It
     * must be assigned a DelegatingProvider before that method runs.
     */
    public final Provider3 modelWrapperProvider;
    /**
     * Final, and cast to DelegatingProvider in initDeviceBindings, which attaches index 109. It
     * must be assigned a DelegatingProvider before that method runs.
     */
    public final Provider3 rowAdapterProvider;
    public final Provider3 frequencyCapControllerProvider;
    final Provider3 observableProvider;
    final Provider3 imageSizeUtilProvider;
    final Provider3 lateBindingNine;
    final Provider3 lateBindingTen;

    /**
     * Relies on initBaseBindings having run, because commandRouterProvider is created there and
     * only filled here. binding8 must already hold a DelegatingProvider when this runs; any other
     * provider type fails the cast with ClassCastException.
     */
    private final void initCoreBindings() {
        final AppComponent appComponent = this.component;
        final ViewModelComponent viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding12 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 12);
        this.binding655 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 655));
        this.binding658 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 658));
        this.binding657 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 657);
        // binding656 starts as an empty DelegatingProvider, and the scoped index-656 binding is
        // attached a few lines later. Keep the field assignment ahead of bindings 659 to 661 and
        // the addProvider call after them.
        this.binding656 = new DelegatingProvider();
        this.binding659 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 659);
        this.binding660 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 660);
        this.binding661 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 661);
        Provider3 moshiProvider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 656));
        DelegatingProvider.addProvider((DelegatingProvider) this.binding656, moshiProvider);
        this.binding662 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 662);
        // Same pattern as binding656: binding663 is assigned empty here and gets its scoped
        // index-663 delegate only after bindings 664 to 673 exist.
        this.binding663 = new DelegatingProvider();
        this.binding664 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 664);
        this.binding665 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 665);
        this.binding666 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 666);
        this.binding667 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 667);
        this.binding668 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 668);
        this.binding669 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 669);
        this.binding670 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 670));
        this.binding671 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 671));
        this.binding672 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 672));
        this.binding673 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 673));
        Provider3 clientTypeProvider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 663));
        DelegatingProvider.addProvider((DelegatingProvider) this.binding663, clientTypeProvider);
        Provider3 clientConfigProvider2 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 11));
        // commandRouterProvider is the only field that reaches index 11; no field named binding11
        // holds it. Its delegate is the scoped index-11 binding.
        DelegatingProvider.addProvider((DelegatingProvider) this.commandRouterProvider, clientConfigProvider2);
        this.binding674 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 674));
        Provider3 mendelAbc2Provider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 8));
        // binding8 is filled here rather than in initBaseBindings, so reading it before
        // initCoreBindings has run gives a DelegatingProvider with no delegate.
        DelegatingProvider.addProvider((DelegatingProvider) this.binding8, mendelAbc2Provider);
    }

    /**
     * binding2 and binding0 must already hold DelegatingProviders; this method attaches their
     * scoped index-2 and index-0 delegates.
     */
    private final void initSyncBindings() {
        final AppComponent appComponent = this.component;
        final ViewModelComponent viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding676 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 676));
        this.binding678 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 678));
        this.binding677 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 677));
        this.binding675 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 675));
        this.binding679 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 679));
        this.binding680 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 680);
        this.binding681 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 681));
        Provider3 applicationStateProvider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 2));
        // binding2 gets its delegate only here, after bindings 675 to 681 are assigned.
        DelegatingProvider.addProvider((DelegatingProvider) this.binding2, applicationStateProvider);
        this.binding685 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 685);
        this.binding687 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 687);
        this.binding688 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 688);
        this.binding686 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 686);
        this.binding684 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 684));
        this.binding690 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 690));
        this.binding689 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 689));
        this.binding683 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 683);
        this.binding682 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 682);
        Provider3 viewModelFactoryProvider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 0));
        // binding0 is filled with the scoped index-0 binding here. Anything that reads binding0
        // before initSyncBindings runs sees a DelegatingProvider with no delegate yet.
        DelegatingProvider.addProvider((DelegatingProvider) this.binding0, viewModelFactoryProvider);
        this.binding691 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 691));
        this.binding692 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 692));
        this.binding694 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 694));
        this.binding693 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 693));
        this.binding698 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 698));
        this.binding699 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 699);
        this.binding697 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 697));
    }

    /**
     * Assigns indices 55 to 86. Index 63 is kept twice: bare in binding63 and wrapped in
     * cachedBinding63.
     */
    private final void initAccountBindings() {
        final AppComponent appComponent = this.component;
        final ViewModelComponent viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding55 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 55);
        this.binding62 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 62));
        this.binding64 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 64);
        this.binding65 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 65));
        // binding63 must be assigned before the next line wraps it. If a new Binding is put here
        // after the wrap, cachedBinding63 and binding63 stop sharing the same instance.
        this.binding63 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 63);
        this.cachedBinding63 = ProviderFactories.doubleCheck(this.binding63);
        this.binding67 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 67));
        this.binding68 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 68));
        this.binding69 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 69));
        this.binding70 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 70));
        this.binding71 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 71));
        this.binding72 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 72));
        this.binding74 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 74);
        this.binding73 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 73);
        this.binding76 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 76);
        this.binding75 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 75);
        this.binding77 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 77));
        this.binding78 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 78));
        this.binding79 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 79);
        this.binding81 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 81));
        this.binding83 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 83));
        this.binding85 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 85));
        this.binding84 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 84);
        this.binding86 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 86);
    }

    private final void initSettingsBindings() {
        final AppComponent appComponent = this.component;
        final ViewModelComponent viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding696 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 696);
        this.binding700 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 700);
        this.binding695 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 695));
        this.binding701 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 701));
        this.binding703 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 703));
        Provider3 sharedBinding = SharedBindingHolder.instance;
        this.binding702 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 702));
        this.binding704 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 704));
        this.binding706 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 706);
        this.binding707 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 707);
        this.binding705 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 705));
        this.binding708 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 708));
        this.binding710 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 710));
        this.binding709 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 709));
        this.binding712 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 712));
        this.binding711 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 711));
        this.binding714 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 714);
        this.binding713 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 713);
        this.binding716 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 716));
        this.binding715 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 715));
        this.binding717 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 717);
        this.binding719 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 719);
        this.binding718 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 718));
        this.binding720 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 720));
        this.binding721 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 721);
    }

    private final void initNotificationBindings() {
        final AppComponent appComponent = this.component;
        final ViewModelComponent viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding722 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 722));
        this.binding723 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 723);
        this.binding728 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 728);
        this.binding727 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 727);
        this.binding726 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 726);
        this.binding729 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 729);
        this.binding731 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 731);
        this.binding730 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 730);
        this.binding725 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 725);
        this.binding733 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 733);
        this.binding732 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 732);
        this.binding734 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 734));
        this.binding724 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 724);
        this.binding737 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 737);
        this.binding738 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 738);
        this.binding739 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 739);
        this.binding740 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 740);
        // binding736 must be assigned before the next line wraps it, so that scopedBinding736 and
        // binding736 share one instance.
        this.binding736 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 736);
        this.scopedBinding736 = Providers.ensureScoped(this.binding736);
        this.binding735 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 735);
        this.binding741 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 741);
        this.binding743 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 743);
        this.binding742 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 742);
        this.binding744 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 744);
        this.binding745 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 745));
    }

    /**
     * Must run before initCoreBindings, which casts commandRouterProvider to DelegatingProvider
     * and attaches index 11 to it.
     */
    private final void initBaseBindings() {
        final AppComponent appComponent = this.component;
        final ViewModelComponent viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        // Index 1, not 0. The class rule "bindingN holds index N" does not apply to renamed
        // fields.
        this.contextProvider = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 1);
        this.binding3 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 3));
        this.binding5 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 5));
        this.binding4 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 4));
        // binding6 is assigned empty before binding7 and gets its scoped index-6 delegate right
        // after.
        this.binding6 = new DelegatingProvider();
        this.binding7 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 7));
        Provider3 supportFragmentManagerProvider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 6));
        DelegatingProvider.addProvider((DelegatingProvider) this.binding6, supportFragmentManagerProvider);
        this.binding9 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 9));
        this.binding10 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 10));
        this.binding13 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 13);
        // Created empty here and filled in initCoreBindings, so the order of those two calls
        // matters.
        this.commandRouterProvider = new DelegatingProvider();
        this.binding14 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 14);
        this.binding17 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 17));
        this.binding19 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 19);
        this.binding20 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 20);
        this.binding18 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 18);
        // Holds index 22, not an index matching its name.
        this.clickableSpanFactoryProvider = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 22);
        this.binding21 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 21));
        this.binding16 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 16));
        this.binding15 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 15);
        this.binding25 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 25));
        // Holds index 24. provideSnackbarPresenter and createShelfPresenter both read this
        // provider.
        this.pendingDialogControllerProvider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 24));
        this.binding23 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 23);
        this.binding26 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 26);
        this.binding27 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 27));
    }

    /**
     * rowAdapterProvider and modelWrapperProvider are final, so they must already hold
     * DelegatingProviders from construction. This method only attaches their delegates.
     */
    private final void initDeviceBindings() {
        final AppComponent appComponent = this.component;
        final ViewModelComponent viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding231 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 231);
        this.binding232 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 232);
        this.binding233 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 233);
        this.binding234 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 234);
        this.binding235 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 235);
        this.binding236 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 236);
        this.binding237 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 237);
        this.binding238 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 238);
        this.binding239 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 239);
        this.binding241 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 241));
        this.binding240 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 240);
        this.binding242 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 242);
        this.binding244 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 244);
        this.binding243 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 243);
        this.binding245 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 245);
        this.binding246 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 246);
        this.binding247 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 247);
        this.binding248 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 248);
        Provider3 playbackEventQueueProvider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 109));
        // rowAdapterProvider receives index 109. It is read in createSwipeableTrackViewHolder, so
        // that method depends on this having run.
        DelegatingProvider.addProvider((DelegatingProvider) this.rowAdapterProvider, playbackEventQueueProvider);
        Provider3 playbackHapticsProvider = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 108));
        // modelWrapperProvider receives index 108. provideModelWrapper returns the value from this
        // delegate.
        DelegatingProvider.addProvider((DelegatingProvider) this.modelWrapperProvider, playbackHapticsProvider);
        this.binding249 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 249);
        this.binding106 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 106);
        this.binding250 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 250);
        this.binding251 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 251);
        this.binding253 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 253);
    }

    private final void initMediaBindings() {
        final AppComponent appComponent = this.component;
        final ViewModelComponent viewModelComponent = this.componentFactory;
        final ActivityBindingsComponent activityBindingsComponent = this.self;
        this.binding256 = Providers.ensureScoped(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 256));
        this.binding255 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 255);
        this.binding254 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 254);
        this.binding257 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 257);
        this.binding258 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 258);
        this.binding259 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 259);
        this.binding260 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 260);
        this.binding261 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 261);
        this.binding262 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 262);
        this.binding263 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 263);
        this.binding264 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 264);
        this.binding266 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 266);
        this.binding267 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 267);
        this.binding265 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 265);
        this.binding268 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 268);
        this.binding269 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 269);
        this.binding270 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 270);
        this.binding271 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 271);
        this.binding272 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 272);
        this.binding273 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 273);
        this.binding274 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 274);
        this.binding252 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 252);
        this.binding275 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 275);
        this.binding276 = ProviderFactories.doubleCheck(new Binding(appComponent, viewModelComponent, activityBindingsComponent, 276));
        this.binding61 = new Binding(appComponent, viewModelComponent, activityBindingsComponent, 61);
    }

    /**
     * Static, package-level accessor for the private activity field, which has no other reader in
     * this class.
     */
    static Activity getActivity(ActivityBindingsComponent instance) {
        return instance.activity;
    }

    final ShelfPresenter createShelfPresenter() {
        // binding25 is handed over through Providers.wrap instead of being resolved with get()
        // like the other arguments. Constructing the presenter therefore does not call get() on
        // binding25 itself.
        return new ShelfPresenter((Context) contextProvider.get(), Providers.wrap(binding25), (ImageFactory) this.component.imageFactoryProvider.get(), (CommandRouter) commandRouterProvider.get(), (InteractionLogger2) this.component.interactionLoggerProvider.get(), (IconResolver) this.component.iconResolverProvider.get(), (FrequencyCapController) frequencyCapControllerProvider.get(), (ClickableSpanFactory) clickableSpanFactoryProvider.get(), (ButtonFactory) buttonFactoryProvider.get(), (PendingDialogController) pendingDialogControllerProvider.get());
    }

    final ThumbnailOverlayPresenter createThumbnailOverlayPresenter() {
        return new ThumbnailOverlayPresenter((Context) contextProvider.get(), (IconResolver) this.component.iconResolverProvider.get());
    }

    @Override
    public final ModelWrapper provideModelWrapper() {
        // Returns the index-108 delegate attached to modelWrapperProvider in initDeviceBindings.
        return (ModelWrapper) modelWrapperProvider.get();
    }

    /**
     * Every call builds a new view holder and a new ContentSizerFactory. Only the provider-backed
     * arguments can be shared between view holders.
     */
    final SwipeableTrackViewHolder createSwipeableTrackViewHolder() {
        Context context = (Context) contextProvider.get();
        AppComponent appComponent = this.component;
        ImageFactory imageFactory = (ImageFactory) appComponent.imageFactoryProvider.get();
        PlaybackState2 playbackState = (PlaybackState2) appComponent.playbackStateProvider.get();
        PlaybackComponent playbackComponent = (PlaybackComponent) appComponent.playbackComponentProvider.get();
        MenuActionCallbacks menuActionCallbacks = (MenuActionCallbacks) menuActionCallbacksProvider.get();
        ApplicationComponent applicationComponent = appComponent.component;
        SelectionState selectionState = (SelectionState) applicationComponent.selectionStateProvider.get();
        RowAdapter rowAdapter = (RowAdapter) rowAdapterProvider.get();
        StateSubject stateSubject = (StateSubject) appComponent.stateSubjectProvider.get();
        Observable2 observable = (Observable2) observableProvider.get();
        Observable2 observableStream = (Observable2) appComponent.observableStreamProvider.get();
        StatusBus statusBus = (StatusBus) applicationComponent.statusBusProvider.get();
        // Receives providers rather than resolved values. binding5 and the three sizer providers
        // are not called with get() at this point.
        ContentSizerFactory contentSizerFactory = new ContentSizerFactory(binding5, appComponent.sizerSourceProvider, appComponent.sizerConfigProvider, appComponent.sizerSettingsProvider);
        ClickListener clickListener = (ClickListener) appComponent.clickListenerProvider.get();
        ExperimentFlags experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
        Provider3 imageSizeUtilProvider = this.imageSizeUtilProvider;
        AudioOpsWatcher audioOpsWatcher = createAudioOpsWatcher();
        CommandRouterPeer commandRouterPeer = createCommandRouterPeer();
        // Resolved here but not handed to the view holder.
        ImageSizeUtil imageSizeUtil = (ImageSizeUtil) imageSizeUtilProvider.get();
        ModeSwitchDelegate modeSwitchDelegate = (ModeSwitchDelegate) appComponent.modeSwitchDelegateProvider.get();
        IconThemeProvider iconThemeProvider = (IconThemeProvider) appComponent.iconThemeSource.get();
        // binding83 and the lazy dependency are passed wrapped, not resolved, unlike most other
        // arguments.
        LazyValue lazyBinding83 = Providers.wrap(binding83);
        LazyValue lazyDependency = Providers.wrap(appComponent.lazyDependencyProvider);
        ExperimentFlags featureFlags = (ExperimentFlags) appComponent.featureFlagsProvider.get();
        // Several arguments share a type: observable and observableStream are both Observable2,
        // and experimentFlags and featureFlags are both ExperimentFlags. Swapping either pair
        // still compiles, so keep their order matched to the constructor.
        return new SwipeableTrackViewHolder(context, imageFactory, playbackState, playbackComponent, menuActionCallbacks, selectionState, rowAdapter, stateSubject, observable, observableStream, statusBus, contentSizerFactory, clickListener, experimentFlags, audioOpsWatcher, commandRouterPeer, modeSwitchDelegate, iconThemeProvider, lazyBinding83, lazyDependency, featureFlags);
    }

    @Override
    public final PendingDialogController provideSnackbarPresenter() {
        // Returns the index-24 provider's value, the same source createShelfPresenter passes as
        // its last argument.
        return (PendingDialogController) pendingDialogControllerProvider.get();
    }

    final LibraryViewModeStore createLibraryViewModeStore() {
        // Every argument comes from the AppComponent, including appContextProvider rather than
        // this component's contextProvider (index 1).
        return new LibraryViewModeStore((Context) this.component.appContextProvider.get(), (ContentRepository) this.component.contentRepositoryProvider.get(), (AccountSource) this.component.accountSourceProvider.get(), (Executor) this.component.executorProvider.get());
    }

    @Override
    public final PermissionHelper providePermissionHelper() {
        // permissionHelperProvider must be assigned before this is called. If the field is still
        // null, get() throws NullPointerException.
        return (PermissionHelper) permissionHelperProvider.get();
    }

    final SingleSelectMenuBuilder createSingleSelectMenuBuilder() {
        // Uses appContextProvider from the AppComponent, not this component's contextProvider.
        return new SingleSelectMenuBuilder((Context) this.component.appContextProvider.get(), (EntityStoreHelper) this.component.entityStoreHelperProvider.get());
    }
}
