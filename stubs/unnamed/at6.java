// Stand-in: Compose UI's SoftwareKeyboardController (LocalSoftwareKeyboardController's value) under its short name
// at6; vl1 is the one the stand-in composer gives. a hides the keyboard; clear is hide as a compiled caller
// (ActionLambda kind 11) writes it.
package unnamed;

public interface at6 {
    void a();

    static void clear(at6 controller) {
        if (controller != null) {
            controller.a();
        }
    }
}
