/*
 * Swaps a view inside its parent for a newly inflated layout at the same child position, and
 * returns the new view.
 */
package com.mivorio.dev588515.app565566;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {
    // remove the old view and replace it

    public static View replaceView(final View oldView, final int layoutID) {
        if (oldView != null) {
            final LayoutInflater inflater = (LayoutInflater) oldView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                final ViewGroup parent = (ViewGroup) oldView.getParent();
                if (parent != null) {
                    // The index is read before the removal so that the new view takes the old
                    // view's place among its siblings.
                    final int index = parent.indexOfChild(oldView);
                    parent.removeView(oldView);
                    // Passing false lets the parent supply layout params without attaching the
                    // view, which is then inserted at the saved index.
                    final View view = inflater.inflate(layoutID, parent, false);
                    parent.addView(view, index);
                    return view;
                }
            }
        }
        // Null means nothing changed: the old view was null, no inflater was found, or the view
        // had no parent.
        return null;
    }

}
