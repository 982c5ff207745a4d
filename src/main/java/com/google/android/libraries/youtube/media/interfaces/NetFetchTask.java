package com.google.android.libraries.youtube.media.interfaces;

/**
 * The native task of one network fetch, handed to an OnesieResponseHandler so the stored response
 * can feed it. The Java side only passes it on.
 */
public abstract class NetFetchTask {
}
