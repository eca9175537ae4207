/*
 * CancellationException that records the job it came from; owner is transient, so it is left out
 * when the exception is serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class JobCancellationException extends CancellationException {
    public final transient Job owner;

    public JobCancellationException(String str, JobImpl job) {
        super(str);
        this.owner = job;
    }
}
