/*
 * Keeps an editable in-memory copy of a draft project's saved state and writes it back: the
 * composition, media reference lists, text-to-speech tracks, source and auxiliary URIs, selected
 * music and per-type volumes. The constructor reads a ProjectStateData from project.getAudio() and
 * fills the fields and the volume mixer, guided by presence bits. saveState() builds a new
 * ProjectStateData from the same fields and passes it to project.applyProto. applyChanges and
 * applyVolumes replace the composition or the reference lists and save only when something
 * differs. Loading and saving must use the same bits: 2 composition, 8 source, 16 original, 32
 * voiceover, 64 aux, 128 text to speech, 256 visual remix, 512 references.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class DraftEditor {
    /**
     * The project whose state is read at construction and written by saveState through applyProto.
     */
    public final DraftProjectBase project;
    public final ExperimentFlags2 settings;
    /**
     * Stays null until a composition is loaded or applied. While it is null, saveState writes no
     * composition (bit 2) and no voiceover volume.
     */
    public ProjectComposition currentState;
    /**
     * Starts as the shared empty list and is replaced from the saved references or by
     * applyChanges.
     */
    public ImmutableList primaryRefs;
    public ImmutableList secondaryRefs;
    private final ImmutableList visualRemixes;
    private final ImmutableList emptyList;
    /**
     * Uri.EMPTY means no path. saveState writes a path only when the URI is not EMPTY and its path
     * is not null.
     */
    private Uri sourceUri;
    private Uri auxUri;
    private ImmutableList textToSpeechTracks;
    /**
     * Holds the first saved music track, if there is one. saveState writes it back with the
     * mixer's current added-music volume.
     */
    public Optional selectedMusic;
    /**
     * Stores one volume per VolumeType. The constructor fills it and saveState reads it back.
     */
    public final TimeRangeList volumeMixer;

    /**
     * Both arguments are dereferenced, so neither may be null. All fields get empty defaults
     * first, so a project without saved state yields an editor with empty lists, EMPTY URIs and no
     * composition.
     */
    public DraftEditor(DraftProjectBase project, ExperimentFlags2 props) {
        super();
        this.selectedMusic = Optional.empty();
        this.volumeMixer = new TimeRangeList();
        this.emptyList = ImmutableList.of();
        this.currentState = null;
        this.primaryRefs = this.emptyList;
        this.secondaryRefs = this.emptyList;
        this.textToSpeechTracks = this.emptyList;
        this.sourceUri = Uri.EMPTY;
        this.auxUri = Uri.EMPTY;
        this.project = project;
        this.settings = props;
        this.visualRemixes = ImmutableList.of();
        props.getCheckIntervalMs();
        Duration.ofMillis(props.getCheckIntervalMs());
        // onOpened runs before the saved state is read.
        project.onOpened();
        if (DraftProjectBase.isDraftProject(project) && (project instanceof DraftProject)) {
            project.onClosed();
        }
        Optional audio = project.getAudio();
        // hasVoiceTrack also calls project.prepareForSave().
        if (hasVoiceTrack(project)) {
            Duration.ofMillis(props.getRetryIntervalMs());
        }
        // An empty Optional becomes null here, so the whole restore block is skipped and the
        // defaults stay.
        ProjectStateData data = (ProjectStateData) (audio.isPresent() ? audio.get() : null);
        if (data != null) {
            // Bit 2 marks a stored composition. If the bit is set but the field is null, the
            // default composition is used instead of null.
            if ((data.bitField0 & 2) != 0) {
                ProjectComposition state = data.composition;
                this.currentState = state == null ? ProjectComposition.DEFAULT_INSTANCE : state;
            }
            // Only the first stored music track is kept, and saveState writes back at most this
            // one track.
            if (this.selectedMusic.isEmpty() && data.musicTracks.size() > 0) {
                this.selectedMusic = Optional.of((MusicTrack) data.musicTracks.get(0));
            }
            // With the flag on, a music volume stored in the composition wins over the track's own.
            musicVolumeInit:
            {
                ExperimentFlags2 flags = this.settings;
                // This branch runs only when the flag is on, a composition was loaded and it holds
                // an added-music volume. The break then skips the fallback to the track's own
                // volume.
                if (flags.primaryFlags.getBooleanFlagSafe(485, 45836342L, false)
                        && this.currentState != null) {
                    if (CompositionDraftUtils.getVolume(this.currentState, VolumeType.VOLUME_TYPE_ADDED_MUSIC)
                            .isPresent()) {
                        Optional stored = CompositionDraftUtils.getVolume(this.currentState, VolumeType.VOLUME_TYPE_ADDED_MUSIC);
                        // The consumer's target is read back as this editor, so the stored volume
                        // lands in this editor's mixer.
                        CaseConsumer2 consumer = new CaseConsumer2(this, 17);
                        if (stored.isPresent()) {
                            Object val = stored.get();
                            ((DraftEditor) consumer.target).volumeMixer
                                    .setVolume((Float) val, VolumeType.VOLUME_TYPE_ADDED_MUSIC);
                        }
                        break musicVolumeInit;
                    }
                }
                // Fallback: the selected track's own volume is used only when its bit 32 marks the
                // volume as present. Otherwise no added-music volume is set here.
                Optional selected = this.selectedMusic;
                if (selected.isPresent()) {
                    MusicTrack val = (MusicTrack) selected.get();
                    int flagsField = val.bitField0;
                    if ((flagsField & 32) == 0) {
                        selected = Optional.empty();
                    }
                }
                if (selected.isPresent()) {
                    MusicTrack val = (MusicTrack) selected.get();
                    float volume = val.volume;
                    selected = Optional.ofNullable(volume);
                }
                CaseConsumer2 consumer = new CaseConsumer2(this, 18);
                if (selected.isPresent()) {
                    Object val = selected.get();
                    ((DraftEditor) consumer.target).volumeMixer
                            .setVolume((Float) val, VolumeType.VOLUME_TYPE_ADDED_MUSIC);
                }
            }
            int flagsField = data.bitField0;
            // Each volume is restored only when its presence bit is set: 16 original, 32
            // voiceover, 128 text to speech, 256 visual remix. Voiceover also needs voiceover
            // segments in the composition, and text to speech a non-empty track list.
            if ((flagsField & 16) != 0) {
                float origVolume = data.originalVolume;
                this.volumeMixer.setVolume(origVolume, VolumeType.VOLUME_TYPE_ORIGINAL);
            }
            // Voiceover also needs a loaded composition, since its segments are read from
            // currentState.
            if (this.currentState != null
                    && !CompositionDraftUtils.getVoiceoverSegments(this.currentState).isEmpty()) {
                flagsField = data.bitField0;
                if ((flagsField & 32) != 0) {
                    float voiceVolume = data.voiceoverVolume;
                    this.volumeMixer.setVolume(voiceVolume, VolumeType.VOLUME_TYPE_VOICEOVER);
                }
            }
            if (!data.textToSpeechTracks.isEmpty()) {
                flagsField = data.bitField0;
                if ((flagsField & 128) != 0) {
                    float ttsVolume = data.textToSpeechVolume;
                    this.volumeMixer.setVolume(ttsVolume, VolumeType.VOLUME_TYPE_TEXT_TO_SPEECH);
                }
            }
            if (!this.visualRemixes.isEmpty()) {
                flagsField = data.bitField0;
                if ((flagsField & 256) != 0) {
                    float visualVolume = data.visualRemixVolume;
                    this.volumeMixer.setVolume(visualVolume, VolumeType.VOLUME_TYPE_VISUAL_REMIX);
                }
            }
            // An empty path string counts as unset. Only non-empty paths are parsed, so otherwise
            // the URIs stay Uri.EMPTY.
            if (!data.sourcePath.isEmpty()) {
                String path = data.sourcePath;
                this.sourceUri = Uri.parse(path);
            }
            if (!data.auxPath.isEmpty()) {
                String path = data.auxPath;
                this.auxUri = Uri.parse(path);
            }
            // ImmutableList.copyOf takes a snapshot of the stored lists.
            this.textToSpeechTracks = ImmutableList.copyOf(data.textToSpeechTracks);
            MediaReferences refs = data.references;
            // A missing references message is replaced by its default instance, which gives empty
            // lists rather than null.
            ImmutableList p = ImmutableList.copyOf((refs == null ? MediaReferences.DEFAULT_INSTANCE : refs).primaryRefs);
            this.primaryRefs = p;
            MediaReferences refsB = data.references;
            ImmutableList q = ImmutableList.copyOf((refsB == null ? MediaReferences.DEFAULT_INSTANCE : refsB).secondaryRefs);
            this.secondaryRefs = q;
        }
    }

    /**
     * Builds a complete ProjectStateData from the editor's fields and hands it to the project, so
     * each call writes the full state, not a delta. The original volume (bit 16) and the
     * references (bit 512) are always written. The other parts are written only when present.
     */
    public final void saveState() {
        Uri source = this.sourceUri;
        ProjectStateDataBuilder builder = (ProjectStateDataBuilder) ProjectStateData.DEFAULT_INSTANCE.newBuilderForType();
        if (!source.equals(Uri.EMPTY)) {
            if (source.getPath() != null) {
                String path = source.getPath();
                path.getClass();
                BuilderAccess.copyOnWrite(builder);
                ProjectStateData mixerData = (ProjectStateData) BuilderAccess.instance(builder);
                int mixerBits = mixerData.bitField0 | 8;
                mixerData.bitField0 = mixerBits;
                mixerData.sourcePath = path;
            }
        }
        Uri aux = this.auxUri;
        if (!aux.equals(Uri.EMPTY)) {
            if (aux.getPath() != null) {
                String path = aux.getPath();
                path.getClass();
                BuilderAccess.copyOnWrite(builder);
                ProjectStateData mixerData = (ProjectStateData) BuilderAccess.instance(builder);
                int mixerBits = mixerData.bitField0 | 64;
                mixerData.bitField0 = mixerBits;
                mixerData.auxPath = path;
            }
        }
        ProjectComposition state = this.currentState;
        if (state != null) {
            BuilderAccess.copyOnWrite(builder);
            ProjectStateData mixerData = (ProjectStateData) BuilderAccess.instance(builder);
            mixerData.composition = state;
            int mixerBits = mixerData.bitField0 | 2;
            mixerData.bitField0 = mixerBits;
        }
        TimeRangeList mixer = this.volumeMixer;
        float origVolume = mixer.getVolume(VolumeType.VOLUME_TYPE_ORIGINAL);
        BuilderAccess.copyOnWrite(builder);
        ProjectStateData mixerData = (ProjectStateData) BuilderAccess.instance(builder);
        int mixerBits = mixerData.bitField0 | 16;
        mixerData.bitField0 = mixerBits;
        mixerData.originalVolume = origVolume;

        // The selected track is copied through toBuilder. Its volume is replaced by the mixer's
        // added-music volume with bit 32 set, and it is appended to the new builder's musicTracks
        // list.
        if (this.selectedMusic.isPresent()) {
            GeneratedMessageLite.Builder musicBuilder = ((ProtoMessage) this.selectedMusic.get()).toBuilder();
            float musicVolume = mixer.getVolume(VolumeType.VOLUME_TYPE_ADDED_MUSIC);
            BuilderAccess.copyOnWrite(musicBuilder);
            MusicTrack musicData = (MusicTrack) BuilderAccess.instance(musicBuilder);
            int musicBits = musicData.bitField0 | 32;
            musicData.bitField0 = musicBits;
            musicData.volume = musicVolume;
            MusicTrack music = (MusicTrack) musicBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            mixerData = (ProjectStateData) BuilderAccess.instance(builder);
            music.getClass();
            ProtobufList list = mixerData.musicTracks;
            // Lists inside a message may not be modifiable, so a mutable copy is swapped in before
            // anything is added. The same step repeats for each list below.
            if (!list.isModifiable()) {
                mixerData.musicTracks = MessageAccess.mutableCopy(list);
            }
            mixerData.musicTracks.add(music);
        }
        ProjectComposition cState = this.currentState;
        // The voiceover volume is saved when the composition has voiceover segments, which loading
        // checks as well.
        ImmutableList voiceScenes = cState != null
                ? CompositionDraftUtils.getVoiceoverSegments(cState)
                : this.emptyList;
        if (!voiceScenes.isEmpty()) {
            float voiceVolume = mixer.getVolume(VolumeType.VOLUME_TYPE_VOICEOVER);
            BuilderAccess.copyOnWrite(builder);
            mixerData = (ProjectStateData) BuilderAccess.instance(builder);
            int mixBits = mixerData.bitField0 | 32;
            mixerData.bitField0 = mixBits;
            mixerData.voiceoverVolume = voiceVolume;
        }
        // The text-to-speech volume is saved only when tracks exist, which matches the non-empty
        // check on load.
        if (!this.textToSpeechTracks.isEmpty()) {
            float ttsVolume = mixer.getVolume(VolumeType.VOLUME_TYPE_TEXT_TO_SPEECH);
            BuilderAccess.copyOnWrite(builder);
            mixerData = (ProjectStateData) BuilderAccess.instance(builder);
            int mixBits = mixerData.bitField0 | 128;
            mixerData.bitField0 = mixBits;
            mixerData.textToSpeechVolume = ttsVolume;
        }
        if (!this.visualRemixes.isEmpty()) {
            float visualVolume = mixer.getVolume(VolumeType.VOLUME_TYPE_VISUAL_REMIX);
            BuilderAccess.copyOnWrite(builder);
            mixerData = (ProjectStateData) BuilderAccess.instance(builder);
            int mixBits = mixerData.bitField0 | 256;
            mixerData.bitField0 = mixBits;
            mixerData.visualRemixVolume = visualVolume;
        }

        // The tracks are appended even when the list is empty. Loading copies them back whether or
        // not bit 128 is set.
        ImmutableList tts = this.textToSpeechTracks;
        BuilderAccess.copyOnWrite(builder);
        mixerData = (ProjectStateData) BuilderAccess.instance(builder);
        ProtobufList ttsList = mixerData.textToSpeechTracks;
        if (!ttsList.isModifiable()) {
            mixerData.textToSpeechTracks = MessageAccess.mutableCopy(ttsList);
        }
        MessageAccess.addAll(tts, mixerData.textToSpeechTracks);
        // The references are built in a separate MediaReferences builder, primary list then
        // secondary list, and then stored as a whole.
        GeneratedMessageLite.Builder refBuilder = MediaReferences.DEFAULT_INSTANCE.newBuilderForType();
        ImmutableList p = this.primaryRefs;
        BuilderAccess.copyOnWrite(refBuilder);
        MediaReferences refData = (MediaReferences) BuilderAccess.instance(refBuilder);
        ProtobufList refList = refData.primaryRefs;
        if (!refList.isModifiable()) {
            refData.primaryRefs = MessageAccess.mutableCopy(refList);
        }
        MessageAccess.addAll(p, refData.primaryRefs);
        ImmutableList q = this.secondaryRefs;
        BuilderAccess.copyOnWrite(refBuilder);
        refData = (MediaReferences) BuilderAccess.instance(refBuilder);
        refList = refData.secondaryRefs;
        if (!refList.isModifiable()) {
            refData.secondaryRefs = MessageAccess.mutableCopy(refList);
        }
        MessageAccess.addAll(q, refData.secondaryRefs);
        MediaReferences refInner = (MediaReferences) refBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        mixerData = (ProjectStateData) BuilderAccess.instance(builder);
        refInner.getClass();
        mixerData.references = refInner;
        mixerData.bitField0 |= 512;
        this.project.applyProto((ProjectStateData) builder.build());
    }

    /**
     * Calls prepareForSave on the project first. It then reports whether any timeline segment
     * matches MediaFilterPredicate(11), so an empty segment list gives false.
     */
    public static boolean hasVoiceTrack(DraftProjectBase project) {
        project.prepareForSave();
        CameraProjectData timeline = project.getTimeline();
        java.util.stream.Stream stream = timeline.segments
                .stream();
        MediaFilterPredicate pred = new MediaFilterPredicate(11);
        return stream.anyMatch(pred);
    }

    /**
     * Passes the current reference lists back unchanged, so only a change of composition can lead
     * to a save.
     */
    public final void applyVolumes(ProjectComposition state) {
        this.applyChanges(state, this.primaryRefs, this.secondaryRefs);
    }

    /**
     * Compares each argument with Objects.equals; ImmutableList equality compares elements. Each
     * changed value is stored, and saveState runs only if at least one of the three differs. For
     * example, passing three equal values returns without saving.
     */
    public final void applyChanges(ProjectComposition state, ImmutableList primary, ImmutableList secondary) {
        boolean changed = false;
        if (!Objects.equals(this.currentState, state)) {
            this.currentState = state;
            changed = true;

        }
        if (!Objects.equals(this.primaryRefs, primary)) {
            this.primaryRefs = primary;
            changed = true;
        }
        if (!Objects.equals(this.secondaryRefs, secondary)) {
            this.secondaryRefs = secondary;
        } else if (!changed) {
            return;
        }
        this.saveState();
    }
}
