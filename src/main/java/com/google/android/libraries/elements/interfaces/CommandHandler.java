package com.google.android.libraries.elements.interfaces;

import unnamed.CommandProto;

/** Runs one command in its run context and reports the end to the completion callback. */
public abstract class CommandHandler {
    public abstract void run(CommandProto command, CommandRunContext commandRunContext,
            CommandRunCompletionCallback commandRunCompletionCallback);
}
