package unnamed;

/**
 * Holds thirty providers, each stored in the field with the same number as its argument.
 */
public final class ComponentDependencies {
    public final Provider3 provider01;
    public final Provider3 provider02;
    public final Provider3 provider03;
    public final Provider3 provider04;
    public final Provider3 provider05;
    public final Provider3 provider06;
    public final Provider3 provider07;
    public final Provider3 provider08;
    public final Provider3 provider09;
    public final Provider3 provider10;
    public final Provider3 provider11;
    public final Provider3 provider12;
    public final Provider3 provider13;
    public final Provider3 provider14;
    public final Provider3 provider15;
    public final Provider3 provider16;
    public final Provider3 provider17;
    public final Provider3 provider18;
    public final Provider3 provider19;
    public final Provider3 provider20;
    public final Provider3 provider21;
    public final Provider3 provider22;
    public final Provider3 provider23;
    public final Provider3 provider24;
    public final Provider3 provider25;
    public final Provider3 provider26;
    public final Provider3 provider27;
    public final Provider3 provider28;
    public final Provider3 provider29;
    public final Provider3 provider30;

    public ComponentDependencies(Provider3 dependency01, Provider3 dependency02, Provider3 dependency03, Provider3 dependency04, Provider3 dependency05, Provider3 dependency06, Provider3 dependency07, Provider3 dependency08, Provider3 dependency09, Provider3 dependency10, Provider3 dependency11, Provider3 dependency12, Provider3 dependency13, Provider3 dependency14, Provider3 dependency15, Provider3 dependency16, Provider3 dependency17, Provider3 dependency18, Provider3 dependency19, Provider3 dependency20, Provider3 dependency21, Provider3 dependency22, Provider3 dependency23, Provider3 dependency24, Provider3 dependency25, Provider3 dependency26, Provider3 dependency27, Provider3 dependency28, Provider3 dependency29, Provider3 dependency30) {
        // getClass() throws NullPointerException on a null argument, so the checked providers are
        // required at construction.
        dependency01.getClass();
        provider01 = dependency01;
        dependency02.getClass();
        provider02 = dependency02;
        dependency03.getClass();
        provider03 = dependency03;
        dependency04.getClass();
        provider04 = dependency04;
        // Providers 05, 08, 09, 15, 16, 18, 19, 21 to 24, 26 and 29 are stored without a check, so
        // a null value passes construction and is stored.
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
