// Stand-in for App Inventor's DesignerComponent annotation.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

/**
 * Unlike App Inventor's annotation, no element here has a default, so every use must set all five.
 */
public @interface DesignerComponent {
    int version();
    String description();
    boolean nonVisible();
    ComponentCategory category();
    String iconName();
}
