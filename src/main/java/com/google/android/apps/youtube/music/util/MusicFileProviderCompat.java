/*
 * A FileProvider subclass with no added members, so all its behavior comes from FileProvider.
 */
package com.google.android.apps.youtube.music.util;

import androidx.core.content.FileProvider;

public final class MusicFileProviderCompat extends FileProvider {

}
