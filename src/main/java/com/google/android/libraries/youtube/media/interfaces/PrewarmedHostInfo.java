/*
 * Immutable value holding two strings and an int, set once in the constructor, with getters and a
 * readable toString.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class PrewarmedHostInfo
{
  final String openedHost;
  final int rttMs;
  final String validBandaidUri;
  
  public PrewarmedHostInfo(String paramString1, int paramInt, String paramString2)
  {
    this.openedHost = paramString1;
    this.rttMs = paramInt;
    this.validBandaidUri = paramString2;
  }
  
  public String getOpenedHost()
  {
    return this.openedHost;
  }
  
  public int getRttMs()
  {
    return this.rttMs;
  }
  
  public String getValidBandaidUri()
  {
    return this.validBandaidUri;
  }
  
  /**
   * Builds text such as PrewarmedHostInfo{openedHost=a,rttMs=12,validBandaidUri=b}; a null string
   * appears as null, since StringBuilder.append prints it that way.
   */
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("PrewarmedHostInfo{");
    localStringBuilder.append("openedHost=");
    localStringBuilder.append(this.openedHost);
    localStringBuilder.append(",");
    localStringBuilder.append("rttMs=");
    localStringBuilder.append(this.rttMs);
    localStringBuilder.append(",");
    localStringBuilder.append("validBandaidUri=");
    localStringBuilder.append(this.validBandaidUri);
    localStringBuilder.append("}");
    return localStringBuilder.toString();
  }
}
