/*
 * Serves the members of one package from package data held in a Mode, lazily through the
 * AbstractMemberScope base. The constructor builds a shared context and passes the function,
 * property and type-alias lists to the base. Descriptor queries merge the base's computed
 * descriptors with classes that each configured ClassProvider returns for the stored marker, and
 * function lookups are logged before they reach the base. The three name sets are empty, and a
 * name counts as a contributed function when it is a known class name or some provider reports it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class LazyPackageMemberScope extends AbstractMemberScope {
    public final DefType module;
    public final String debugName;
    public final ReadOnlyMarker storage;

    public LazyPackageMemberScope(DefType runtime,
                                 Mode opts,
                                 StringResources r3,
                                 Environment env,
                                 ResourceTable resources,
                                 SessionConfig execCtx,
                                 String label,
                                 Action slot) {
        super(createContext(runtime, opts, r3, env, resources, execCtx),
              opts.functionList, opts.propertyList, opts.typeAliasList, slot);
        this.module = runtime;
        this.debugName = label;
        // Runtime must be a DefTypeImpl, or this cast throws ClassCastException; its marker is the
        // key passed to the provider queries and to each FunctionSet.
        this.storage = ((DefTypeImpl) runtime).marker;
    }

    // Builds the scope context from the package data and the shared components
    private static TryCatchIgnore createContext(DefType runtime, Mode opts, StringResources r2,
                                                Environment env, ResourceTable res, SessionConfig execCtx) {
        Objects.requireNonNull(opts);
        Objects.requireNonNull(r2);
        Objects.requireNonNull(env);
        Objects.requireNonNull(execCtx);
        KotlinTypeArrthm typeTable = new KotlinTypeArrthm(Objects.requireNonNull(opts.typeTable));

        Postfix indent = opts.requirementTable;
        ClassIndex index;
        // A package with no requirement entries shares ClassIndex.EMPTY rather than building a new
        // index.
        if (indent.entries.size() == 0) {
            index = ClassIndex.EMPTY;
        } else {
            Object companion = ClassIndex.COMPANION;
            index = new ClassIndex(indent.entries);
        }
        return new TryCatchIgnore(execCtx, r2, runtime, typeTable, index, env, res, null, EmptyLists.INSTANCE);
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, NameFilter nameFilter) {
        List descriptors = computeDescriptors(kindFilter, nameFilter);
        Iterable providers = scopeContext.config.factories;
        ArrayList extra = new ArrayList<>();
        // Provider classes are appended after the computed descriptors, in provider order, so the
        // base results come first in the returned list.
        for (ClassProvider provider : (Iterable<ClassProvider>) providers) {
            CollectionsKt.addAll(extra, (Iterable) provider.getClasses(this.storage));
        }
        return CollectionsKt.plus(descriptors, extra);
    }

    @Override
    public final void computeNonDeclaredNames(ArrayList names, NameFilter nameFilter) {
    }

    @Override
    public final Anchor getContributedFunctions(Name name, int location) {
        // A location of zero is refused: throw null raises a NullPointerException before any
        // lookup is recorded.
        if (location == 0) {
            throw null;
        }
        // The lookup is logged before delegating, so it is recorded whatever the base then finds.
        CursorColumns.recordLookup(scopeContext.config.lookupLog, location, this.module, name);
        return super.getContributedFunctions(name, location);
    }

    @Override
    public final FunctionSet getFunctionSet(Name name) {
        return new FunctionSet(this.storage, name);
    }

    /**
     * Empty name sets: this scope lists no function, variable or classifier names up front.
     */
    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean hasContributedFunction(Name name) {
        if (!this.getClassNames().contains(name)) {
            Iterable providers = scopeContext.config.factories;
            // An empty provider collection answers false at once; any other Iterable is walked
            // until one provider claims the name.
            if (!(providers instanceof Collection) || !((Collection) providers).isEmpty()) {
                Iterator iterator = providers.iterator();
                while (iterator.hasNext()) {
                    if (((ClassProvider) iterator.next()).provides(this.storage, name)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
