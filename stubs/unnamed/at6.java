// Stand-in: Compose UI's SoftwareKeyboardController (LocalSoftwareKeyboardController's value) under its short name
// at6; vl1 is the one the stand-in composer gives.
package unnamed;

public interface at6 {
}
