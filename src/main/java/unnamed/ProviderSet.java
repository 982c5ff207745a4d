/*
 * Bundles thirty-five injected providers into public final fields for one consumer to read. The
 * constructor stores each argument in the field with the same number. It null-checks fourteen of
 * them (numbers 1, 3, 4, 6 to 10, 14, 18, 30, 32, 34 and 35) by calling getClass(), which throws
 * NullPointerException on null. The other twenty-one arguments are stored as given and may be
 * null, so code reading those fields must allow for a missing provider. Nothing calls get() here,
 * so building the set creates none of the provided objects.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderSet {

    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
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
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;

    /**
     * Checks and assignments alternate in argument order, so a null checked argument aborts
     * construction at that point. Because the constructor throws, no half-filled instance is ever
     * returned.
     */
    public ProviderSet(Provider provider1,
                       Provider provider2,
                       Provider provider3,
                       Provider provider4,
                       Provider provider5,
                       Provider provider6,
                       Provider provider7,
                       Provider provider8,
                       Provider provider9,
                       Provider provider10,
                       Provider provider11,
                       Provider provider12,
                       Provider provider13,
                       Provider provider14,
                       Provider provider15,
                       Provider provider16,
                       Provider provider17,
                       Provider provider18,
                       Provider provider19,
                       Provider provider20,
                       Provider provider21,
                       Provider provider22,
                       Provider provider23,
                       Provider provider24,
                       Provider provider25,
                       Provider provider26,
                       Provider provider27,
                       Provider provider28,
                       Provider provider29,
                       Provider provider30,
                       Provider provider31,
                       Provider provider32,
                       Provider provider33,
                       Provider provider34,
                       Provider provider35) {
        // getClass() serves as a null check for the required providers
        provider1.getClass();
        this.provider1 = provider1;
        this.provider2 = provider2;
        provider3.getClass();
        this.provider3 = provider3;
        provider4.getClass();
        this.provider4 = provider4;
        this.provider5 = provider5;
        provider6.getClass();
        this.provider6 = provider6;
        provider7.getClass();
        this.provider7 = provider7;
        provider8.getClass();
        this.provider8 = provider8;
        provider9.getClass();
        this.provider9 = provider9;
        provider10.getClass();
        this.provider10 = provider10;
        // Providers 11 to 13 are stored unchecked, like 2 and 5, and may be null.
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        provider14.getClass();
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
        provider18.getClass();
        this.provider18 = provider18;
        // Providers 19 to 29 form the longest run stored without any check; each may be null.
        this.provider19 = provider19;
        this.provider20 = provider20;
        this.provider21 = provider21;
        this.provider22 = provider22;
        this.provider23 = provider23;
        this.provider24 = provider24;
        this.provider25 = provider25;
        this.provider26 = provider26;
        this.provider27 = provider27;
        this.provider28 = provider28;
        this.provider29 = provider29;
        provider30.getClass();
        this.provider30 = provider30;
        // Provider 31, and 33 below, are stored unchecked between checked neighbours.
        this.provider31 = provider31;
        provider32.getClass();
        this.provider32 = provider32;
        this.provider33 = provider33;
        provider34.getClass();
        this.provider34 = provider34;
        provider35.getClass();
        this.provider35 = provider35;
    }
}
