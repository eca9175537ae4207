// Stand-in for Room's RoomDatabase.Builder (renamed here): makes the generated <Name>_Impl class, as Room does, and opens it with the migrations added.
package unnamed

import android.content.Context

class RoomDatabaseBuilder(val context: Context, val klass: Class<out OcrClient>, val name: String?) {
    private val migrations = ArrayList<SchemaMigration>()

    fun addMigrations(vararg migrations: SchemaMigration): RoomDatabaseBuilder {
        this.migrations.addAll(migrations)
        return this
    }

    fun build(): OcrClient {
        val impl = Class.forName(klass.name + "_Impl", true, klass.classLoader)
        val database = impl.getDeclaredConstructor().newInstance() as OcrClient
        database.init(context, name, migrations)
        return database
    }
}
