package com.google.android.apps.youtube.music.util;

import unnamed.FileProviderCompatBase;

/**
 * Adds no members; all behaviour is inherited from FileProviderCompatBase.
 */
public final class MusicFileProviderCompat extends FileProviderCompatBase {

}
