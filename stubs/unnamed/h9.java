// Stand-in: the idle callback of a request queue under its short name h9, told when the queue runs empty.
package unnamed;

public interface h9 {
    void onIdle();
}
