/*
 * A value holder for one encrypted frame: its type, its index and its ciphertext bytes. Equality,
 * hashing and the text form all use the array's contents, not the array's identity.
 */
package unnamed;

import java.util.Arrays;

public final class EncryptedFrame {
	public final int type;
	public final int index;
	public final byte[] ciphertext;

	/**
	 * The array is stored as given and not copied, so later writes to it change the results of
	 * equals, hashCode and toString.
	 */
	public EncryptedFrame(byte[] ciphertext, int type, int index) {
		this.type = type;
		this.index = index;
		this.ciphertext = ciphertext;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			boolean result;
			if (obj instanceof EncryptedFrame other) {
				// Arrays.equals compares the byte contents, so two frames that hold separate but
				// identical arrays are equal.
				if (this.type == other.type && this.index == other.index && Arrays.equals(this.ciphertext, other.ciphertext))
				{
					result = true;
				} else {
					result = false;
				}
			} else {
				result = false;
			}

			return result;
		} else {
			return true;
		}
	}

	public int hashCode() {
		return (Builders.hashStep(this.index, Integer.hashCode(this.type) * 31, 31)
				+ Arrays.hashCode(this.ciphertext));
	}

	public String toString() {
		StringBuilder builder = new StringBuilder("EncryptedFrame(type=");
		builder.append(this.type);
		builder.append(", index=");
		builder.append(this.index);
		builder.append(", ciphertext=");
		builder.append(Arrays.toString(this.ciphertext));
		builder.append(')');
		return builder.toString();
	}
}
