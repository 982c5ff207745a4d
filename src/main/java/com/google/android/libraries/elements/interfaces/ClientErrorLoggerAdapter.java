/*
 * Abstract sink that takes a ClientError proto in logWithClientError; both constructors do
 * nothing, so subclasses carry any state.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public abstract class ClientErrorLoggerAdapter {

  public ClientErrorLoggerAdapter() {}

  public abstract void logWithClientError(ClientErrorOuterClass$ClientError clientError);

  public ClientErrorLoggerAdapter(int i) {}
}
