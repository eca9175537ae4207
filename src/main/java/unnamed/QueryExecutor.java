/*
 * Looks up entries by title by running a TaskDatabaseAction, built with the constant 10 and the
 * title, through OcrClient.perform. It also keeps a PageCache created with argument 1.
 */
package unnamed;

import java.util.List;

public final class QueryExecutor {
    public final PageCache cache;
    public final OcrClient database;

    public QueryExecutor(OcrClient ocrClient) {
        this.database = ocrClient;
        this.cache = new PageCache(1);
    }

    public final List queryByTitle(String str) {
        return (List) this.database.perform(true, false, new TaskDatabaseAction(10, str));
    }
}
