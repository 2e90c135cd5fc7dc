/*
 * Write-only counterpart of SsoAccountStore: it opens the same sso.dat file on external storage,
 * creating the directory, file and udb_account table as needed, and saves one account per call
 * with replace into, keyed by uname. It keeps its own static handle and error message, separate
 * from SsoAccountStore's, and closes the handle after each save. LoginResultHandler uses it to
 * store accounts after a ticket login.
 */
package com.yy.udbsdk;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

class SsoAccountWriter {

    private static String errorMessage = "";
    private static SQLiteDatabase database = null;

    // Doubles single quotes so the value can be placed inside a SQL string literal.
    private static String escapeSql(final String string) {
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

    private static boolean openDatabase() {
        boolean create = true;
        // A handle that is already open is reused and counts as success.
        if (database != null) {
            return create;
        }
        create = false;
        final String dbDir = getStorageDir() + "/" + "yy/.udb";
        final String dbName = dbDir + "/" + "sso" + ".dat";
        final File dir = new File(dbDir);
        if (!dir.exists() && !dir.mkdirs()) {
            errorMessage = "create database dir failed";
            return create;
        }
        File file = new File(dbName);
        // create is set only for a freshly created file, so the table is created only for a new
        // file.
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
        // Reaching this point always means success, so false only signals that the directory or
        // file could not be created.
        create = true;
        return create;
    }

    public static boolean saveAccount(AccountInfo ai) {
        return saveAccountValues(ai.username, ai.udbUid, ai.yyUid, ai.yyId, ai.sessionKey,
                ai.lastModified);
    }

    public static boolean saveAccountValues(String uname, long udbUid, long yyUid, long yyid,
            byte[] session_key, long lastModified) {
        String sk_str;
        // A null session key is stored as an empty string, which SsoAccountStore reads back as
        // null.
        if (session_key != null) {
            sk_str = Base64Util.encode(session_key);
        } else {
            sk_str = "";
        }
        String sql;
        // replace into keeps one row per uname, so saving an existing name overwrites its ids, key
        // and timestamp.
        sql = "replace into udb_account(uname,yyid,yyuid,uid,session_key,lmodify)values("
                + "'" + escapeSql(uname) + "','"
                + Long.toString(yyid) + "','"
                + Long.toString(yyUid) + "','"
                + Long.toString(udbUid) + "','"
                + sk_str + "','"
                + lastModified + "'"
                + ")";
        // When the open fails, nothing is written and false is returned.
        if (!openDatabase()) {
            return false;
        }
        database.execSQL(sql);
        closeDatabase();
        return true;
    }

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
