// Stand-in: Media3's MediaSessionImpl as a session task (ListWrapper) calls it: resolves the media items a controller
// asks to set or add.
package unnamed;

import java.util.List;

public interface ValueResolver {
    Object resolve(Context3 context3, List items);
}
