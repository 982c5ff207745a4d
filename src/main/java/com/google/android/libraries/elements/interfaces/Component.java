package com.google.android.libraries.elements.interfaces;

import com.youtube.android.libraries.elements.StatusOr;
import io.grpc.Status;

/**
 * A native elements component made from one element: its template URI, its model and
 * subscription config as the debugger reads them, materialization and disposal. Native code
 * hands out its instances.
 */
public abstract class Component {
    public abstract byte[] debugLatestModel();

    public abstract void debugSetModel(byte[] model);

    public abstract Status dispose();

    public abstract String getTemplateUri();

    public abstract byte[] latestSubscriptionConfig();

    public abstract StatusOr materializeWithResult(boolean value);
}
