// Stand-in: Media3's session PlayerWrapper as a player task (ListWrapper) calls it: its media items are set to a list.
package unnamed;

import java.util.List;

public interface RemoteCallback2 {
    void setList(List items);
}
