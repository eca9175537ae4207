// Stand-in: the step OffLevelTracer's createStep would make (a StepSpec); its users call no member.
package unnamed;

public interface Step extends StepSpec {
}
