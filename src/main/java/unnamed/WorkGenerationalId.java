/*
 * Value type identifying a work spec by its id string and generation number, with equality on both
 * fields, a 31-based hash and a readable string form.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(int i, String str) {
        // A null id throws NullPointerException, so hashCode can dereference workSpecId directly.
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        return Equality.equalsNullSafe(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // For example, an id hash of h with generation 2 gives 31 * h + 2.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces WorkGenerationalId(workSpecId=<id>, generation=<n>), with the generation and
        // the closing parenthesis added by closeWith.
        return Builders2.closeWith(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
    }
}
