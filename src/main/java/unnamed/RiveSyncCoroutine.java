package unnamed;

/**
 * One class for two coroutine bodies. caseId 0 syncs a ListElement through RiveListSync, and any
 * other value enqueues a job tag on a TaggedJobRunner.
 */
public final class RiveSyncCoroutine extends awuz implements awvz {
    int label;
    final Object target;
    final Object item;
    final String key;
    final int index;
    private final int caseId;

    public RiveSyncCoroutine(TaggedJobRunner runner, JobDescriptor descriptor, int index, String key, awuf continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.target = runner;
        this.item = descriptor;
        this.index = index;
        this.key = key;
    }

    /**
     * This constructor takes key before index, unlike the other one. b must call each constructor
     * with its own parameter order.
     */
    public RiveSyncCoroutine(RiveListSync listSync, ListElement element, String key, int index, awuf continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.target = listSync;
        this.item = element;
        this.key = key;
        this.index = index;
    }

    @Override // unnamed.awvz
    public final Object invoke(Object scope, Object continuation) {
        if (this.caseId != 0) {
            return ((RiveSyncCoroutine) b((axae) scope, (awuf) continuation)).gT(awsp.a);
        }
        return ((RiveSyncCoroutine) b((axae) scope, (awuf) continuation)).gT(awsp.a);
    }

    @Override
    public final awuf b(Object value, awuf continuation) {
        // The copy keeps this caseId so that gT runs the same body.
        if (this.caseId != 0) {
            return new RiveSyncCoroutine((TaggedJobRunner) this.target, (JobDescriptor) this.item, this.index, this.key, continuation, 1);
        }
        return new RiveSyncCoroutine((RiveListSync) this.target, (ListElement) this.item, this.key, this.index, continuation, 0);
    }

    @Override
    public final Object gT(Object result) {
        if (this.caseId != 0) {
            awum suspended = awum.COROUTINE_SUSPENDED;
            int label = this.label;
            atyo.B(result);
            if (label == 0) {
                JobDescriptor descriptor = (JobDescriptor) this.item;
                String tag = AndroidUtils.buildJobTag(descriptor, this.index, this.key);
                TaggedJobRunner runner = (TaggedJobRunner) this.target;
                runner.context.getApplicationContext().getPackageName();
                new Integer(this.index);
                // label is set before the suspending call, so a resumption falls through to
                // completion instead of enqueuing the tag again.
                this.label = 1;
                if (runner.tagQueue.enqueue(tag, this) == suspended) {
                    return suspended;
                }
            }
            return awsp.a;
        }
        awum suspended = awum.COROUTINE_SUSPENDED;
        int label = this.label;
        atyo.B(result);
        if (label == 0) {
            RiveListSync listSync = (RiveListSync) this.target;
            ListElement element = (ListElement) this.item;
            String key = this.key;
            int index = this.index;
            // label is advanced first, so resuming after suspension does not repeat the sync.
            this.label = 1;
            if (RiveListSync.access$7700(listSync, element, key, index, this) == suspended) {
                return suspended;
            }
        }
        return awsp.a;
    }
}
