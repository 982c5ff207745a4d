package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

/** Settles the JavaScript promise that an asynchronous command resolution returned. */
public abstract class JSPromiseResolver {

  public abstract void resolve();

  public abstract void reject(Status status);
}
