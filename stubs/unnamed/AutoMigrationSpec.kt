// Stand-in for Room's AutoMigrationSpec (renamed here): the hook of an automatic migration.
package unnamed

interface AutoMigrationSpec {
    fun onPostMigrate(connection: SqlConnection) {}
}
