/*
 * Writes debug entries both to logcat and to log.txt in the app's files folder, through the static
 * logFile that both methods share. logClear must run before log, which otherwise gets a null file.
 */
package com.sydabex.gamersarmyknife;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class MyLog {

    private static final String TAG = "MyLog";
    /**
     * Stays null until logClear sets it; log reads it on every call.
     */
    private static File logFile;

    /** Empties the app's log, a text file in its own files folder. */
    public static void logClear(Context context) {
        logFile = new File(context.getFilesDir(), "log.txt");
        logFile.delete();
    }

    /** Hands the entry to android.util.Log and appends it to the log as a line of its own. */
    public static void log(String text) {
        Log.d(TAG, text);
        // The true flag opens the file for appending, so entries build up until the next logClear
        // deletes the file.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(text + "\n");
        } catch (IOException e) {
            Log.e(TAG, "log", e);
        }
    }
}
