/*
 * Builds a media-level dependency graph on top of an AppComponent and turns integer-keyed
 * SwitchingProvider4 instances into the provider fields this class reads from. The constructor
 * creates every provider in a fixed order. Bindings that other providers must reference before
 * they exist start as empty DelegateFactory placeholders, and each placeholder is wired to its
 * real provider later. Interface getters and the inject methods read values from these fields or
 * from the app component's providers, while the create and collect methods assemble fresh objects,
 * maps and sets on each call. All fields are final and set only in the constructor, so every
 * getter sees the same provider objects for the life of the component.
 */
package unnamed;
import dagger.internal.DelegateFactory;

import com.google.common.collect.ImmutableSet;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableMap;

import android.content.Context;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import java.util.Optional;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Most overrides here are one-line casts of a provider's get() result. A field paired with the
 * wrong type therefore surfaces only as a ClassCastException at the cast, not at compile time.
 */
public final class MediaComponent implements MediaDependencies {

    /**
     * Always refers to this instance. collectListeners reads its providers through this field
     * rather than through this directly, with the same result.
     */
    private final MediaComponent mediaComponent = this;
    /**
     * Parent graph from which application-wide providers such as featureFlagsProvider and
     * configSourceProvider are read. It is also handed to every SwitchingProvider4 built in the
     * constructor.
     */
    public final AppComponent appComponent;


    /**
     * Reads the flags straight from the app component on each call, so this component keeps no
     * copy of its own.
     */
    @Override
    public final FeatureFlags getFeatureFlags() {
        return (FeatureFlags) appComponent.featureFlagsProvider.get();
    }

    /**
     * Goes through provider43, a DelegateFactory that works only after the constructor has set its
     * delegate; before that point a get() throws IllegalStateException from DelegateFactory.
     */
    @Override
    public final PlaybackConfigurator getPlaybackConfigurator() {
        return (PlaybackConfigurator) provider43.get();
    }


    /**
     * The number in each providerN or factoryN name is the id passed to the SwitchingProvider4
     * that ends up backing that field, and the switch inside SwitchingProvider4 decides what each
     * id returns. providerN fields hold a wrapped form, and factoryN fields hold the bare
     * SwitchingProvider4 (factory57 reaches its own through a DelegateFactory).
     */
    final DependencyProvider provider2;

    final DependencyProvider provider1;

    final DependencyProvider provider4;

    final DependencyProvider provider3;

    final DependencyProvider provider6;

    final DependencyProvider provider7;

    final DependencyProvider provider8;

    final DependencyProvider provider9;

    final DependencyProvider provider10;

    final DependencyProvider provider11;

    final DependencyProvider provider12;

    final DependencyProvider provider13;

    final DependencyProvider provider14;

    final DependencyProvider provider15;

    final DependencyProvider provider5;

    final DependencyProvider provider18;

    final DependencyProvider provider17;

    /**
     * factory16 keeps the unwrapped SwitchingProvider4 while provider16 wraps that same instance,
     * so both forms of id 16 share one underlying object.
     */
    final DependencyProvider factory16;

    final DependencyProvider provider16;

    final DependencyProvider provider24;

    final DependencyProvider provider25;

    final DependencyProvider provider23;

    final DependencyProvider provider22;

    final DependencyProvider provider26;

    /**
     * Held only in unwrapped form. factory28 is passed to PlaybackEngineFactory and read directly
     * by createQueueController and createSequencePrefetcher as their PlaybackConfig source.
     */
    final DependencyProvider factory28;

    final DependencyProvider provider27;

    final DependencyProvider provider21;

    final DependencyProvider factory29;

    final DependencyProvider factory30;

    /**
     * provider33, provider32, provider35, provider36, provider47 and provider64 are wrapped with
     * DoubleCheckProvider.doubleCheck instead of ScopedProvider.ensureScoped. The constructor
     * alone decides which wrapper each id gets.
     */
    final DependencyProvider provider33;

    final DependencyProvider provider32;

    final DependencyProvider factory34;

    final DependencyProvider provider31;

    final DependencyProvider provider35;

    final DependencyProvider provider36;

    final DependencyProvider provider37;

    final DependencyProvider provider20;

    /**
     * One of nine fields typed as javax.inject.Provider that start as empty DelegateFactory
     * placeholders. The others are provider38, provider42, provider46, provider39, provider67,
     * provider0, provider43 and factory57.
     */
    final Provider provider19;

    final DependencyProvider provider41;

    final DependencyProvider provider40;

    final Provider provider38;

    final DependencyProvider factory45;

    final DependencyProvider provider49;

    final DependencyProvider provider48;

    final DependencyProvider provider51;

    final DependencyProvider provider50;

    final DependencyProvider provider53;

    final DependencyProvider provider52;

    final DependencyProvider provider54;

    final DependencyProvider provider56;

    final DependencyProvider provider55;

    final DependencyProvider provider47;

    final DependencyProvider provider60;

    final DependencyProvider provider59;

    final DependencyProvider provider58;

    final Provider provider42;

    final Provider provider46;

    final DependencyProvider provider62;

    final DependencyProvider provider61;

    final DependencyProvider provider64;

    final Provider provider39;

    final DependencyProvider provider69;

    final DependencyProvider provider71;

    final DependencyProvider provider74;

    final DependencyProvider provider76;

    final DependencyProvider provider77;

    final DependencyProvider provider75;

    final DependencyProvider provider73;

    final DependencyProvider provider72;

    final DependencyProvider provider70;

    final DependencyProvider provider68;

    final DependencyProvider provider78;

    final DependencyProvider provider80;

    final DependencyProvider provider79;

    final DependencyProvider provider83;

    final DependencyProvider provider82;

    final DependencyProvider provider84;

    final DependencyProvider provider81;

    final DependencyProvider provider85;

    final DependencyProvider factory87;

    final DependencyProvider provider86;

    final DependencyProvider provider88;

    /**
     * Backs getPlaybackService. Its placeholder is the first of the nine to receive a delegate, at
     * the scoped67 step.
     */
    final Provider provider67;

    final Provider provider0;

    final DependencyProvider provider92;

    final DependencyProvider provider96;

    final DependencyProvider provider98;

    final DependencyProvider provider97;

    final DependencyProvider provider95;

    final DependencyProvider provider94;

    final DependencyProvider provider99;

    final DependencyProvider provider100;

    final DependencyProvider provider101;

    final DependencyProvider provider93;

    final DependencyProvider provider102;

    final DependencyProvider provider91;

    final DependencyProvider provider90;

    final DependencyProvider provider103;

    final DependencyProvider provider104;

    final DependencyProvider provider89;

    final DependencyProvider provider105;

    final DependencyProvider factory106;

    final DependencyProvider provider106;

    final DependencyProvider provider107;

    final DependencyProvider provider109;

    final DependencyProvider provider110;

    final DependencyProvider provider111;

    final DependencyProvider factory108;

    final DependencyProvider provider108;

    final DependencyProvider provider112;

    final DependencyProvider provider113;

    final DependencyProvider provider115;

    final DependencyProvider provider116;

    final DependencyProvider provider114;

    final DependencyProvider factory117;

    final DependencyProvider provider117;

    final DependencyProvider provider118;

    final DependencyProvider provider119;

    final DependencyProvider factory120;

    final DependencyProvider provider120;

    final DependencyProvider factory121;

    final DependencyProvider provider121;

    final DependencyProvider provider124;

    final DependencyProvider provider123;

    final DependencyProvider provider126;

    /**
     * Read by getPlaybackConfigurator. Its delegate is set only after provider44 is built, late in
     * the constructor.
     */
    final Provider provider43;

    final DependencyProvider provider131;

    final DependencyProvider provider130;

    final DependencyProvider provider132;

    final DependencyProvider provider129;

    final DependencyProvider provider128;

    final DependencyProvider provider133;

    final DependencyProvider factory127;

    final DependencyProvider provider135;

    final DependencyProvider provider134;

    final DependencyProvider factory125;

    final DependencyProvider factory136;

    final DependencyProvider provider122;

    final DependencyProvider provider138;

    /**
     * Unlike the other placeholders, this one receives a bare SwitchingProvider4 as its delegate,
     * not a ScopedProvider-wrapped one.
     */
    final Provider factory57;

    final DependencyProvider provider137;

    final DependencyProvider provider139;

    final DependencyProvider provider141;

    final DependencyProvider provider140;

    final DependencyProvider provider142;

    final DependencyProvider provider143;

    final DependencyProvider provider145;

    final DependencyProvider provider144;

    final DependencyProvider provider147;

    final DependencyProvider provider146;

    final DependencyProvider provider148;

    final DependencyProvider provider149;

    final DependencyProvider provider150;

    final DependencyProvider provider151;

    final DependencyProvider provider152;

    final DependencyProvider provider66;

    final DependencyProvider factory153;

    final DependencyProvider provider153;

    final DependencyProvider factory154;

    final DependencyProvider provider154;

    final DependencyProvider factory155;

    final DependencyProvider provider155;

    final DependencyProvider factory156;

    final DependencyProvider provider156;

    final DependencyProvider provider157;

    final DependencyProvider provider158;

    final DependencyProvider factory65;

    final DependencyProvider provider159;

    final DependencyProvider provider63;

    final DependencyProvider factory160;

    final DependencyProvider provider160;

    final DependencyProvider factory161;

    final DependencyProvider factory162;

    final DependencyProvider factory164;

    final DependencyProvider factory163;

    final DependencyProvider factory165;

    final DependencyProvider factory166;

    final DependencyProvider provider168;

    final DependencyProvider provider169;

    final DependencyProvider provider170;

    final DependencyProvider provider167;

    final DependencyProvider factory171;

    final DependencyProvider factory172;

    final DependencyProvider provider44;

    final DependencyProvider factory173;

    final DependencyProvider provider173;

    final DependencyProvider factory0;

    final DependencyProvider provider175;

    final DependencyProvider provider174;

    final DependencyProvider provider179;

    final DependencyProvider provider182;

    final DependencyProvider provider183;

    final DependencyProvider provider186;

    /**
     * The only DependencyProvider field declared public, so code outside this class and package
     * can call its get() directly.
     */
    public final DependencyProvider provider189;

    final DependencyProvider provider190;

    final DependencyProvider provider191;


    /**
     * Must run to completion before any provider's get() is used. Each SwitchingProvider4 receives
     * this half-built component, fields assigned later in the constructor stay null until their
     * line runs, and each DelegateFactory placeholder throws until its delegate is set.
     */
    public MediaComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        provider2 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 2));
        provider1 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 1));
        provider4 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 4));
        provider3 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 3));
        provider6 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 6));
        provider7 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 7));
        provider8 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 8));
        provider9 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 9));
        provider10 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 10));
        provider11 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 11));
        provider12 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 12));
        provider13 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 13));
        provider14 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 14));
        provider15 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 15));
        provider5 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 5));
        provider18 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 18));
        provider17 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 17));
        // Kept in a separate field so the same SwitchingProvider4 can be used both bare and
        // through provider16.
        factory16 = new SwitchingProvider4(appComponent, this, 16);
        provider16 = ScopedProvider.ensureScoped(factory16);
        provider24 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 24));
        provider25 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 25));
        provider23 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 23));
        provider22 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 22));
        provider26 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 26));
        // Stored without any wrapper, so whether repeated get() calls share one instance is left
        // to SwitchingProvider4.
        factory28 = new SwitchingProvider4(appComponent, this, 28);
        provider27 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 27));
        provider21 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 21));
        factory29 = new SwitchingProvider4(appComponent, this, 29);
        factory30 = new SwitchingProvider4(appComponent, this, 30);
        provider33 = DoubleCheckProvider.doubleCheck(new SwitchingProvider4(appComponent, this, 33));
        provider32 = DoubleCheckProvider.doubleCheck(new SwitchingProvider4(appComponent, this, 32));
        factory34 = new SwitchingProvider4(appComponent, this, 34);
        provider31 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 31));
        provider35 = DoubleCheckProvider.doubleCheck(new SwitchingProvider4(appComponent, this, 35));
        provider36 = DoubleCheckProvider.doubleCheck(new SwitchingProvider4(appComponent, this, 36));
        provider37 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 37));
        provider20 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 20));
        // Created empty now so that providers built before id 19 can already hold a reference to
        // it. It is filled near the end, after ids 43, 42, 39 and 38 have been wired.
        provider19 = new DelegateFactory();
        provider41 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 41));
        provider40 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 40));
        // Placeholder for id 38, whose value getFirstEventHandler and getSecondEventHandler both
        // read. It is wired just before provider19.
        provider38 = new DelegateFactory();
        factory45 = new SwitchingProvider4(appComponent, this, 45);
        provider49 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 49));
        provider48 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 48));
        provider51 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 51));
        provider50 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 50));
        provider53 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 53));
        provider52 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 52));
        provider54 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 54));
        provider56 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 56));
        provider55 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 55));
        provider47 = DoubleCheckProvider.doubleCheck(new SwitchingProvider4(appComponent, this, 47));
        provider60 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 60));
        provider59 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 59));
        provider58 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 58));
        // The placeholders for ids 42 and 46 are made together, but 46 is wired much earlier,
        // right after factory57, while 42 is wired right after provider43.
        this.provider42 = new DelegateFactory();
        this.provider46 = new DelegateFactory();
        provider62 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 62));
        provider61 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 61));
        provider64 = DoubleCheckProvider.doubleCheck(new SwitchingProvider4(appComponent, this, 64));
        // Placeholder for id 39, wired between provider42 and provider38.
        this.provider39 = new DelegateFactory();
        provider69 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 69));
        provider71 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 71));
        provider74 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 74));
        provider76 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 76));
        provider77 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 77));
        provider75 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 75));
        provider73 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 73));
        provider72 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 72));
        provider70 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 70));
        provider68 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 68));
        provider78 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 78));
        provider80 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 80));
        provider79 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 79));
        provider83 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 83));
        provider82 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 82));
        provider84 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 84));
        provider81 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 81));
        provider85 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 85));
        factory87 = new SwitchingProvider4(appComponent, this, 87);
        provider86 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 86));
        provider88 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 88));
        // Placeholders for ids 67 and 0. These two are the first and the last placeholders to
        // receive a delegate.
        this.provider67 = new DelegateFactory();
        this.provider0 = new DelegateFactory();
        provider92 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 92));
        provider96 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 96));
        provider98 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 98));
        provider97 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 97));
        provider95 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 95));
        provider94 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 94));
        provider99 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 99));
        provider100 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 100));
        provider101 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 101));
        provider93 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 93));
        provider102 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 102));
        provider91 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 91));
        provider90 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 90));
        provider103 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 103));
        provider104 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 104));
        provider89 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 89));
        provider105 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 105));
        factory106 = new SwitchingProvider4(appComponent, this, 106);
        provider106 = ScopedProvider.ensureScoped(factory106);
        provider107 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 107));
        provider109 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 109));
        provider110 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 110));
        provider111 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 111));
        factory108 = new SwitchingProvider4(appComponent, this, 108);
        provider108 = ScopedProvider.ensureScoped(factory108);
        provider112 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 112));
        provider113 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 113));
        provider115 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 115));
        provider116 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 116));
        provider114 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 114));
        factory117 = new SwitchingProvider4(appComponent, this, 117);
        provider117 = ScopedProvider.ensureScoped(factory117);
        provider118 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 118));
        provider119 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 119));
        factory120 = new SwitchingProvider4(appComponent, this, 120);
        provider120 = ScopedProvider.ensureScoped(factory120);
        factory121 = new SwitchingProvider4(appComponent, this, 121);
        provider121 = ScopedProvider.ensureScoped(factory121);
        provider124 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 124));
        provider123 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 123));
        provider126 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 126));
        // Placeholder for id 43, through which getPlaybackConfigurator reads.
        this.provider43 = new DelegateFactory();
        provider131 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 131));
        provider130 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 130));
        provider132 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 132));
        provider129 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 129));
        provider128 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 128));
        provider133 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 133));
        factory127 = new SwitchingProvider4(appComponent, this, 127);
        provider135 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 135));
        provider134 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 134));
        factory125 = new SwitchingProvider4(appComponent, this, 125);
        factory136 = new SwitchingProvider4(appComponent, this, 136);
        provider122 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 122));
        provider138 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 138));
        // Placeholder for id 57. Its later delegate is the unwrapped switching57.
        this.factory57 = new DelegateFactory();
        provider137 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 137));
        provider139 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 139));
        provider141 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 141));
        provider140 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 140));
        provider142 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 142));
        provider143 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 143));
        provider145 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 145));
        provider144 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 144));
        provider147 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 147));
        provider146 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 146));
        provider148 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 148));
        provider149 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 149));
        provider150 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 150));
        provider151 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 151));
        // Delegates created above are wired to their providers once those exist.
        DependencyProvider scoped67 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 67));
        // After this line, getPlaybackService runs provider67.get(), which forwards to scoped67
        // and from there to the SwitchingProvider4 for id 67; before it, the same call throws.
        // DelegateFactory.setDelegate also rejects a second call on the same placeholder.
        DelegateFactory.setDelegate((DelegateFactory) this.provider67, scoped67);
        provider152 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 152));
        provider66 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 66));
        factory153 = new SwitchingProvider4(appComponent, this, 153);
        provider153 = ScopedProvider.ensureScoped(factory153);
        factory154 = new SwitchingProvider4(appComponent, this, 154);
        provider154 = ScopedProvider.ensureScoped(factory154);
        factory155 = new SwitchingProvider4(appComponent, this, 155);
        provider155 = ScopedProvider.ensureScoped(factory155);
        factory156 = new SwitchingProvider4(appComponent, this, 156);
        provider156 = ScopedProvider.ensureScoped(factory156);
        provider157 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 157));
        provider158 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 158));
        factory65 = new SwitchingProvider4(appComponent, this, 65);
        provider159 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 159));
        provider63 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 63));
        factory160 = new SwitchingProvider4(appComponent, this, 160);
        provider160 = ScopedProvider.ensureScoped(factory160);
        SwitchingProvider4 switching57 = new SwitchingProvider4(appComponent, this, 57);
        // The delegate here is the bare switching57 with no scoping wrapper, which sets factory57
        // apart from every other placeholder.
        DelegateFactory.setDelegate((DelegateFactory) this.factory57, switching57);
        DependencyProvider scoped46 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 46));
        // provider46 is passed into createPlaybackEngineFactory as a provider, not as a value, so
        // only its later get() needs this delegate.
        DelegateFactory.setDelegate((DelegateFactory) this.provider46, scoped46);
        factory161 = new SwitchingProvider4(appComponent, this, 161);
        factory162 = new SwitchingProvider4(appComponent, this, 162);
        factory164 = new SwitchingProvider4(appComponent, this, 164);
        factory163 = new SwitchingProvider4(appComponent, this, 163);
        factory165 = new SwitchingProvider4(appComponent, this, 165);
        factory166 = new SwitchingProvider4(appComponent, this, 166);
        provider168 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 168));
        provider169 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 169));
        provider170 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 170));
        provider167 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 167));
        factory171 = new SwitchingProvider4(appComponent, this, 171);
        factory172 = new SwitchingProvider4(appComponent, this, 172);
        provider44 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 44));
        DependencyProvider scoped43 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 43));
        // Wired after provider44 and the factory161 to factory172 group exist. From here on,
        // getPlaybackConfigurator can return a value.
        DelegateFactory.setDelegate((DelegateFactory) this.provider43, scoped43);
        DependencyProvider scoped42 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 42));
        // The remaining placeholders are filled in the order 42, 39, 38, 19 and then 0. Each is a
        // separate object, and none may be read before its own setDelegate line has run.
        DelegateFactory.setDelegate((DelegateFactory) this.provider42, scoped42);
        DependencyProvider scoped39 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 39));
        DelegateFactory.setDelegate((DelegateFactory) this.provider39, scoped39);
        factory173 = new SwitchingProvider4(appComponent, this, 173);
        provider173 = ScopedProvider.ensureScoped(factory173);
        DependencyProvider scoped38 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 38));
        DelegateFactory.setDelegate((DelegateFactory) provider38, scoped38);
        DependencyProvider scoped19 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 19));
        DelegateFactory.setDelegate((DelegateFactory) provider19, scoped19);
        // Id 0 is kept bare in factory0 and also, through scoped0, behind the provider0
        // placeholder, which is the last placeholder to be wired.
        factory0 = new SwitchingProvider4(appComponent, this, 0);
        DependencyProvider scoped0 = ScopedProvider.ensureScoped(factory0);
        DelegateFactory.setDelegate((DelegateFactory) this.provider0, scoped0);
        // These nine providers are created only after every placeholder has been filled.
        provider175 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 175));
        provider174 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 174));
        provider179 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 179));
        provider182 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 182));
        provider183 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 183));
        provider186 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 186));
        provider189 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 189));
        provider190 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 190));
        provider191 = ScopedProvider.ensureScoped(new SwitchingProvider4(appComponent, this, 191));
    }


    /**
     * Passes provider60's stream first and provider3's second. injectTimelineStore takes the same
     * two streams in the opposite order, so each argument order must follow its own
     * setDependencies signature.
     */
    public final void injectPlaybackSettingsHolder(PlaybackSettingsHolder playbackSettingsHolder) {
        playbackSettingsHolder.setDependencies((Observable) provider60.get(), (Observable) provider3.get());
    }


    /**
     * provider70 is the same field that getPlaybackStateHolder and injectPlaybackService read, and
     * the flags come from the app component on each call.
     */
    public final void injectTimelineStore(TimelineStore timelineStore) {
        timelineStore.setDependencies((Observable) provider3.get(), (Observable) provider60.get(),
                (PlaybackStateHolder) provider70.get(), (FeatureFlags) appComponent.featureFlagsProvider.get());
    }


    // Instantiates the eagerly created handlers; the resulting set is not kept.
    final void initializeEagerHandlers() {
        // The 17 get() calls run left to right before ImmutableSet.of sees any of them. If any
        // provider returns null, ImmutableSet.of then throws NullPointerException, and equal
        // values are folded into one element.
        ImmutableSet.of(provider86.get(),
                provider88.get(),
                provider89.get(),
                provider105.get(),
                provider106.get(),
                provider107.get(),
                provider108.get(),
                provider112.get(),
                provider113.get(),
                provider114.get(),
                provider117.get(),
                provider118.get(),
                provider119.get(),
                provider120.get(),
                provider121.get(),
                provider122.get(),
                provider137.get()
        );
    }


    /**
     * Reads provider70, the same state holder passed to injectTimelineStore and
     * injectPlaybackService.
     */
    @Override
    public final PlaybackStateHolder getPlaybackStateHolder() {
        return (PlaybackStateHolder) provider70.get();
    }


    /**
     * Builds a new Clock3 on every call from three current values: the playability policy from
     * provider83, the modality manager from provider23 and the flags. getModelClock builds Clock3
     * from four ModelHolders instead, so the two getters use different constructors.
     */
    @Override
    public final Clock3 getPolicyClock() {
        return new Clock3(
                (PlayabilityPolicyBase) provider83.get(),
                (PlaybackModalityManager) provider23.get(),
                (FeatureFlags) appComponent.featureFlagsProvider.get()
        );
    }


    /**
     * Reads the same field, provider23, as getPlaybackModalityManager, so both getters return
     * whatever that provider yields.
     */
    @Override
    public final PlaybackModalityManager getModalityManager() {
        return (PlaybackModalityManager) provider23.get();
    }

    /**
     * provider16 wraps the same SwitchingProvider4 kept in factory16.
     */
    @Override
    public final PlaybackSession getPlaybackSession() {
        return (PlaybackSession) provider16.get();
    }

    @Override
    public final PlaybackCache getPlaybackCache() {
        return (PlaybackCache) provider93.get();
    }


    @Override
    public final SequenceItemHolder getSequenceItemHolder() {
        return (SequenceItemHolder) provider92.get();
    }


    /**
     * provider148 is also the second ModelHolder passed into createClock3.
     */
    @Override
    public final ModelHolder getModelHolder() {
        return (ModelHolder) provider148.get();
    }


    /**
     * Each getEventStreamN returns the Observable from the providerN with the same number, so a
     * change to one field must keep its getter aligned.
     */
    @Override
    public final Observable getEventStream110() {
        return (Observable) provider110.get();
    }

    @Override
    public final Observable getEventStream60() {
        return (Observable) provider60.get();
    }


    @Override
    public final Observable getEventStream3() {
        return (Observable) provider3.get();
    }

    /**
     * Because distinctUntilChanged comes first, an upstream sequence A, A, B reaches switchMap
     * only as A, B. When B arrives, switchMap drops the inner stream made for A and continues with
     * the one made for B.
     */
    @Override
    public final Observable chainEventStreams(MediaComponentFunction function1,
                        MediaComponentFunction function2) {
        // function1 is applied to this component. Its stream passes through distinctUntilChanged()
        // before switchMap, with function2 carried into the DispatchFunction7.
        Observable stream = ((Observable) function1.apply(this)).distinctUntilChanged().switchMap(new DispatchFunction7(function2, 9));
        // Dereferences the result, so a null would fail here with a NullPointerException instead
        // of at the caller.
        stream.getClass();
        return stream;
    }

    @Override
    public final Observable getEventStream51() {
        return (Observable) provider51.get();
    }

    @Override
    public final Observable getEventStream179() {
        return (Observable) provider179.get();
    }

    @Override
    public final Observable getEventStream103() {
        return (Observable) provider103.get();
    }

    @Override
    public final Observable getEventStream71() {
        return (Observable) provider71.get();
    }

    @Override
    public final Observable getEventStream183() {
        return (Observable) provider183.get();
    }


    @Override
    public final SequenceController getSequenceController() {
        return (SequenceController) provider90.get();
    }


    @Override
    public final Observable getEventStream182() {
        return (Observable) provider182.get();
    }

    @Override
    public final Observable getEventStream104() {
        return (Observable) provider104.get();
    }


    @Override
    public final Observable getEventStream76() {
        return (Observable) provider76.get();
    }

    @Override
    public final Observable getEventStream77() {
        return (Observable) provider77.get();
    }

    @Override
    public final Observable getEventStream17() {
        return (Observable) provider17.get();
    }

    @Override
    public final Observable getEventStream49() {
        return (Observable) provider49.get();
    }

    @Override
    public final Observable getEventStream111() {
        return (Observable) provider111.get();
    }


    /**
     * Builds a new map on every call, keyed by exact Class objects, so a map.get with a subclass's
     * Class finds no entry. Only the SequenceItemImpl value is a fresh PrefetchDelegateImpl each
     * time; ImmutableMap.of throws on a duplicate key or a null value from provider94 or
     * provider99.
     */
    final Map createPrefetchDelegates() {
        return ImmutableMap.of(
                SequenceItemImpl.class, new PrefetchDelegateImpl(),
                VideoPlaybackItem.class, (PrefetchDelegate) provider94.get(),
                ReelNonVideoCommand.class, (PrefetchDelegate) provider99.get()
        );
    }


    /**
     * Returns a new Clock3 on each call by way of createClock3.
     */
    @Override
    public final Clock3 getModelClock() {
        return createClock3();
    }

    /**
     * The four ModelHolder arguments from ids 146, 148, 149 and 150 are positional and share one
     * static type, so swapping two would still compile but put holders in the wrong slots.
     */
    final Clock3 createClock3() {
        return new Clock3(
                (ModelHolder) provider146.get(),
                (ModelHolder) provider148.get(),
                (ModelHolder) provider149.get(),
                (ModelHolder) provider150.get()
        );
    }

    /**
     * Reads the bare factory127 rather than a wrapped provider. createPlaybackEngineFactory
     * receives that same factory127 as one of its providers.
     */
    @Override
    public final PageEvent getPageEvent() {
        return (PageEvent) factory127.get();
    }


    /**
     * Passes the logger provider itself, not a value from it, plus a null second argument, and
     * returns a new ImageHolder per call.
     */
    final ImageHolder createImageHolder() {
        return new ImageHolder(
                appComponent.pageVisibilityLoggerProvider,
                null
        );
    }


    /**
     * Resolves the helper now and wraps it in a one-element set. A null helper makes
     * ImmutableSet.of throw NullPointerException.
     */
    final Set createServiceHelperSet() {
        ServiceHelper serviceHelper = (ServiceHelper) appComponent.serviceHelperProvider.get();
        return ImmutableSet.of(serviceHelper);
    }


    /**
     * Hands over providers rather than values, so building this factory calls get() on none of
     * them; each is resolved only when PlaybackEngineFactory asks. The long argument list is
     * positional and must match the constructor's parameter order exactly.
     */
    final PlaybackEngineFactory createPlaybackEngineFactory() {
        AppComponent appComponent = this.appComponent;
        // mediaCacheProvider goes through Objects.requireNonNull, so a null field on the app
        // component throws NullPointerException here. provider69, provider167 and that cache
        // provider are wrapped in ProviderWrapper, and the rest are passed as they are.
        return new PlaybackEngineFactory(
                appComponent.clockProvider,
                appComponent.appConfigProvider,
                appComponent.networkStateProvider,
                appComponent.playerLoggerProvider,
                factory45,
                provider46,
                provider23,
                provider16,
                appComponent.playerConfigSupplierProvider,
                appComponent.backgroundExecutorProvider,
                factory161,
                appComponent.formatFilterProvider,
                appComponent.eventLoggerProvider,
                appComponent.configSourceProvider,
                factory162,
                appComponent.playbackMetricsProvider,
                new ProviderWrapper(provider69),
                appComponent.playerTelemetryProvider,
                factory163,
                factory165,
                appComponent.featureFlagsProvider,
                appComponent.identityProvider,
                factory166,
                appComponent.streamSelectorProvider,
                appComponent.errorReporterProvider,
                appComponent.experimentFlagsProvider,
                factory28,
                factory127,
                new ProviderWrapper(provider167),
                factory171,
                provider126,
                appComponent.drmSessionProvider,
                provider134,
                new ProviderWrapper(Objects.requireNonNull(appComponent.mediaCacheProvider)),
                appComponent.applicationProvider,
                ProviderFactories.DEFAULT,
                factory172,
                provider75
        );
    }


    /**
     * provider21 is also the second argument to createPlayerModuleFactory, passed there as a
     * provider.
     */
    @Override
    public final PlayerService getPlayerService() {
        return (PlayerService) provider21.get();
    }

    /**
     * Same app-level source that createPlaybackConfig reads its cold-start settings from.
     */
    @Override
    public final ConfigSource4 getConfigSource() {
        return (ConfigSource4) appComponent.configSourceProvider.get();
    }

    /**
     * Goes through the provider67 placeholder, which is usable once the constructor has returned.
     */
    @Override
    public final PlaybackService getPlaybackService() {
        return (PlaybackService) provider67.get();
    }


    /**
     * Resolves most arguments immediately, but audioRoutingProvider is wrapped with
     * ScopedProvider.wrap and passed as a provider, so audio routing is not fetched when the
     * manager is built.
     */
    final PlaybackAudioManager createPlaybackAudioManager() {
        return new PlaybackAudioManager(
                (Context) appComponent.contextProvider.get(),
                (PlaybackModalityManager) provider23.get(),
                (PlayerConfigSupplier) appComponent.playerConfigSupplierProvider.get(),
                (Executor) appComponent.executorProvider.get(),
                (AudioFocusSupplier) provider79.get(),
                ScopedProvider.wrap(appComponent.audioRoutingProvider),
                (FeatureFlags) appComponent.featureFlagsProvider.get()
        );
    }


    /**
     * Builds a fresh PlaybackConfig on every call from current config source and experiment
     * values. Nothing here caches the result.
     */
    final PlaybackConfig createPlaybackConfig() {
        AppComponent appComponent = this.appComponent;
        ConfigSource4 configSource = (ConfigSource4) appComponent.configSourceProvider.get();
        ExperimentFlags experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
        AutoOfflineController autoOfflineController =
                (AutoOfflineController) appComponent.autoOfflineControllerProvider.get();
        PlaybackConfigBuilder builder = PlaybackConfig.builder();
        // Fetching is switched on unconditionally; only the cold-start and experiment-driven
        // settings vary.
        builder.setFetchEnabled(true);
        // Each of the three cold-start settings calls FeatureFlags.mediaFetchConfig again and
        // reads coldConfig. When coldConfig is null, the protobuf default instance supplies the
        // field, so with no cold config all three settings take the default instance's values.
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig fetchConfig =
                FeatureFlags.mediaFetchConfig(configSource).coldConfig;
        builder.setFetchOnColdStart((fetchConfig == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                : fetchConfig).fetchOnColdStart);
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig prefetchConfig =
                FeatureFlags.mediaFetchConfig(configSource).coldConfig;
        builder.setPrefetchOnColdStart((prefetchConfig == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                : prefetchConfig).prefetchOnColdStart);
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig bufferConfig =
                FeatureFlags.mediaFetchConfig(configSource).coldConfig;
        builder.setBufferOnColdStart((bufferConfig == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                : bufferConfig).bufferOnColdStart);
        // The early-fetch setting reads the app's ExperimentFlags, while the offline setting on
        // the next step reads the ExperimentFlags object held inside AutoOfflineController, so the
        // two may come from different objects.
        builder.setEarlyFetchEnabled(experimentFlags.getBooleanFlagSafe(365, 45773216L, false));
        builder.setOfflineFetchEnabled(
                ((ExperimentFlags) autoOfflineController.experimentFlags).getBooleanFlagSafe(239, 45805200L, false));
        return builder.build();
    }


    /**
     * Resolves all three values at call time and returns a new PlaybackEnvironment each time.
     */
    final PlaybackEnvironment createPlaybackEnvironment() {
        return new PlaybackEnvironment(
                (AppConfig2) appComponent.appConfigProvider.get(),
                (PlaybackModalityManager) provider23.get(),
                (FeatureFlags) appComponent.featureFlagsProvider.get()
        );
    }


    /**
     * Like createPlaybackEngineFactory, passes providers only, so none of ids 21, 29, 30, 31, 35,
     * 36 or 37 is resolved when this factory is built.
     */
    final PlayerModuleFactory createPlayerModuleFactory() {
        AppComponent appComponent = this.appComponent;
        return new PlayerModuleFactory(
                appComponent.playerModuleConfigProvider,
                provider21,
                factory29,
                appComponent.autoOfflineControllerProvider,
                appComponent.playerModuleLoggerProvider,
                appComponent.playerModulePrefetcherProvider,
                appComponent.playerModuleCacheProvider,
                factory30,
                provider31,
                provider35,
                provider36,
                appComponent.pageVisibilityLoggerProvider,
                appComponent.executorProvider,
                appComponent.backgroundExecutorProvider,
                provider37,
                appComponent.sharedPreferencesProvider,
                appComponent.playerModuleSessionProvider
        );
    }


    /**
     * provider83 is also the policy that getPolicyClock passes into each new Clock3.
     */
    @Override
    public final PlayabilityPolicyBase getPlayabilityPolicy() {
        return (PlayabilityPolicyBase) provider83.get();
    }


    @Override
    public final PlaybackModalityManager getPlaybackModalityManager() {
        return (PlaybackModalityManager) provider23.get();
    }

    /**
     * provider20 has no other reader in this class.
     */
    @Override
    public final PlaybackRequestHandler getPlaybackRequestHandler() {
        return (PlaybackRequestHandler) provider20.get();
    }


    /**
     * Resolves five values first: two controllers, the streams from provider3 and provider51, and
     * the PlaybackConfig from the bare factory28. ErrorCodes.buildQueueController then combines
     * them.
     */
    final QueueController createQueueController() {
        QueueController queueController = ErrorCodes.buildQueueController(
                (LegacyQueueController) provider81.get(),
                (PlaybackQueueController) provider85.get(),
                (Observable) provider3.get(),
                (Observable) provider51.get(),
                (PlaybackConfig) factory28.get()
        );
        // Turns a null result into an immediate NullPointerException here rather than at a later
        // caller.
        queueController.getClass();
        return queueController;
    }


    /**
     * provider75 is also the last provider handed to PlaybackEngineFactory.
     */
    @Override
    public final PlaybackStore getPlaybackStore() {
        return (PlaybackStore) provider75.get();
    }


    @Override
    public final QueueNavigator getQueueNavigator() {
        return (QueueNavigator) provider97.get();
    }


    /**
     * A new PrefetchPresenter is made per call around the current AppConfig2, while the controller
     * and scheduler come from provider100 and provider101 and the stream from provider3.
     */
    final SequencePrefetcher createSequencePrefetcher() {
        SequencePrefetchController prefetchController = (SequencePrefetchController) provider100.get();
        PrefetchScheduler prefetchScheduler = (PrefetchScheduler) provider101.get();
        AppConfig2 appConfig = (AppConfig2) appComponent.appConfigProvider.get();
        SequencePrefetcher sequencePrefetcher = ErrorCodes.buildSequencePrefetcher(
                prefetchController,
                prefetchScheduler,
                new PrefetchPresenter(appConfig),
                (Observable) provider3.get(),
                (PlaybackConfig) factory28.get()
        );
        sequencePrefetcher.getClass();
        return sequencePrefetcher;
    }


    /**
     * provider63 is also added to the set built by collectListeners.
     */
    @Override
    public final PlaybackSettingsHolder getPlaybackSettingsHolder() {
        return (PlaybackSettingsHolder) provider63.get();
    }


    /**
     * provider24 is the holder getProviderHolder returns, and provider111 is the stream
     * getEventStream111 returns.
     */
    public final void injectPlaybackService(PlaybackService playbackService) {
        playbackService.setDependencies(
                (PlaybackStateHolder) provider70.get(),
                (Observable) provider111.get(),
                (SequenceItemHolder) provider92.get(),
                (ProviderHolder) provider24.get()
        );
    }


    @Override
    public final StreamLoader getStreamLoader() {
        return (StreamLoader) provider186.get();
    }


    @Override
    public final ProviderHolder getProviderHolder() {
        return (ProviderHolder) provider24.get();
    }

    @Override
    public final PlaybackMonitor getPlaybackMonitor() {
        return (PlaybackMonitor) provider74.get();
    }

    @Override
    public final TimelineStore getTimelineStore() {
        return (TimelineStore) provider68.get();
    }

    @Override
    public final MediaSessionCoordinator getMediaSessionCoordinator() {
        return (MediaSessionCoordinator) provider129.get();
    }

    /**
     * provider133 is also the handler that createPageEvent wraps in its MediaSessionBridge.
     */
    @Override
    public final MediaSessionHandler getMediaSessionHandler() {
        return (MediaSessionHandler) provider133.get();
    }

    /**
     * Reads secondaryHandler from the BackgroundTransitioner behind the provider38 placeholder.
     * The getClass() call turns a null handler into an immediate NullPointerException.
     */
    final PlayerEventHandler getSecondEventHandler() {
        PlayerEventHandler secondEventHandler = ((BackgroundTransitioner) provider38.get()).secondaryHandler;
        secondEventHandler.getClass();
        return secondEventHandler;
    }


    /**
     * Every call creates a new PlaybackListenerList, which in this method is handed only to the
     * new MediaSessionBridge. The ChromeListenerHolder and MediaSessionHandler are taken from
     * provider128 and provider133.
     */
    final PageEvent createPageEvent() {
        PlaybackListenerList listenerList = new PlaybackListenerList();
        ChromeListenerHolder chromeListenerHolder = (ChromeListenerHolder) provider128.get();
        MediaSessionHandler mediaSessionHandler = (MediaSessionHandler) provider133.get();
        return new PageEvent(
                true,
                new MediaSessionBridge(
                        mediaSessionHandler,
                        listenerList,
                        chromeListenerHolder
                ),
                1
        );
    }

    /**
     * Same pattern as getSecondEventHandler but reads primaryHandler, and both read the value
     * behind provider38.
     */
    final PlayerEventHandler getFirstEventHandler() {
        PlayerEventHandler firstEventHandler = ((BackgroundTransitioner) provider38.get()).primaryHandler;
        firstEventHandler.getClass();
        return firstEventHandler;
    }


    /**
     * Passes providers 1, 3, 5, 16 and the provider19 placeholder without calling get() on any of
     * them, plus two trailing nulls. The tracker may hold provider19 early but must not read it
     * before the constructor has wired it.
     */
    final PlayerStateTracker createPlayerStateTracker() {
        AppComponent appComponent = this.appComponent;
        return new PlayerStateTracker(
                provider1,
                provider3,
                provider5,
                provider16,
                provider19,
                appComponent.featureFlagsProvider,
                null,
                null
        );
    }


    /**
     * Returns a new reader per call, holding the flags provider itself and two null arguments.
     */
    final FeatureFlagsReader createFeatureFlagsReader() {
        AppComponent appComponent = this.appComponent;
        return new FeatureFlagsReader(appComponent.featureFlagsProvider, null, null);
    }


    /**
     * Builds the prefetch-delegate map anew through createPrefetchDelegates, so each ValueHolder7
     * gets its own map and its own PrefetchDelegateImpl.
     */
    public final ValueHolder7 createValueHolder() {
        return new ValueHolder7(
                createPrefetchDelegates(),
                null
        );
    }


    /**
     * The expected size 7 matches the seven add steps when all elements differ. Equal elements
     * collapse, and the builder still works with fewer or more, since the size is only a hint.
     */
    final ImmutableSet collectServices() {
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(7);
        AppComponent appComponent = this.appComponent;
        // The first three services come from app component factory methods called anew here; the
        // next two come from app providers.
        builder.add(appComponent.createStartupService());
        builder.add(appComponent.createSyncService());
        builder.add(appComponent.createCleanupService());
        builder.add(appComponent.networkServiceProvider.get());
        builder.add(appComponent.storageServiceProvider.get());
        // The account store goes through a one-element unmodifiable HashSet before addAll. A null
        // store is accepted by HashSet but makes the ImmutableSet builder throw
        // NullPointerException at addAll.
        AccountStore accountStore = (AccountStore) provider22.get();
        HashSet set = new HashSet<>();
        set.add(accountStore);
        Set accountStores = java.util.Collections.unmodifiableSet(set);
        accountStores.getClass();
        builder.addAll(accountStores);
        builder.add(provider26.get());
        return builder.build();
    }

    /**
     * Expected size 4 counts the four steps, but the two addAll steps add however many elements
     * provider61 and provider160 yield, so the set can be larger. Their values must be Iterable,
     * or the cast throws ClassCastException.
     */
    final ImmutableSet collectListeners() {
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(4);
        MediaComponent mediaComponent = this.mediaComponent;
        builder.add(
                mediaComponent.provider58.get()
        );
        builder.addAll(
                (Iterable) mediaComponent.provider61.get()
        );
        builder.add(
                mediaComponent.provider63.get()
        );
        builder.addAll(
                (Iterable) mediaComponent.provider160.get()
        );
        return builder.build();
    }


    /**
     * Builds a new ModuleSupplier2 around provider174 on each call and returns the ChromeState
     * obtained from the supplier's provider field. getClass() makes a null state throw
     * NullPointerException here.
     */
    @Override
    public final ChromeState getChromeState() {
        Optional optional = Optional.empty();
        ModuleSupplier2 supplier = new ModuleSupplier2(provider174, 4);
        optional.isPresent();
        ChromeState state = (ChromeState) ((Provider) supplier.provider).get();
        state.getClass();
        return state;
    }

}
