/*
 * Stand-in for the data binding runtime (androidx.databinding), which no registry here serves:
 * the base class of the generated bindings, holding the bound layout's root.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
