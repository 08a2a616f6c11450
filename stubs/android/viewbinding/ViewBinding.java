// Replacement for the view binding runtime: the interface the generated bindings implement.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
