// Stand-in: kotlin-reflect's TypeParameterDescriptorImpl under its renamed name: a type parameter built for further
// modification (B0), its upper bounds added (n0) until it is marked initialized (o0); D0 names it for assertions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ak7 extends x3 {
    private final oc1 containingDeclaration;
    private final Object annotations;
    private final boolean reified;
    private final int variance;
    private final Object name;
    private final int index;
    private final Object source;
    public final List n0 = new ArrayList();
    public boolean o0;

    private ak7(oc1 containingDeclaration, Object annotations, boolean reified, int variance, Object name, int index,
            Object source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.reified = reified;
        this.variance = variance;
        this.name = name;
        this.index = index;
        this.source = source;
    }

    public static ak7 B0(oc1 containingDeclaration, Object annotations, boolean reified, int variance, Object name,
            int index, Object source) {
        return new ak7(containingDeclaration, annotations, reified, variance, name, index, source);
    }

    public String D0() {
        return name + " declared in " + containingDeclaration;
    }

    @Override
    public Object getAnnotations() {
        return annotations;
    }

    @Override
    public boolean z() {
        return reified;
    }

    @Override
    public int E() {
        return variance;
    }

    @Override
    public Object getName() {
        return name;
    }

    @Override
    public Object Q() {
        return source;
    }

    /**
     * The bound list is returned whether or not o0 has been set, unlike kotlin-reflect's
     * TypeParameterDescriptorImpl, which checks that the parameter is initialized first and throws
     * if it is not.
     */
    @Override
    public List getUpperBounds() {
        return n0;
    }
}
