// Stand-in: Media3's MediaSession.ControllerInfo (the controller a session task runs for) under a renamed name; the
// files that hand it on (ListWrapper, the session stub's) call no member of it.
package unnamed;

public class Context3 {
}
