// Stand-in: a layout node property setter as ComposeRenderLambda names its type (NodeSetter's other name).
package unnamed;

public interface NodeUpdater extends NodeSetter {
}
