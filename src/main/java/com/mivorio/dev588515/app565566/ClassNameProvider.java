package com.mivorio.dev588515.app565566;

import android.content.Context;

/**
 * Interface for retrieving the class name strings to use
 *
 */
public interface ClassNameProvider {
    /**
     * Get the class names as an array
     * @param context The context of the activity
     * @return The array of class names
     */
    String[] getClassNamesArray(Context context);
}
