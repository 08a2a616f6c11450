/*
 * A FileProvider subclass with no added behaviour, giving a distinct class name for a provider
 * entry.
 */
package com.landelia.memory.app;

import android.support.v4.content.FileProvider;

public class bmobUpdateFileProvider extends FileProvider {
    public bmobUpdateFileProvider() {
        super();
    }
}
