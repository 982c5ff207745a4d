package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

/** The context a command runs in: the state of the element that sent it. */
public abstract class CommandRunContext {
    public abstract SenderStateOuterClass$SenderState senderState();
}
