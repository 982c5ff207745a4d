package com.google.android.libraries.elements.interfaces;

/**
 * The user interface theme as the native elements runtime holds it. create forwards straight to
 * native code.
 */
public abstract class ThemeStore {
    public abstract void setEnablePreparsedTheme(boolean enable);

    /** Creates the native store for the theme with the given UserInterfaceTheme number. */
    public static ThemeStore create(int theme) {
        return ThemeStore$CppProxy.create(theme);
    }
}
