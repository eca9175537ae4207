// Stand-in: Compose foundation's MutatorMutex mutator under a renamed name: a mutation's priority and the job running it,
// which an interrupting mutation cancels (completion.complete with the interruption as cause).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class Mutation {
    public final MutationPriority priority;
    public final Completion completion;

    public Mutation(MutationPriority priority, Job job) {
        this.priority = priority;
        this.completion = new Completion(job);
    }

    public static final class Completion {
        public final Job job;

        Completion(Job job) {
            this.job = job;
        }

        public void complete(CancellationException cause) {
            job.cancel(cause);
        }
    }
}
