/*
 * Wraps a CompositionDataManager with a lock, main-thread checks, validation and change
 * notification, and bridges editor ids to media-engine segments through CompositionStorage. The
 * constructor seeds a near-empty composition, reserves the caller-supplied ids, and registers a
 * CreationSegmentConverter adapter and an error reporter as transaction listeners. Mutations enter
 * through applyMutation or applyMutationFactory. Both end in commitMutation, which applies the
 * mutation, runs the validators until one first reports, refreshes the editor's playback
 * controller and notifies CompositionChangeListeners. Lookups translate an editor id or media UUID
 * through idMapper and return the editor segment, but getSegment throws when the media-engine
 * segment is missing.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import com.google.protobuf.BuilderAccess;

/** Manages the media composition and applies mutations to it. */
public final class EditSessionRepository {

  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CreationMediaCompositionManager");

  /**
   * Held around composition reads and mutations in the public accessors and mutation paths below.
   */
  public final Object lock;
  public final CompositionDataManager dataManager;
  public final CompositionStorage idMapper;
  /**
   * Each checker returns a violation string or null for a composition.
   */
  private final ImmutableList validators;
  private final ClientErrorListener errorReporter;
  public final ItemFilter mediaEngine;
  private final CompositeTrack segmentProvider;
  /**
   * Each flag latches true after its first report, so later failures of that kind in this
   * repository go unreported.
   */
  private boolean hasReportedMutationFailure;
  private boolean hasReportedValidationError;
  /**
   * When set, commitMutation asks its playback controller to update after every successful
   * mutation.
   */
  public CloseConfirmationHost editorPresenter;
  /**
   * Receive the new composition after each successful commitMutation.
   */
  public final ObserverSet2 observers;

  public EditSessionRepository(
          Context context,
          ClientErrorListener errorReporter,
          File dataDir,
          CompositeTrack segmentProvider,
          ItemFilter mediaEngine,
          ExperimentFlags experimentFlags,
          LongCollection existingIds) {
    this.lock = new Object();
    this.validators = ImmutableList.of(
            new SegmentViolationChecker(0),
            new SegmentViolationChecker(1));
    this.hasReportedMutationFailure = false;
    this.hasReportedValidationError = false;
    this.editorPresenter = null;
    this.errorReporter = errorReporter;
    this.segmentProvider = segmentProvider;
    this.mediaEngine = mediaEngine;
    this.observers = new ObserverSet2();
    this.idMapper = new CompositionStorage(dataDir);

    // Starting composition: the default message with flags bit 8 and initialized set.
    CompositionBuilder builder = (CompositionBuilder) Composition.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    Composition instance = (Composition) BuilderAccess.instance(builder);
    instance.flags |= 8;
    instance.initialized = true;
    Composition composition = (Composition) builder.build();

    this.dataManager = new CompositionDataManager(composition);

    // Each existing id goes into usedIds so allocateId skips it; an id already in the composition
    // fails with IllegalArgumentException.
    Iterator<Long> idIterator = existingIds.elementIterator();
    while (idIterator.hasNext()) {
      Long id = idIterator.next();
      long idValue = id;
      CompositionDataManager dm = this.dataManager;
      if (CompositionDraftUtils.containsId(dm.composition, idValue)) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      dm.usedIds.add(id);
    }

    CompositionDataManager dm = this.dataManager;
    CreationSegmentConverter converter = new CreationSegmentConverter(
            context, dm.composition, segmentProvider, this.idMapper, experimentFlags);
    // The converter is built from the composition as it stands now and is then registered as a
    // transaction listener, ahead of the error reporter.
    dm.addListener(new CompositionListenerAdapter(converter));

    CompositionErrorReporter reporter = new CompositionErrorReporter(errorReporter);
    this.dataManager.addListener(reporter);
  }

  /**
   * Delegates with no lock and no thread check.
   */
  public final long getNextId() {
    return dataManager.allocateId();
  }

  /**
   * Linear search of segmentProvider's items; with no match, the ObjectFactory supplier provides
   * the exception that is thrown, and a match that is not a GraphicalSegment raises
   * IllegalStateException.
   */
  public final GraphicalSegment getSegment(UUID segmentId) {
    CompositeTrack source = this.segmentProvider;
    Collection items = source.getItemList();
    Stream stream = items.stream();
    Stream filtered = stream.filter(new FilterPredicate9(segmentId, 3));
    Segment2 segment = (Segment2) filtered.findFirst().orElseThrow(new ObjectFactory(17));

    if (!(segment instanceof GraphicalSegment)) {
      throw new IllegalStateException("Found Segment but was not a GraphicalSegment.");
    }

    return (GraphicalSegment) segment;
  }

  /**
   * Takes the lock but skips checkMainThread, so background callers get no warning.
   */
  public final Composition getComposition() {
    Object lock = this.lock;
    synchronized (lock) {
      return dataManager.composition;
    }
  }

  public final Duration getDuration() {
    checkMainThread();
    Object lock = this.lock;
    synchronized (lock) {
      Composition comp = dataManager.composition;
      return CompositionDraftUtils.getDuration(comp);
    }
  }

  /**
   * Maps editor id to UUID through idMapper, then finds the editor segment by id and the media
   * segment by UUID. The result is empty when no UUID is registered or the composition has no
   * segment with that id.
   */
  public final Optional getEditorSegment(long id) {
    checkMainThread();
    Object lock = this.lock;
    synchronized (lock) {
      CompositionStorage mapper = idMapper;
      Optional uuid = mapper.getUuid(id);
      GraphicalSegmentLookup lookup = new GraphicalSegmentLookup(this, id);
      if (uuid.isPresent()) {
        Object uuidValue = uuid.get();
        EditSessionRepository repo = lookup.manager;
        long repoId = lookup.id;
        UUID mediaId = (UUID) uuidValue;
        Composition comp = repo.dataManager.composition;

        Optional segment = CompositionDraftUtils.findSegment(comp, repoId);
        SwitchFunction5 pair = new SwitchFunction5(repo, mediaId, 18);
        if (segment.isPresent()) {
          Object segment2 = segment.get();
          Object segment3 = pair.first;
          Object segmentId = pair.second;
          InsetsAnimationState animationState = (InsetsAnimationState) segment2;
          UUID mediaUuid = (UUID) segmentId;
          GraphicalSegment graphicalSegment = ((EditSessionRepository) segment3).getSegment(mediaUuid);
          segment = Optional.ofNullable(new GraphicalSegmentEntry(animationState, graphicalSegment));
        }
        // From here uuid holds the Optional GraphicalSegmentEntry, not the UUID.
        uuid = segment;
        uuid.getClass();
      }
      if (uuid.isPresent()) {
        Object uuidValue = uuid.get();
        GraphicalSegmentEntry entry = (GraphicalSegmentEntry) uuidValue;
        InsetsAnimationState editorSegment = entry.editorSegment;
        return Optional.ofNullable(editorSegment);
      }
      return uuid;
    }
  }

  /**
   * Reverse of getEditorSegment: UUID to editor id. Unlike that method, a registered id missing
   * from the composition throws through orElseThrow instead of returning empty.
   */
  public final Optional getEditorSegmentByUuid(UUID uuid) {
    checkMainThread();
    Object lock = this.lock;
    synchronized (lock) {
      Optional value = Optional.ofNullable((Long) idMapper.idPairs.get(uuid));
      SwitchFunction5 pair = new SwitchFunction5(this, uuid, 19);
      if (value.isPresent()) {
        Object editorId = value.get();
        Object repo = pair.first;
        Object uuidVal = pair.second;
        long editorIdValue = (Long) editorId;
        EditSessionRepository repoInstance = (EditSessionRepository) repo;
        Composition comp = repoInstance.dataManager.composition;
        Optional rawSegment = CompositionDraftUtils.findSegment(comp, editorIdValue);
        Object editorSegment = rawSegment.orElseThrow(new ObjectFactory(18));
        UUID mediaId = (UUID) uuidVal;
        GraphicalSegment graphicalSegment = repoInstance.getSegment(mediaId);
        value = Optional.ofNullable(new GraphicalSegmentEntry((InsetsAnimationState) editorSegment, graphicalSegment));
      }
      if (value.isPresent()) {
        Object entryObj = value.get();
        GraphicalSegmentEntry entry = (GraphicalSegmentEntry) entryObj;
        InsetsAnimationState segment = entry.editorSegment;
        return Optional.ofNullable(segment);
      }
      return value;
    }
  }

  /**
   * Soft check: off the main thread it reports a ClientErrorLoggable and logs a warning but never
   * throws, so the caller carries on.
   */
  public final void checkMainThread() {
    if (AndroidUtils.isNotOnMainThread()) {
      IllegalStateException exception = new IllegalStateException("CreationMediaCompositionManager called from background thread.");
      ClientErrorListener reporter = this.errorReporter;
      ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
      errorBuilder.category = 40;
      errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
      errorBuilder.setMessage("CreationMediaCompositionManager called from background thread.");
      errorBuilder.setThrowableException(exception);
      reporter.onLoggable(errorBuilder.build());
      GoogleLogger.Api record = LOGGER.atWarning();
      SharedHelpers.logDebugWithCause(record, "CreationMediaCompositionManager called from background thread.", "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CreationMediaCompositionManager", "softCheckMainThread", '\u02b6', "CreationMediaCompositionManager.java", exception);
    }
  }

  /**
   * checkMainThread runs here and again in tryApplyMutationFactory and commitMutation, so one
   * background call is reported three times.
   */
  public final boolean applyMutationFactory(MutationBuilder mutationBuilder) {
    checkMainThread();
    return tryApplyMutationFactory(mutationBuilder);
  }

  public final boolean applyMutation(Mutation mutation) {
    checkMainThread();
    return commitMutation(mutation);
  }

  /**
   * Keeps the segment's own timestamp as its id when flags bit 1 is set, else allocates one, then
   * writes the id back with bit 1 set. Example: flags 0 and getNextId returning 7 give a segment
   * with bit 1 set and timestamp 7. The boolean result of applying is ignored.
   */
  @Deprecated
  public final void addSegment(InsetsAnimationState segment) {
    int flags = segment.flags;
    long id = (flags & 1) != 0 ? segment.timestamp : getNextId();

    SamplingInfoBuilder builder = (SamplingInfoBuilder) segment.toBuilder();
    BuilderAccess.copyOnWrite(builder);
    InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(builder);
    instance.flags |= 1;
    instance.timestamp = id;
    InsetsAnimationState updatedSegment = (InsetsAnimationState) builder.build();

    SegmentAppender appender = new SegmentAppender(updatedSegment, mediaEngine);
    applyMutationFactory(appender);
  }

  /**
   * The builder sees the composition under the lock, so the mutation is built and committed
   * against the same state; commitMutation takes the same lock again, which Java monitors allow.
   */
  public final boolean tryApplyMutationFactory(MutationBuilder mutationBuilder) {
    checkMainThread();
    Object lock = this.lock;
    synchronized (lock) {
      Mutation mutation;
      try {
        mutation = mutationBuilder.build(dataManager.composition);
      } catch (MutationException exception) {
        // Only the first build failure is reported; later ones just return false.
        if (!hasReportedMutationFailure) {
          hasReportedMutationFailure = true;
          ErrorReportConfig.report(Severity.WARNING, LogCategory2.creation, "[ShortsCreation][Android][Edit] Failed to apply composition mutation.", exception);
        }
        return false;
      }
      return commitMutation(mutation);
    }
  }

  public final boolean commitMutation(Mutation mutation) {
    checkMainThread();
    Object lock = this.lock;
    synchronized (lock) {
      CompositionDataManager dataManager = this.dataManager;
      Mutation[] mutations = new Mutation[1];
      mutations[0] = mutation;
      // The data manager has already rolled back the failed mutation; no validation, playback
      // update or observer call follows.
      MutationException exception = dataManager.applyMutations(mutations);
      if (exception != null) {
        return false;
      }

      Composition autoComposition = dataManager.composition;
      // Validation errors are reported only once per session.
      if (!this.hasReportedValidationError) {
        ImmutableSet.Builder violationsBuilder = new ImmutableSet.Builder();
        List checkers = this.validators;
        // Every checker runs, and only non-null results are collected.
        for (int i = 0, size = ((ImmutableList) checkers).size(); i < size; i++) {
          Object obj = checkers.get(i);
          SegmentViolationFinder checker = (SegmentViolationFinder) obj;
          String violation = checker.findViolation(autoComposition);
          if (violation != null) {
            violationsBuilder.add(violation);
          }
        }
        ImmutableSet violations = violationsBuilder.build();
        if (!violations.isEmpty()) {
          this.hasReportedValidationError = true;
          Collector joiningCollector = Collectors.joining(", ");
          // Sorting makes the message independent of set order; violations b and a yield
          // "Validation error(s): a, b" followed by the cause line.
          Stream sortedStream = violations.stream().sorted();
          String violationsString = (String) sortedStream.collect(joiningCollector);
          String mutationDescription = mutation.describe();
          String suffix = "\nCaused by mutation ".concat(String.valueOf(mutationDescription));
          StringBuilder errorBuilder = new StringBuilder().append("Validation error(s): ");
          errorBuilder.append(violationsString);
          errorBuilder.append(suffix);
          // The exception is logged and reported, never thrown; the mutation stays applied.
          IllegalStateException validationException = new IllegalStateException(errorBuilder.toString());

          GoogleLogger.Api logRecord = LOGGER.atWarning();
          SharedHelpers.logDebugWithCause(logRecord, "Composition validation failed", "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CreationMediaCompositionManager", "softValidateComposition", '\u023b', "CreationMediaCompositionManager.java", validationException);

          ClientErrorListener reporter = this.errorReporter;
          ErrorBuilder2 reportBuilder = ClientErrorLoggable.builder();
          reportBuilder.category = 40;
          reportBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
          reportBuilder.setThrowableException(validationException);
          reporter.onLoggable(reportBuilder.build());
        }
      }

      // The playback controller is given an empty Optional.
      CloseConfirmationHost host = this.editorPresenter;
      if (host != null) {
        Object playbackController = host.playbackController;
        MediaEnginePlaybackController controller = (MediaEnginePlaybackController) playbackController;
        Optional empty = Optional.ofNullable(null);
        controller.updateComposition(empty);
      }

      ObserverSet2 observers = this.observers;
      // Observers are called while the lock is still held.
      observers.onCompositionChanged(autoComposition);
      return true;
    }
  }

  public final void addCompositionListener(CompositionChangeListener listener) {
    observers.removeObserver(listener);
  }
}
