/*
 * Schedules one-time HistorySpeechWorker jobs through WorkManager, either for a transcript entry
 * or for a creation intent. Each request carries the owner hash and an id as input data, waits for
 * a connected network and is tagged by owner and by group, so a whole owner's or group's work can
 * be cancelled by tag. Requests are enqueued as unique work with KEEP, so a second request under
 * the same name is dropped while the first is still pending or running.
 */
package unnamed;

import cn.brisarel.mobile.feature.translation.HistorySpeechWorker;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class HistorySpeechEnqueuer {

    public final WorkManager workScheduler;

    public HistorySpeechEnqueuer(WorkManager workScheduler) {
        this.workScheduler = workScheduler;
    }

    /** The scheduler's internals, as TranscriptionSuspendLambda variant 1 cancels work by tag. */
    public WorkManagerHandle getWorkManager() {
        // Casts to WorkManagerImpl, so a scheduler of any other WorkManager class throws
        // ClassCastException here.
        return new WorkManagerHandle((androidx.work.impl.WorkManagerImpl) workScheduler);
    }

    public void enqueueJob(String str, TranscriptEntry transcriptEntry) {
        str.getClass();
        transcriptEntry.getClass();
        Extra[] pairs = new Extra[2];
        String jobId = transcriptEntry.id;
        // The unique name is built from the owner hash and the entry id, so one entry has at most
        // one live job.
        String uniqueName = HistoryWorkNames.uniqueName(str, jobId);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(HistorySpeechWorker.class);
        pairs[0] = new Extra("owner_hash", str);
        pairs[1] = new Extra("job_id", jobId);
        Data.Builder listenerRegistry = new Data.Builder();
        int i = 0;
        while (i < 2) {
            Extra pair = pairs[i];
            i++;
            // Each pair's first element becomes the input key and its second the value.
            listenerRegistry.put((String) pair.first, pair.second);
        }
        Data build = listenerRegistry.build();
        builder.setInputData(build);
        // The job does not start until the device has a connected network.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        builder.setConstraints(constraints);
        // The owner hash is validated before it is put into any tag.
        OwnerHashCheck.validate(str);
        builder.addTag("history-speech:".concat(str));
        builder.addTag(HistoryWorkNames.groupTag(str, transcriptEntry.groupKey));
        // The job's unique name is also added as a tag, so this single job can be found or
        // cancelled by tag as well as by name.
        builder.addTag(HistoryWorkNames.uniqueName(str, jobId));
        OneTimeWorkRequest request = builder.build();
        this.workScheduler.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.KEEP, request);
    }

    public void enqueueIntent(String str, CreatingEntry creatingEntry) {
        str.getClass();
        creatingEntry.getClass();
        Extra[] pairs = new Extra[2];
        String intentId = creatingEntry.id;
        // The ":intent" suffix keeps an intent's unique name apart from the job name that
        // enqueueJob would build for the same owner and id.
        String uniqueName = HistoryWorkNames.uniqueName(str, intentId).concat(":intent");
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(HistorySpeechWorker.class);
        pairs[0] = new Extra("owner_hash", str);
        pairs[1] = new Extra("creation_intent_id", intentId);
        Data.Builder listenerRegistry = new Data.Builder();
        int i = 0;
        while (i < 2) {
            Extra pair = pairs[i];
            i++;
            listenerRegistry.put((String) pair.first, pair.second);
        }
        Data build = listenerRegistry.build();
        builder.setInputData(build);
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        builder.setConstraints(constraints);
        OwnerHashCheck.validate(str);
        builder.addTag("history-speech:".concat(str));
        builder.addTag(HistoryWorkNames.groupTag(str, creatingEntry.groupKey));
        // Unlike enqueueJob, no tag is added for the request's own unique name.
        OneTimeWorkRequest request = builder.build();
        this.workScheduler.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.KEEP, request);
    }
}
