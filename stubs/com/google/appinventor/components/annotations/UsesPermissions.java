// Stand-in for App Inventor's UsesPermissions annotation.
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
    String permissionNames();
}
