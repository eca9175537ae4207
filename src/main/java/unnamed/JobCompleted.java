/*
 * JobState for a finished job. Two instances are equal when their jobId values are equal, and the
 * hash is the jobId's hash. toString gives "Completed(jobId=<id>)".
 */
package unnamed;

public final class JobCompleted implements JobState {
   public final String jobId;

   public JobCompleted(String jobId) {
      this.jobId = jobId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JobCompleted)) {
         return false;
      } else {
         JobCompleted completed = (JobCompleted)other;
         if (!ObjectChecks.areEqual(this.jobId, completed.jobId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on jobId directly, so jobId must not be null here.
      return this.jobId.hashCode();
   }

   @Override
   public final String toString() {
      return ContinuationRef.concat("Completed(jobId=", this.jobId, ")");
   }
}
