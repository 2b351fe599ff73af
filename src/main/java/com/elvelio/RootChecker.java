/*
 * An App Inventor extension block that reports whether the device is rooted and runs shell
 * commands. IsRooted treats the device as rooted when a process for the su command can be started,
 * and destroys that process straight away. Execute runs a command line through the shell, collects
 * its combined output and passes it to the app through the AfterExecute event.
 */
package com.elvelio;

import android.content.Context;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@DesignerComponent(version = RootChecker.VERSION,
    description = "Checks Root status and executes Shell command<p>Version 3</p><p>Created by Alex Doe</p>",
    nonVisible = true,
    category = ComponentCategory.EXTENSION,
    iconName = "images/extension.png")

@UsesPermissions(permissionNames = "android.permission.READ_EXTERNAL_STORAGE, android.permission.WRITE_EXTERNAL_STORAGE")
@SimpleObject(external = true)

public class RootChecker extends AndroidNonvisibleComponent implements Component {

    /**
     * Referenced by the DesignerComponent annotation, so the version shown in the designer and
     * this constant stay the same.
     */
    public static final int VERSION = 3;
    private static final String LOG_TAG = "RootChecker";

    private Context context;
    private ComponentContainer container;

    public RootChecker(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        context = container.$context();
        Log.d(LOG_TAG, "Root Checker extension has been created");
    }

    @SimpleFunction(description = "Returns true if Phone is Rooted")
    public boolean IsRooted() {
        // The device counts as rooted if the su binary can be launched
        Process process = null;
        try {
            // The result depends only on whether su can be started: if exec throws (for example
            // because su cannot be found), the answer is false. Nothing is sent to or read from
            // su.
            process = Runtime.getRuntime().exec("su");
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception executing su.", e);
            return false;
        } finally {
            // The finally block runs on both the true and the false path, so whatever was started
            // is destroyed before returning.
            try {
                process.destroy();
            } catch (Exception e) {
                Log.e(LOG_TAG, "Exception in destroying", e);
            }
        }

        return true;
    }

    @SimpleFunction(description = "Executes Shell commands "
        + "<p>To be used only after calling 'IsRooted' block.</p>"
        + "<p>To get output, use 'AfterExecute' event block.</p>")
    public void Execute(String shellcommand) {
        try {
            // Using sh -c lets the string hold pipes and redirections. Merging stderr into stdout
            // puts error text into the same output and leaves only one stream to drain.
            Process p = new ProcessBuilder("sh", "-c", shellcommand).redirectErrorStream(true).start();
            BufferedReader b = new BufferedReader(new InputStreamReader(p.getInputStream()));
            char[] buffer = new char[5000];
            int numRead;
            StringBuffer output = new StringBuffer();

            // The loop reads chunks of up to 5000 characters until read returns -1 at end of
            // stream, so it blocks until the command closes its output.
            while ((numRead = b.read(buffer)) > 0) {
                output.append(buffer, 0, numRead);
            }
            b.close();

            // Waiting only after stdout has been drained keeps the command from stalling on a full
            // pipe. The exit code is not read, so AfterExecute fires the same way whether the
            // command succeeds or fails.
            p.waitFor();

            Log.d(LOG_TAG, "Command executed: " + output.toString());
            AfterExecute(output.toString());

        } catch (Throwable t) {
            Log.e(LOG_TAG, t.getMessage(), t);
            t.printStackTrace();
        }
    }

    @SimpleEvent(description = "Output after executing custom command")
    public void AfterExecute(String output) {
        // The string "AfterExecute" must match this method's name for the event to reach the app's
        // handler block.
        EventDispatcher.dispatchEvent(this, "AfterExecute", output);
    }
}
