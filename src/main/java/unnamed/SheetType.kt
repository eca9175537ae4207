package unnamed

/**
 * The category of support feedback; value is what the feedback request sends. Only PRODUCT, the
 * profile state's default, is named in the first commit.
 */
enum class SheetType(val value: String) {
    PRODUCT("product"),
}
