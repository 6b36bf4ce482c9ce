package com.lanlevio.video.modelconverter.videopicker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriUtils {

    /**
     * The file path of a file: URI, or of a content: URI whose provider gives its data column, as
     * the media store does. Null when there is none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A file: URI carries the path itself.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
            return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()))
            return null;
        // try-with-resources closes the cursor on every way out, including the return inside the
        // block.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Only the first row counts. A null in the column is returned as it is.
            if (cursor != null && cursor.moveToFirst())
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        } catch (RuntimeException e) {
            // A provider without a data column has no path to give.
        }
        return null;
    }
}
