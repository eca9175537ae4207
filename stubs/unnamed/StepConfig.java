// Stand-in: the configuration BaseStep.shouldRun is asked with; its users call no member.
package unnamed;

public interface StepConfig {
}
