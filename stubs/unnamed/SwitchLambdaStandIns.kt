// Stand-ins for the library pieces that only SwitchLambda's kinds name (no file builds a SwitchLambda), with the members
// they read: kotlin-reflect's lazily computed type (kind 0), its descriptors and the built-ins' class lookup (kinds 7 and
// 8: ModuleDescriptor, the package's member scope as ClassDescriptorInfo, FqName as ClassId, StandardNames), a frame
// request (kind 6, the frame capture it carries), Compose's focus flag (kind 10), its text key mapping (kind 11: Ctrl+C
// or the copy key is COPY) and a node that takes float updates from its owner (the default kind).
package unnamed

import android.view.KeyEvent

/** kotlin-reflect's char type that kind 0 is handed (it reads nothing of it). */
class LowercaseCharType

/** Kind 0's holder of a lazily computed type: inner.spec gives it. */
class TypeSpecHolder(@JvmField val inner: TypeSpecSource)

class TypeSpecSource(@JvmField val spec: java.util.function.Supplier<Any?>)

/** A frame request: the capture of the frame it asks for (kind 6). */
class FrameRequest(private val frameInfo: FrameCapture) {
    fun getFrameInfo(): FrameCapture = frameInfo
}

/** kotlin-reflect's DeclarationDescriptor, which kind 7 collects into a resolver's members. */
class DeclarationDescriptor

class DescriptorResolver(@JvmField val members: MutableCollection<Any?>)

/** kotlin-reflect's FqName under the name ClassId: a dotted name, and its child. */
class ClassId(@JvmField val name: String) {
    fun child(child: Name): ClassId = ClassId("$name.${child.identifier}")

    override fun toString(): String = name
}

object StandardNames {
    /** The built-ins' package (StandardNames.BUILT_INS_PACKAGE_FQ_NAME), where kind 8 looks up a class. */
    @JvmField
    val cloneableName = ClassId("kotlin")
}

/** kotlin-reflect's module: its package views. */
interface ModuleDescriptor {
    fun getPackage(name: ClassId): PackageView
}

class PackageView(@JvmField val descriptor: ClassDescriptorInfo?)

/** A package's member scope: the classifier of a name (location the lookup's, 4 from built-ins), or null. */
fun interface ClassDescriptorInfo {
    fun findClass(name: Name, location: Int): Anchor?
}

/** Compose's focus flag (kind 10). */
class FlagHolder {
    @JvmField
    var enabled = false
}

/** Compose's KeyEvent: the Android event inside. */
class KeyEventWrapper(@JvmField val nativeEvent: KeyEvent)

/** What a copy key asks of the text selection (kind 11). */
fun interface CopyHandler {
    fun copy()
}

enum class KeyAction { COPY }

/** Compose's platform key mapping: the command of a key event, or null. */
class KeyMapping {
    fun resolve(event: KeyEvent): KeyAction? =
        if (event.keyCode == KeyEvent.KEYCODE_COPY || (event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_C)) KeyAction.COPY else null
}

object KeyHandlers {
    @JvmField
    val mapping = KeyMapping()
}

/** Float values handed to a node (the default kind). */
class FloatData(@JvmField val values: FloatArray)

/** A node that takes float updates through its owner while attached. */
open class ProcessorTask {
    @JvmField
    var owner: ProcessorOwner? = null

    fun isAttached(): Boolean = owner != null
}

fun interface ProcessorOwner {
    fun onUpdate(task: ProcessorTask, values: FloatArray)
}
