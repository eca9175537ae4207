// Stand-in: a renamed one-method interface (k) that signs bytes with the key a wz1 names and gives the MAC.
package unnamed;

public interface x31 {
    byte[] k(wz1 key, byte[] data);
}
