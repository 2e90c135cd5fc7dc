/*
 * Keeps saved login accounts in an SQLite file on external storage, in table udb_account keyed by
 * uname. Each public operation opens the database through openDatabase, runs its statement and
 * then closes it. Ids and the timestamp are stored as text and parsed back, with unparseable
 * values read as 0. Session keys are stored Base64-encoded, and an empty string means no key.
 * getLatestAccount builds on listAccounts to pick the row with the largest lastModified.
 */
package com.yy.udbsdk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

class SsoAccountStore {

    /**
     * Set by openDatabase when the directory or file cannot be created, and read through
     * getErrorMessage; success never resets it.
     */
    private static String errorMessage = "";
    /**
     * Shared handle that openDatabase reuses while it is non-null; closeDatabase closes it and
     * sets it back to null.
     */
    private static SQLiteDatabase database = null;

    public static ArrayList listAccounts() {

        // Returns null, not an empty list, when the database cannot be opened, so callers must
        // handle both null and empty results.
        if (!openDatabase()) {
            return null;
        }
        ArrayList<AccountInfo> aiArr = new ArrayList<AccountInfo>();
        try {
            Cursor cursor = database.rawQuery("select * from udb_account", null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    AccountInfo ai = new AccountInfo();
                    // Columns are looked up by name, so the column order returned by select * does
                    // not matter.
                    ai.username = cursor.getString(cursor.getColumnIndex("uname"));
                    try {
                        // Each numeric column is parsed on its own; a null or non-numeric value
                        // becomes 0 without affecting the other fields.
                        ai.yyId = Long.parseLong(cursor.getString(cursor.getColumnIndex("yyid")));
                    } catch (NumberFormatException numberFormatException) {
                        ai.yyId = 0;
                    }
                    try {
                        ai.yyUid = Long
                                .parseLong(cursor.getString(cursor.getColumnIndex("yyuid")));
                    } catch (NumberFormatException numberFormatException) {
                        ai.yyUid = 0;
                    }
                    try {
                        ai.udbUid = Long.parseLong(cursor.getString(cursor.getColumnIndex("uid")));
                    } catch (NumberFormatException numberFormatException) {
                        ai.udbUid = 0;
                    }

                    String sk_str = cursor.getString(cursor.getColumnIndex("session_key"));
                    // An empty session_key, which saveAccountValues writes for a null key, is read
                    // back as a null key.
                    if (sk_str.length() > 0) {
                        ai.sessionKey = Base64Util.decode(sk_str);
                    } else {
                        ai.sessionKey = null;

                    }
                    try {
                        ai.lastModified = Long
                                .parseLong(cursor.getString(cursor.getColumnIndex("lmodify")));
                    } catch (NumberFormatException numberFormatException) {
                        ai.lastModified = 0;
                    }
                    aiArr.add(ai);
                }
                // The finally block closes the database even though the list is returned from
                // inside the try.
                return aiArr;
            }
        } finally {
            closeDatabase();
        }
        return null;
    }

    public static boolean saveAccount(AccountInfo ai) {
        return saveAccountValues(ai.username, ai.udbUid, ai.yyUid, ai.yyId, ai.sessionKey,
                ai.lastModified);
    }

    public static boolean deleteAccount(String uname) {
        String sql;
        // Returns true whenever the database opens, whether or not a row with that name existed.
        sql = "delete from udb_account where uname='" + escapeSql(uname) + "'";
        if (!openDatabase()) {
            return false;
        }
        database.execSQL(sql);
        closeDatabase();
        return true;
    }

    public static boolean saveAccountValues(String uname, long udbUid, long yyUid, long yyid,
            byte[] session_key, long lastModified) {
        String sk_str;
        // A null key is written as an empty string, which listAccounts and getAccount read back as
        // null.
        if (session_key != null) {
            sk_str = Base64Util.encode(session_key);
        } else {
            sk_str = "";
        }
        String sql;
        // replace into overwrites any existing row with the same uname, the primary key. Saving an
        // account twice therefore keeps one row with the newer values.
        sql = "replace into udb_account(uname,yyid,yyuid,uid,session_key,lmodify)values("
                + "'" + escapeSql(uname) + "','"
                + Long.toString(yyid) + "','"
                + Long.toString(yyUid) + "','"
                + Long.toString(udbUid) + "','"
                + sk_str + "','"
                + lastModified + "'"
                + ")";
        if (!openDatabase()) {
            return false;
        }
        database.execSQL(sql);
        closeDatabase();
        return true;
    }

    /**
     * Example: rows with lastModified 100, 300 and 200 give the 300 row. On a tie the earliest row
     * in query order wins, because only a strictly larger value replaces the current pick.
     */
    public static AccountInfo getLatestAccount() {
        ArrayList<AccountInfo> aiArr = listAccounts();
        // Both a failed open and an empty table are reported as null.
        if (aiArr == null || aiArr.size() == 0) {
            return null;
        }
        AccountInfo ai = aiArr.get(0);
        AccountInfo latest = ai;
        Iterator i = aiArr.iterator();
        while (i.hasNext()) {
            ai = (AccountInfo) i.next();
            if (ai.lastModified > latest.lastModified) {
                latest = ai;
            }
        }
        return latest;
    }

    /**
     * Binds uname as a ? parameter instead of using escapeSql. Returns null when the open fails,
     * the query gives no cursor, or no row matches.
     */
    public static AccountInfo getAccount(String uname) {
        AccountInfo ai = null;

        if (!openDatabase()) {
            return ai;
        }

        try {

            Cursor cursor = database.rawQuery("select * from udb_account where uname = ?",
                    new String[] { uname });


            if (cursor == null) {
                return ai;
            }
            // Only the first row is read; because uname is the primary key, at most one row can
            // match.
            if (!cursor.moveToFirst()) {
                return ai;
            }
            ai = new AccountInfo();
            ai.username = cursor.getString(cursor.getColumnIndex("uname"));
            try {
                ai.yyId = Long.parseLong(cursor.getString(cursor.getColumnIndex("yyid")));
            } catch (NumberFormatException numberFormatException) {
                ai.yyId = 0;
            }
            try {
                ai.yyUid = Long.parseLong(cursor.getString(cursor.getColumnIndex("yyuid")));
            } catch (NumberFormatException numberFormatException) {
                ai.yyUid = 0;
            }
            try {
                ai.udbUid = Long.parseLong(cursor.getString(cursor.getColumnIndex("uid")));
            } catch (NumberFormatException numberFormatException) {
                ai.udbUid = 0;
            }

            String sk_str = cursor.getString(cursor.getColumnIndex("session_key"));
            if (sk_str.length() > 0) {
                ai.sessionKey = Base64Util.decode(sk_str);
            } else {
                ai.sessionKey = null;
            }
            try {
                ai.lastModified =
                        Long.parseLong(cursor.getString(cursor.getColumnIndex("lmodify")));
            } catch (NumberFormatException numberFormatException) {
                ai.lastModified = 0;
            }
        } finally {
            closeDatabase();
        }
        return ai;
    }

    public static String getErrorMessage() {
        return errorMessage;
    }

    // Doubles single quotes so the value can be placed inside a SQL string literal.
    private static String escapeSql(final String string) {
        // Example: O'Neil becomes O''Neil. A backslash is appended as a single backslash, and
        // every other character is copied unchanged.
        char[] source = string.toCharArray();
        String srcSql = "";
        for (int i = 0; i < source.length; ++i) {
            if (source[i] == '\'') {
                srcSql += "''";
            } else if (source[i] == '\\') {
                srcSql += "\\";
            } else {
                srcSql += source[i];
            }
        }
        return srcSql;
    }

    /**
     * Returns true when a handle is already open or has just been opened. Returns false when the
     * directory or file cannot be created, with the reason stored in errorMessage.
     */
    private static boolean openDatabase() {
        boolean create = true;
        if (database != null) {
            return create;
        }
        create = false;
        // The path is rooted at the external storage directory; SsoAccountWriter builds the same
        // path and so opens the same sso.dat file.
        final String dbDir = getStorageDir() + "/" + "yy/.udb";
        final String dbName = dbDir + "/" + "sso" + ".dat";
        final File dir = new File(dbDir);
        if (!dir.exists() && !dir.mkdirs()) {
            errorMessage = "create database dir failed";
            return create;
        }
        File file = new File(dbName);
        // create becomes true only when the file did not exist and was created here. An existing
        // file is opened without creating the table.
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    errorMessage = "create database file failed";
                    return create;
                }
                create = true;
            } catch (IOException ioe) {
                errorMessage = "create database file failed(" + ioe.getMessage() + ")";
                return create;
            }
        }
        database = SQLiteDatabase.openOrCreateDatabase(file, null);
        if (create) {
            database
                    .execSQL("create table udb_account("
                            + "uname NVARCHAR(16) PRIMARY KEY,"
                            + "yyid TEXT,yyuid TEXT,uid TEXT,session_key TEXT,lmodify timestamp"
                            + ")");
        }
        // From here the method reports success whether or not the table was created.
        create = true;
        return create;
    }

    /**
     * When no handle is open, this only resets the field to null.
     */
    private static void closeDatabase() {
        if (database != null) {
            database.close();
        }
        database = null;
    }

    private static String getStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
