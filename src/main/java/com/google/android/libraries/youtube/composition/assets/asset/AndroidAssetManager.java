package com.google.android.libraries.youtube.composition.assets.asset;

import android.content.res.AssetManager;

/** Interface for platform specific implementations of Android Asset Manager. */
public abstract class AndroidAssetManager {
  /**
   * Implementations return the platform AssetManager used to read app assets.
   */
  public abstract AssetManager getAssetManager();
}
