package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.view.View;

/**
 * Told by an overlay network when the next fallback network should take its place.
 */
public interface FallbackListener {

    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity activity, View view);
}
