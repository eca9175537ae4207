// Stand-in: Navigation's named route argument (navArgument(name) { type = NavType.StringType }) as ActionTask kind 5
// declares the learning detail's entryId: NamedArgument a name with its argument, StringArgType an argument of a type,
// ArgTypes.string NavType.StringType. The stand-in router hands every route placeholder on as a string, so the
// declaration is only kept.
package unnamed

class NavArgType(@JvmField val name: String)

object ArgTypes {
    @JvmField val string = NavArgType("string")
}

class StringArgType(@JvmField val type: NavArgType)

class NamedArgument(@JvmField val name: String, @JvmField val argument: StringArgType)
