/*
 * Joins the first-column blobs of every row left in a cursor into one byte array, and maps numeric
 * codes to log level and status names.
 */
package app.util;

import android.database.Cursor;

import java.util.ArrayList;

public final class CursorBlobReader implements w4.z_2.b_2 {
	public static final CursorBlobReader instance = new CursorBlobReader();

	@Override // w4.z_2.b_2
	public final Object a(Object obj) {
		Cursor cursor = (Cursor) obj;
		l4.b_2 encoding = w4.z_2.y;
		ArrayList chunks = new ArrayList();
		int totalLength = 0;
		// Reads onward from the cursor's current position; e.g. blobs of 3 and 5 bytes give 8
		// bytes with the second at offset 3, and no rows give an empty array.
		while (cursor.moveToNext()) {
			byte[] blob = cursor.getBlob(0);
			chunks.add(blob);
			totalLength += blob.length;
		}
		byte[] result = new byte[totalLength];
		int offset = 0;
		for (int index = 0; index < chunks.size(); index++) {
			byte[] chunk = (byte[]) chunks.get(index);
			System.arraycopy(chunk, 0, result, offset, chunk.length);
			offset += chunk.length;
		}
		return result;
	}
	public static String logLevelName(int i) {
		switch (i) {
			case 1:
				return "NONE";
			case 2:
				return "FATAL";
			case 3:
				return "ERROR";
			case 4:
				return "WARN";
			case 5:
				return "INFO";
			case 6:
				return "DEBUG";
			case 7:
				return "VERBOSE";
			default:
				// Codes outside 1 to 7 throw NullPointerException.
				throw null;
		}
	}
	public static String statusName(int i) {
		// Codes other than 1 and 2 give the text "null", not a null reference.
		return i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK";
	}
}
