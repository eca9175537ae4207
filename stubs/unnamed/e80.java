// Stand-in: androidx.biometric's BiometricPrompt under its short name e80: a is the fragment manager it shows in.
// The prompt itself is BiometricPromptStandIn (DeferredTask kind 0 asks it).
package unnamed;

public class e80 {
    public Object a;
}
