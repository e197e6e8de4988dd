/*
 * Holds compile-time int constants; javac inlines them into the classes that reference them, so
 * those classes must be recompiled when a value changes.
 */
package com.jalnenor.resource.ids.adapters;

public final class ExtraResourceIds {

    /**
     * View IDs for extra DataBinding
     */
    public static final class ExtraDataBindingIds {
        public static final int dataBinding = 2131230771;
        public static final int onDateChanged = 2131230837;
        public static final int textWatcher = 2131230902;
        public static final int onAttachStateChangeListener = 2131230836;
    }
}
