// Stand-in: kotlin-reflect's DeserializedMemberScope under a renamed name, as LazyPackageMemberScope (a package's scope)
// extends it: the deserialization context, the package's function, property and type alias protos, and its class names
// (computed once). It deserializes no member: a scope has no declared descriptors and no classifier of its own.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractMemberScope {
    public final TryCatchIgnore scopeContext;
    public final List functionProtos;
    public final List propertyProtos;
    public final List typeAliasProtos;
    private final Action classNames;
    private Set names;

    protected AbstractMemberScope(TryCatchIgnore scopeContext, List functionProtos, List propertyProtos, List typeAliasProtos, Action classNames) {
        this.scopeContext = scopeContext;
        this.functionProtos = functionProtos;
        this.propertyProtos = propertyProtos;
        this.typeAliasProtos = typeAliasProtos;
        this.classNames = classNames;
    }

    public final synchronized Set getClassNames() {
        if (this.names == null) {
            this.names = new LinkedHashSet((Collection) this.classNames.invoke());
        }
        return this.names;
    }

    /** The declared descriptors the filters accept: none are deserialized here. */
    public List computeDescriptors(KindFilter kindFilter, NameFilter nameFilter) {
        return new ArrayList();
    }

    /** The classifier of that name: none is deserialized here. */
    public Anchor getContributedFunctions(Name name, int location) {
        return null;
    }

    public abstract Collection getContributedDescriptors(KindFilter kindFilter, NameFilter nameFilter);

    public abstract void computeNonDeclaredNames(ArrayList names, NameFilter nameFilter);

    public abstract FunctionSet getFunctionSet(Name name);

    public abstract Set getFunctionNames();

    public abstract Set getVariableNames();

    public abstract Set getClassifierNames();

    public abstract boolean hasContributedFunction(Name name);
}
