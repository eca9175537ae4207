// Room's getTotalChangedRows under a renamed name: the rows the connection's last statement changed, from SQLite's changes().
package unnamed;

public final class ChangeCounter {
    private ChangeCounter() {
    }

    public static int getTotalChangedRows(SqlConnection connection) {
        SqlStatement statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    public static int changes(SqlConnection connection) {
        return getTotalChangedRows(connection);
    }
}
