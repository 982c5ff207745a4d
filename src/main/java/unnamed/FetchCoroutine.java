package unnamed;

public final class FetchCoroutine extends awuz
  implements awvz {

  int label = 0;
  final String videoId;
  final boolean forceRefresh;
  final boolean allowCache;
  final StreamRepository repository;

  public FetchCoroutine(
    StreamRepository repository,
    String videoId,
    boolean forceRefresh,
    boolean allowCache,
    awuf continuation) {
    super(2, continuation);
    this.repository = repository;
    this.videoId = videoId;
    this.forceRefresh = forceRefresh;
    this.allowCache = allowCache;
  }

  @Override
  public awuf b(Object value,
    awuf continuation) {
    // Each invocation gets a fresh copy that starts at label 0.
    return new FetchCoroutine(this.repository, this.videoId, this.forceRefresh, this.allowCache, continuation);
  }

  @Override
  public Object gT(Object result) {
    Object obj2 = result;

    Object result2 = awum.COROUTINE_SUSPENDED;

    int label = this.label;

    atyo.B(result);

    // Only label 0 starts the fetch. On resume, the delivered result is returned as is.
    if (label == 0) {
      String videoId = this.videoId;
      // The label is set before the call, so a resumed run does not start the fetch again.
      this.label = 1;

      StreamRepository repository = this.repository;

      // If the fetch suspends, COROUTINE_SUSPENDED is returned and passed up unchanged.
      obj2 = repository.checkStreamProgress(videoId, this.forceRefresh, this.allowCache, this);

      if (obj2 == result2) {
        obj2 = result2;
      }
    }
    return obj2;
  }

  @Override
  public Object invoke(Object coroutineScope,
    Object continuation) {
    axae scope = (axae) coroutineScope;

    FetchCoroutine coroutine = (FetchCoroutine) b(scope, (awuf) continuation);

    awsp unit = awsp.a;

    return coroutine.gT(unit);
  }
}
