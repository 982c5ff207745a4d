/*
 * Supplies a PlayerRequest from the player service. It first logs to the optional logger, under
 * label ps_s, a ClientConfig2 carrying the session id and the descriptor's video id.
 */
package unnamed;
import com.google.common.base.Supplier;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Logs request details and creates a PlayerRequest object from the provided
 * parameters.
 */
public final class SupplierWithLogging implements Supplier {

  final ActionLoggerInstance logger;
  final String sessionId;
  final PlaybackStartDescriptor request;
  final RangeMessage6 source;
  final PlayerService playerService;

  public SupplierWithLogging(
      PlayerService playerService,
      ActionLoggerInstance logger,
      String sessionId,
      PlaybackStartDescriptor request,
      RangeMessage6 source) {
    this.logger = logger;
    this.sessionId = sessionId;
    this.request = request;
    this.source = source;
    this.playerService = playerService;
  }

  @Override
  public Object get() {
    ActionLoggerInstance logger = this.logger;
    // With no logger nothing is logged, but the null logger is still passed to buildPlayerRequest.
    if (logger != null) {
      String label = "ps_s";
      logger.setLabel(label);

      GeneratedMessageLite.Builder clientBuilder = ClientConfig2.DEFAULT_INSTANCE
          .createBuilder();

      String sid = sessionId;
      // copyOnWrite comes before each write so that the builder changes only its own instance.
      BuilderAccess.copyOnWrite(clientBuilder);
      ClientConfig2 config2 = (ClientConfig2) BuilderAccess.instance(clientBuilder);
      // getClass makes a null session id throw NullPointerException before it is stored; the video
      // id gets the same check below. Both checks run only when a logger is present.
      sid.getClass();
      config2.bits |= 32768;
      config2.sessionId = sid;

      String vid = request.getVideoId();
      BuilderAccess.copyOnWrite(clientBuilder);
      ClientConfig2 config2Vid = (ClientConfig2) BuilderAccess.instance(clientBuilder);
      vid.getClass();
      config2Vid.bits |= 536870912;
      config2Vid.videoId = vid;

      ClientConfig2 loggedConfig = (ClientConfig2) clientBuilder.build();
      logger.applyConfig(loggedConfig);
    }

    return playerService.buildPlayerRequest(request, source, logger);
  }
}
