/*
 * Holds thirty injected Provider references in public final fields, one per constructor argument
 * in the same order, for other code to read directly. The constructor only checks and stores them,
 * and none of the providers is asked for a value here. Calling getClass() on a null argument
 * throws NullPointerException, so construction fails when a required provider is missing.
 * Seventeen arguments are checked this way, while dependency05, 08, 09, 15, 16, 18, 19, 21 to 24,
 * 26 and 29 are stored unchecked and may be null.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentDependencies {
    /**
     * Field numbers match argument numbers: providerNN always holds dependencyNN.
     */
    public final Provider provider01;
    public final Provider provider02;
    public final Provider provider03;
    public final Provider provider04;
    public final Provider provider05;
    public final Provider provider06;
    public final Provider provider07;
    public final Provider provider08;
    public final Provider provider09;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider30;

    public ComponentDependencies(Provider dependency01, Provider dependency02, Provider dependency03, Provider dependency04, Provider dependency05, Provider dependency06, Provider dependency07, Provider dependency08, Provider dependency09, Provider dependency10, Provider dependency11, Provider dependency12, Provider dependency13, Provider dependency14, Provider dependency15, Provider dependency16, Provider dependency17, Provider dependency18, Provider dependency19, Provider dependency20, Provider dependency21, Provider dependency22, Provider dependency23, Provider dependency24, Provider dependency25, Provider dependency26, Provider dependency27, Provider dependency28, Provider dependency29, Provider dependency30) {
        // getClass() serves only as a null check; its result is discarded.
        dependency01.getClass();
        provider01 = dependency01;
        dependency02.getClass();
        provider02 = dependency02;
        dependency03.getClass();
        provider03 = dependency03;
        dependency04.getClass();
        provider04 = dependency04;
        // This argument has no null check, so a null value is stored as is. The same holds for
        // every other assignment not preceded by a getClass() call.
        provider05 = dependency05;
        dependency06.getClass();
        provider06 = dependency06;
        dependency07.getClass();
        provider07 = dependency07;
        provider08 = dependency08;
        provider09 = dependency09;
        dependency10.getClass();
        provider10 = dependency10;
        dependency11.getClass();
        provider11 = dependency11;
        dependency12.getClass();
        provider12 = dependency12;
        dependency13.getClass();
        provider13 = dependency13;
        dependency14.getClass();
        provider14 = dependency14;
        provider15 = dependency15;
        provider16 = dependency16;
        dependency17.getClass();
        provider17 = dependency17;
        provider18 = dependency18;
        provider19 = dependency19;
        dependency20.getClass();
        provider20 = dependency20;
        provider21 = dependency21;
        provider22 = dependency22;
        provider23 = dependency23;
        provider24 = dependency24;
        dependency25.getClass();
        provider25 = dependency25;
        provider26 = dependency26;
        dependency27.getClass();
        provider27 = dependency27;
        dependency28.getClass();
        provider28 = dependency28;
        provider29 = dependency29;
        dependency30.getClass();
        provider30 = dependency30;
    }
}
