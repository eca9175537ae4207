package cn.brisarel.mobile;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sharing app's provider that the start's host puts files behind (content://cn.brisarel.mobile.start/NAME): each
 * file's type, display name, size and contents (written in a write mode: a document created through it), as a file
 * manager's provider answers them.
 */
public final class StartFiles extends ContentProvider {
    static final String AUTHORITY = "cn.brisarel.mobile.start";
    /** The files shared so far, by name: the file and its type. */
    static final Map<String, Object[]> FILES = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        Object[] file = FILES.get(uri.getLastPathSegment());
        return file == null ? null : (String) file[1];
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        Object[] file = FILES.get(uri.getLastPathSegment());
        String[] columns = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (file != null) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals(OpenableColumns.SIZE) ? (Object) ((File) file[0]).length()
                        : columns[i].equals(OpenableColumns.DISPLAY_NAME) ? uri.getLastPathSegment() : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Object[] file = FILES.get(uri.getLastPathSegment());
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open((File) file[0], ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
