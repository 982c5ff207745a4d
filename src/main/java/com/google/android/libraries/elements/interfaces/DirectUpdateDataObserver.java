package com.google.android.libraries.elements.interfaces;

/**
 * Watches one key of a DirectUpdateDataRelay; DirectUpdateDataRelay.subscribe takes it. No Java
 * code calls into it, so it declares no members of its own.
 */
public abstract class DirectUpdateDataObserver {
}
