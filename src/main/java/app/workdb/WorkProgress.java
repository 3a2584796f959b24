package app.workdb;

import workmodel.ProgressData;

/**
 * Pairs a work spec id with its progress data; neither field can be changed after construction.
 */
public final class WorkProgress {

    public final String workSpecId;
    public final ProgressData progress;

    public WorkProgress(String workSpecId, ProgressData progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
