// Stand-in: the stored value of an imported image that StoredImportedImage holds (its users call no member).
package unnamed;

public interface z33 {
}
