/*
 * Tears down a materialized component. It detaches the component's observer, releases any debugger
 * info, then disposes the component. If disposal returns a non-OK status, it logs an
 * internal-error entry with the status code and description through the factory's error logger.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.android.libraries.elements.interfaces.Component;

import io.grpc.Status;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ComponentDisposer implements DisposeCallback {
    public final HybridComponentFactory factory;
    public final Component component;
    public final ComponentDebuggerInfo debuggerInfo;
    public final ElementNode node;

    public ComponentDisposer(HybridComponentFactory factory, Component component, ComponentDebuggerInfo debuggerInfo, ElementNode node) {
        this.factory = factory;
        this.component = component;
        this.debuggerInfo = debuggerInfo;
        this.node = node;
    }

    @Override
    public final void onDispose() {
        this.component.setObserver(null);
        // Debugger info exists only when inspection was enabled at materialization, so it may be
        // null here.
        if (this.debuggerInfo != null) {
            this.debuggerInfo.release();
        }
        Status c2 = this.component.dispose();
        if (!c2.isOk()) {
            // The log entry nests an ErrorDetails inside a ConfigMessage14 tagged
            // LOG_TYPE_INTERNAL_ERROR. The details always carry the code and carry the description
            // only when it is non-empty. Each field write is paired with OR-ing its bit into b,
            // the message's presence mask.
            GeneratedMessageLite.Builder createBuilder = ErrorDetails.DEFAULT_INSTANCE.newBuilderForType();
            Status.Code code = c2.getCode();
            int codeValue = code.value();
            BuilderAccess.copyOnWrite(createBuilder);
            ErrorDetails details = (ErrorDetails) BuilderAccess.instance(createBuilder);
            details.b = 1 | details.b;
            details.c = codeValue;
            String description = c2.getDescription();
            if (!Strings.isNullOrEmpty(description)) {
                description = c2.getDescription();
                BuilderAccess.copyOnWrite(createBuilder);
                ErrorDetails details2 = (ErrorDetails) BuilderAccess.instance(createBuilder);
                description.getClass();
                details2.b |= 2;
                details2.d = description;
            }
            GeneratedMessageLite.Builder createBuilder2 = ConfigMessage14.DEFAULT_INSTANCE.newBuilderForType();
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            BuilderAccess.copyOnWrite(createBuilder2);
            ConfigMessage14 entry = (ConfigMessage14) BuilderAccess.instance(createBuilder2);
            entry.d = logType.number;
            entry.b |= 2;
            BuilderAccess.copyOnWrite(createBuilder2);
            ConfigMessage14 entry2 = (ConfigMessage14) BuilderAccess.instance(createBuilder2);
            ErrorDetails details3 = (ErrorDetails) createBuilder.build();
            details3.getClass();
            entry2.j = details3;
            entry2.b |= 64;
            // The entry is logged with the node being disposed and the status cause, which may be
            // null.
            this.factory.errorLogger.logError((ConfigMessage14) createBuilder2.build(), this.node, c2.getCause(), "Error disposing Component.");
        }
    }
}
