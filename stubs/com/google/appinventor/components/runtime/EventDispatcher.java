// Stand-in for App Inventor's EventDispatcher.
package com.google.appinventor.components.runtime;

public class EventDispatcher {

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Sends straight to the component's form, unlike App Inventor, which looks up registered
        // event handlers.
        return ((AndroidNonvisibleComponent) component).form.dispatchEvent(component, eventName, args);
    }
}
