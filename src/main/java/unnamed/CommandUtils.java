/*
 * Static helpers shared by the collection's scroll and data code. bindDataSource resolves a data
 * source and, when that source is controllable, a controller, and publishes them through atomic
 * references and the disposable set. parseCommand rebuilds a CommandProto from a wrapped message.
 * executeCommand builds a CommandContext from the view and listener state and runs a command
 * through the converter, and computeSnapPosition maps an alignment mode and scroll offset to a
 * position value.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import android.support.v7.widget.RecyclerView;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CommandUtils {
  public static final String logTag = "mhk";
  public static final AtomicInteger idCounter = new AtomicInteger(1);

  public static void bindDataSource(
      RootAccessor config,
      Provider resolverProvider,
      CommandListener2 commandListener,
      String key,
      CompositeDisposable subscription,
      AtomicReference dataSourceRef,
      AtomicReference controllerRef) {
    // A null result from resolve leaves both references and the subscription untouched.
    DataSourceResolver resolver = (DataSourceResolver) resolverProvider.get();
    DataSourceHolder dataSource = resolver.resolve(config.getDataSourceKey(), commandListener, key);
    if (dataSource != null) {
      dataSourceRef.set(dataSource);
      subscription.add(dataSource);
      DataSourceControllerHolder controllerHolder;
      // Only a controllable source gets a controller; requireNonNull makes a null listener,
      // config, converter or dispatcher throw NullPointerException here.
      if (dataSource.controllable) {
        ConverterDeps deps = resolver.deps;
        controllerHolder = new DataSourceControllerHolder(new DataSourceController(
            Objects.requireNonNull(commandListener),
            dataSource,
            Objects.requireNonNull(config),
            Objects.requireNonNull((CommandConverter2) ((Provider) deps.converterProvider).get()),
            Objects.requireNonNull((Dispatcher) ((Provider) deps.dispatcherProvider).get())));
      } else {
        controllerHolder = null;
      }
      if (controllerHolder != null) {
        controllerRef.set(controllerHolder);
      }
    }
  }

  public static CommandProto parseCommand(
      UpbMessageWrapper messageWrapper,
      ElementsLogger errorLogger,
      CommandListener2 commandListener) {
    // Null input gives null, while a parse failure gives the default instance after logging, so
    // callers can tell a missing command from a malformed one.
    if (messageWrapper == null) {
      return null;
    }
    try {
      byte[] bytes = messageWrapper.toByteArray();
      // The bytes are reparsed with the generated extension registry, so registered extensions are
      // recognised.
      ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
      return (CommandProto)
          MessageAccess.parseFrom(
              CommandProto.DEFAULT_INSTANCE,
              bytes,
              registry);
    } catch (InvalidProtocolBufferException e) {
      errorLogger.logVerboseWithThrowable(
          LogType.LOG_TYPE_WIRE_FORMAT_ERROR,
          commandListener,
          e,
          "Failed to parse Command");
      return CommandProto.DEFAULT_INSTANCE;
    }
  }

  public static void executeCommand(
      RecyclerView recyclerView,
      CommandConverter2 commandHandler,
      CommandProto command,
      Callback6 scrollStateListener,
      ElementsHost2 overlayDataSource,
      PlayerConfig3 playerConfig) {
    CommandContextBuilder contextBuilder = CommandContext.builder();

    contextBuilder.setView(recyclerView);
    contextBuilder.elementsHost = overlayDataSource;
    contextBuilder.playerConfig = playerConfig;

    // Scroll state goes in last, just before build; the converter's result is subscribed with no
    // handlers, and its disposable is not kept.
    scrollStateListener.attachScrollState(contextBuilder);
    commandHandler.convert(command, contextBuilder.build()).subscribe();
  }

  public static void setSectionAndTrack(
      AtomicReference holder,
      CompositeDisposable section,
      DataSourceHolder binding,
      CommandListener2 element) {
    // The holder is set even when section is null; the binding is added, and the section
    // registered with the layout host, only when both section and binding exist.
    holder.set(section);
    if (section != null && binding != null) {
      section.add(binding);
      LayoutHost layoutHost = element.layoutHost;
      if (layoutHost != null) {
        layoutHost.addSubscription(section);
      }
    }
  }

  // Returns Integer.MIN_VALUE when no snap position applies.
  static int computeSnapPosition(
      int alignmentMode,
      int scrollOffset,
      boolean isSnapToFixedHorizontal,
      ElementsLogger errorLogger,
      CommandListener2 render) {
    // Traced values: a list that is not snap-to-fixed-horizontal, with mode 2, logs and returns
    // Integer.MIN_VALUE. Otherwise mode 2 keeps the scroll-offset result, mode 3 takes endValue
    // and mode 1 the fallback. For example, mode 3 with offset 3 gives 2147483644, mode 1 with
    // offset 2 gives 2147483643, mode 1 with offset 1 gives Integer.MIN_VALUE, and mode 2 with
    // offset 2 gives Integer.MAX_VALUE.
    int result = Integer.MIN_VALUE;
    if (!isSnapToFixedHorizontal && alignmentMode != 3 && alignmentMode != 1) {
      errorLogger.logVerboseWithContext(
          LogType.LOG_TYPE_CONFIGURATION_ERROR,
          render,
          "Only snap to start is implemented for vertical lists");
    } else {
      int endValue = -1;
      int alignment = alignmentMode - 1;
      int offset = scrollOffset - 1;
      int fallbackValue;
      if (offset != 1) {
        if (offset == 2) {
          endValue = 2147483644;
          fallbackValue = Integer.MIN_VALUE;
          result = 2147483646;
        } else {
          fallbackValue = result;
          result = Integer.MAX_VALUE;
        }
      } else {
        result = 2147483643;
        fallbackValue = result;
        result = Integer.MAX_VALUE;
      }
      if (alignment != 1) {
        if (alignment != 2) {
          result = fallbackValue;
        } else {
          result = endValue;
        }
      }
    }
    return result;
  }

}
