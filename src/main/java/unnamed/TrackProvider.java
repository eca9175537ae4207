/*
 * Declares two getters, one returning a ChunkReader and one a ReadResult.
 */
package unnamed;

public interface TrackProvider {
	ChunkReader getSourceState();

	ReadResult getSourceInfo();
}
