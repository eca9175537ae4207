/*
 * Immutable value pairing an owner id hash with a generation number; equals and hashCode both use
 * the two fields, so two instances match only when both agree.
 */
package unnamed;

public final class LegalTaskAccount {
	public final String ownerIdHash;
	public final long generation;

	public LegalTaskAccount(long generation, String ownerIdHash) {
		this.ownerIdHash = ownerIdHash;
		this.generation = generation;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof LegalTaskAccount) {
			LegalTaskAccount legalTaskAccount = (LegalTaskAccount) obj;
			// ownerIdHash must be non-null, since equals and hashCode dereference it directly.
			if (this.ownerIdHash.equals(legalTaskAccount.ownerIdHash) && this.generation == legalTaskAccount.generation) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The ownerIdHash hash is multiplied by 31 before adding the generation's Long hash.
		return Long.hashCode(this.generation) + (this.ownerIdHash.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "LegalTaskAccount(ownerIdHash=" + this.ownerIdHash + ", generation=" + this.generation + ")";
	}
}
