// Stand-in: Media3's MediaController as its holder's cancel listener (RunnableTask kind 1) sees it: told when the
// future it was built for ended cancelled (the controller releases itself).
package unnamed;

public interface NavigableConnectable {
    void onCancelled();
}
