package unnamed

// What ProfileFlagSource and AutofillToggleField read and no file holds. ProfileFlagSource's: a source of one on/off
// flag (FlagSource), what it reads it from (FlagProvider; the node it expects, FlagNode, holding the flag's data) and the
// converter it keeps (FlagConverter, of kind 27: its ValueConverter, a name the tree gives the UI state's text resolver).
// No file builds them yet.

interface FlagSource {
    fun isEnabled(): Boolean
}

interface FlagProvider

class FlagData(@JvmField val enabled: Boolean)

class FlagNode(@JvmField val data: FlagData) : FlagProvider

class FlagConverter(@JvmField val kind: Int)

/** An autofill value a toggle node offers (AutofillToggleField: on unless its state is indeterminate). */
class AutofillValueHolder(@JvmField val value: android.view.autofill.AutofillValue)

/** A semantics node's autofill action of the given kind (AutofillToggleField's kind 2); its body is in no file. */
class NodeTask(@JvmField val node: SchemaBuilder, @JvmField val kind: Int)
