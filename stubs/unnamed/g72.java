// Stand-in: the feature-support answer that SupportedFeature is one case of (CameraX feature groups); its users call no member.
package unnamed;

public interface g72 {
}
