// Stand-in: AndroidX activity's ActivityResultLauncher under its renamed name, as the screens call it: launch starts
// the request its contract makes from the input (a picker intent, a permission name, the MIME types to open); the
// launcher the composable remembers implements it.
package unnamed;

public interface ActivityHost {
    void launch(Object input);

    /** launch under its short name. */
    default void c0(Object input) {
        launch(input);
    }

    /** launch for the create-document contract (the suggested file name), as the image export calls it. */
    default void launchCreateDocument(String fileName) {
        launch(fileName);
    }
}
