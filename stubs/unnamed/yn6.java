// Stand-in: Room's SQLiteConnectionUtil under its short name yn6: m is the row id the connection's last insert gave
// (-1 when the last statement changed no row).
package unnamed;

public final class yn6 {
    private yn6() {
    }

    public static long m(SqlConnection connection) {
        try (SqlStatement changes = connection.prepare("SELECT changes()")) {
            changes.step();
            if (changes.getLong(0) == 0) {
                return -1;
            }
        }
        try (SqlStatement rowId = connection.prepare("SELECT last_insert_rowid()")) {
            rowId.step();
            return rowId.getLong(0);
        }
    }
}
