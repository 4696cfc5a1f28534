package com.mivorio.dev588515.app565566;

import android.widget.ImageView;

/**
 * ViewHolder for gallery index page grid items
 */
final class Gallery79922ThumbnailHolder {

    /**
     * Set once when the cell is inflated, then kept in the cell's tag.
     */
    ImageView thumbnail = null;

}
