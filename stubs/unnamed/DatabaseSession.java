// androidx.sqlite's SupportSQLiteDatabase under its renamed name: the real interface, extended with nothing.
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface DatabaseSession extends SupportSQLiteDatabase {
}
