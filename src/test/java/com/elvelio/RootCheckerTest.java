/*
 * Tests RootChecker against a Form whose dispatchEvent appends each event name and first argument
 * to a string, so assertions can see which events fired and in what order.
 */
package com.elvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootCheckerTest {

    private String events = "";

    private final RootChecker checker = new RootChecker(new Form() {
        @Override
        public boolean dispatchEvent(Component component, String eventName, Object... args) {
            // Only args[0] is kept and nothing separates entries, so a second event would be glued
            // directly onto the first.
            events += eventName + ": " + args[0];
            return true;
        }
    });

    @Test
    public void isRootedWhenSuStarts() {
        assertTrue(checker.IsRooted());
    }

    @Test
    public void executeFiresOutputAndSkipsFailedCommand() {
        checker.Execute("echo hello | tr h j");
        checker.Execute(null);
        // The null command adds no event, so only the piped echo output appears, with h turned to
        // j by tr.
        assertEquals("AfterExecute: jello\n", events);
    }
}
