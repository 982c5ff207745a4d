/*
 * Abstract source of final key-value entries, returned as a raw ArrayList.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

public abstract class QoeFinalPingContributor
{
  public abstract ArrayList collectFinalKeyValues();
}
