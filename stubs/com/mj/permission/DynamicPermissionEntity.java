// Stand-in for the com.mj.permission library: the state of one requested permission.
package com.mj.permission;

public class DynamicPermissionEntity {
    private final boolean granted;
    private final boolean rationale;

    DynamicPermissionEntity(boolean granted, boolean rationale) {
        this.granted = granted;
        this.rationale = rationale;
    }

    public boolean isGranted() {
        return granted;
    }

    /** Spelled as in the library. */
    public boolean shouldShowRequestPermissionRationable() {
        return rationale;
    }
}
