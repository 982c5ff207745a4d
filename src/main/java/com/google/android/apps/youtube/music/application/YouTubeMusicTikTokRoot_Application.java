/*
 * Empty Application subclass; all of its behavior is inherited from ApplicationBase.
 */
package com.google.android.apps.youtube.music.application;

import unnamed.ApplicationBase;

public final class YouTubeMusicTikTokRoot_Application extends ApplicationBase {
}
