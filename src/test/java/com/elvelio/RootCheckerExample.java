/*
 * Runs RootChecker under Robolectric, printing its root check and then executing the command given
 * as the command system property.
 */
package com.elvelio;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Plays App Inventor's part
@RunWith(RobolectricTestRunner.class)
public class RootCheckerExample {

    @Test
    public void run() {
        RootChecker checker = new RootChecker(new Form());
        System.out.println("IsRooted: " + checker.IsRooted());
        // Without that property, getProperty returns null and Execute receives null.
        checker.Execute(System.getProperty("command"));
    }
}
