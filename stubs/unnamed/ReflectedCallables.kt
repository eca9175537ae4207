// Stand-in: kotlin-reflect's KDeclarationContainerImpl (ReflectContainer) and the callables that its creation visitor
// makes from descriptors: KFunctionImpl (ReflectedFunction) and the properties with 0, 1 or 2 receivers, read-only
// (KProperty0Impl..KProperty2Impl) or mutable (KMutableProperty0Impl..2). Each keeps its container and descriptor.
package unnamed

interface ReflectContainer

open class ReflectedCallable(@JvmField val container: ReflectContainer, @JvmField val descriptor: Declaration)

class ReflectedFunction(container: ReflectContainer, descriptor: FunctionDeclaration) : ReflectedCallable(container, descriptor)

open class ReflectedProperty0(container: ReflectContainer, descriptor: PropertyDecl) : ReflectedCallable(container, descriptor)

open class ReflectedProperty1(container: ReflectContainer, descriptor: PropertyDecl) : ReflectedCallable(container, descriptor)

open class ReflectedProperty2(container: ReflectContainer, descriptor: PropertyDecl) : ReflectedCallable(container, descriptor)

class ReflectedMutableProperty0(container: ReflectContainer, descriptor: PropertyDecl) : ReflectedProperty0(container, descriptor)

class ReflectedMutableProperty1(container: ReflectContainer, descriptor: PropertyDecl) : ReflectedProperty1(container, descriptor)

class ReflectedMutableProperty2(container: ReflectContainer, descriptor: PropertyDecl) : ReflectedProperty2(container, descriptor)
