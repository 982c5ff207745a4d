package com.google.android.libraries.youtube.media.interfaces;

/**
 * An HTTP request the native media code hands over or takes, such as the fallback request of a
 * Onesie fetch. The callers only pass it on and compare it; they read none of its parts.
 */
public final class HttpRequest {
}
