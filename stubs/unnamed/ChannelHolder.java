// Stand-in: a holder of a coroutine channel that a close signals (kotlinx's SendChannel side), under a renamed name.
package unnamed;

public interface ChannelHolder {
    void close();
}
