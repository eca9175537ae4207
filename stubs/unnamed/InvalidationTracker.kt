// Stand-in for Room's InvalidationTracker (renamed here): keeps the database and the table names it watches; no observers are registered in this tree.
package unnamed

class InvalidationTracker(
    val database: OcrClient,
    val shadowTablesMap: Map<String, String>,
    val viewTables: Map<String, Set<String>>,
    vararg val tableNames: String
)
