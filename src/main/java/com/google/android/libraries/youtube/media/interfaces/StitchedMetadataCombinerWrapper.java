/*
 * Creates the native object before the superclass constructor runs, giving it a callback around
 * the consumer, and stores the returned pointer in SabrDataProviderWrapper.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.function.Consumer;

public class StitchedMetadataCombinerWrapper
  extends SabrDataProviderWrapper
{
  public StitchedMetadataCombinerWrapper(Consumer paramConsumer)
  {
    super(createNative(new StitchedMetadataCombinerWrapper$NativeCallback(paramConsumer)));
  }
  
  private static native long createNative(StitchedMetadataCombinerWrapper$NativeCallback paramNativeCallback);
}
