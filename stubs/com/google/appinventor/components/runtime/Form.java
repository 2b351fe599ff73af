// Stand-in for App Inventor's Form, the screen: it prints each event.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements ComponentContainer {

    public Activity $context() {
        return this;
    }

    public Form $form() {
        return this;
    }

    public boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Prints where App Inventor runs the event handler; an event without arguments throws
        // here.
        System.out.println(eventName + ": " + args[0]);
        return true;
    }
}
