// Stand-in: the statistics a data source factory gives (a Compose scroll source's), under a renamed name; its users call no member of it.
package unnamed;

public interface SourceStats {
}
