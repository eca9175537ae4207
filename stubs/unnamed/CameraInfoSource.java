// Stand-in: the camera source BaseStep.shouldRun is asked about; its users in the build call no member.
package unnamed;

public interface CameraInfoSource {
}
