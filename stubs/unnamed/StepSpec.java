// Stand-in: what BaseStep.createStep makes (Step is one); its users call no member.
package unnamed;

public interface StepSpec {
}
