package unnamed;

import cn.brisarel.mobile.feature.translation.HistorySpeechWorker;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Schedules HistorySpeechWorker runs for one owner hash, either for a transcript entry
 * (enqueueJob) or a creation intent (enqueueIntent), each under its own unique work name.
 */
public final class HistorySpeechEnqueuer {

    public final WorkScheduler workScheduler;

    public HistorySpeechEnqueuer(WorkScheduler workScheduler) {
        this.workScheduler = workScheduler;
    }

    public void enqueueJob(String str, TranscriptEntry transcriptEntry) {
        // str and transcriptEntry must not be null; getClass throws NullPointerException here,
        // before anything is built.
        str.getClass();
        transcriptEntry.getClass();
        Extra[] pairs = new Extra[2];
        String jobId = transcriptEntry.id;
        String uniqueName = HistoryWorkNames.uniqueName(str, jobId);
        WorkRequestBuilder builder = new WorkRequestBuilder(HistorySpeechWorker.class);
        Set tags = (Set) builder.tags;
        pairs[0] = new Extra("owner_hash", str);
        pairs[1] = new Extra("job_id", jobId);
        ListenerRegistry listenerRegistry = new ListenerRegistry(1);
        int i = 0;
        while (i < 2) {
            Extra pair = pairs[i];
            i++;
            listenerRegistry.put(pair.second, (String) pair.first);
        }
        DataMap build = listenerRegistry.build();
        JobSpec spec = (JobSpec) builder.spec;
        spec.input = build;
        Object obj = NetworkRequestSpec.DEFAULT;
        Object defaults = RunConstraints.DEFAULT;
        // Connectivity is the only requirement set; every boolean flag is false and no trigger
        // content is given.
        RunConstraints constraints = new RunConstraints(new NetworkRequestSpec(null), NetworkRequirement.CONNECTED, false, false, false, false, -1L, -1L, CollectionUtils.toSet(new LinkedHashSet()));
        spec.constraints = constraints;
        builder.prepare();
        // The owner hash is checked after it is already in the input data, but before it is used
        // in any tag.
        OwnerHashCheck.validate(str);
        tags.add("history-speech:".concat(str));
        tags.add(HistoryWorkNames.groupTag(str, transcriptEntry.groupKey));
        // The unique work name is also added as a tag, so this job can be found by tag as well as
        // by name.
        tags.add(HistoryWorkNames.uniqueName(str, jobId));
        ScheduledRequest request = builder.build();
        // A second call for the same owner and entry reuses the same name and goes through the
        // KEEP policy.
        this.workScheduler.enqueueUnique(uniqueName, ExistingPolicy.KEEP, request);
    }

    public void enqueueIntent(String str, CreatingEntry creatingEntry) {
        str.getClass();
        creatingEntry.getClass();
        Extra[] pairs = new Extra[2];
        String intentId = creatingEntry.id;
        // The ":intent" suffix keeps intent work apart from job work for an entry with the same
        // id.
        String uniqueName = HistoryWorkNames.uniqueName(str, intentId).concat(":intent");
        WorkRequestBuilder builder = new WorkRequestBuilder(HistorySpeechWorker.class);
        Set tags = (Set) builder.tags;
        pairs[0] = new Extra("owner_hash", str);
        // The worker receives creation_intent_id here instead of job_id.
        pairs[1] = new Extra("creation_intent_id", intentId);
        ListenerRegistry listenerRegistry = new ListenerRegistry(1);
        int i = 0;
        while (i < 2) {
            Extra pair = pairs[i];
            i++;
            listenerRegistry.put(pair.second, (String) pair.first);
        }
        DataMap build = listenerRegistry.build();
        JobSpec spec = (JobSpec) builder.spec;
        spec.input = build;
        Object obj = NetworkRequestSpec.DEFAULT;
        Object defaults = RunConstraints.DEFAULT;
        RunConstraints constraints = new RunConstraints(new NetworkRequestSpec(null), NetworkRequirement.CONNECTED, false, false, false, false, -1L, -1L, CollectionUtils.toSet(new LinkedHashSet()));
        spec.constraints = constraints;
        builder.prepare();
        OwnerHashCheck.validate(str);
        tags.add("history-speech:".concat(str));
        // Unlike enqueueJob, no unique-name tag is added, so only the owner and group tags
        // identify this work.
        tags.add(HistoryWorkNames.groupTag(str, creatingEntry.groupKey));
        ScheduledRequest request = builder.build();
        this.workScheduler.enqueueUnique(uniqueName, ExistingPolicy.KEEP, request);
    }
}
