/*
 * Wraps an int support code. toString prints SUPPORTED for 1, UNSUPPORTED for 2 and UNKNOWN for
 * any other value, while equality and hashing use the raw int.
 */
package unnamed;

public final class SupportState {
	public final int value;

	public SupportState(int i) {
		this.value = i;
	}

	public final boolean equals(Object obj) {
		if (!(obj instanceof SupportState)) {
			return false;
		}
		int i = ((SupportState) obj).value;
		return this.value == i;
	}

	public final int hashCode() {
		return Integer.hashCode(this.value);
	}

	public final String toString() {
		int i = this.value;
		if (i == 1) {
			return "SUPPORTED";
		}
		if (i == 2) {
			return "UNSUPPORTED";
		}
		return "UNKNOWN";
	}
}
