// Stand-in: AndroidX activity-compose's ManagedActivityResultLauncher under its short name dc4: an ActivityHost (the
// launcher) whose c0 is launch.
package unnamed;

public abstract class dc4 implements ActivityHost {
    public void c0(Object input) {
        launch(input);
    }
}
