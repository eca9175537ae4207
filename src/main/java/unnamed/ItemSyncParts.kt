package unnamed

// The names ItemSyncCoroutine (a legal material session's add) reads the tree's classes by.

/** The group it writes back: a legal material session's group (GroupItem), its entries the group's items. */
typealias SyncItem = GroupItem

val GroupItem.entries: List<ItemEntry> get() = items

/** An entry's name: its code (the requirement's name and key). */
val ItemEntry.name: String get() = code

/** The workbench's error message: its notice (ReferenceViewModel's message). */
val LegalWorkbenchUiState.errorMessage: TextValue2? get() = notice
