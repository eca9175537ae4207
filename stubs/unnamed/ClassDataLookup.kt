// Stand-in: kotlin-reflect's ClassDataFinder (ClassDataLookup) as its package-fragment lookup reaches it: the class data
// found for a class's id (lv0) (ClassDataResult: the id and the serialized class it was read from), the
// provider that collects a package's fragments, a fragment, and a deserialized fragment with its own finder.
package unnamed

class ClassDataResult(@JvmField val classId: lv0, @JvmField val classProto: Any?)

interface ClassDataLookup {
    fun findClassData(classId: lv0): ClassDataResult?
}

interface PackageFragment

interface PackageFragmentSource {
    fun collectFragments(packageName: String, fragments: MutableCollection<PackageFragment>)
}

interface DeserializedFragment : PackageFragment {
    val classDataLookup: ClassDataLookup
}
