/*
 * Parcelable creator for AudioItem; createFromParcel reads nothing from the parcel and returns a
 * fresh AudioItem.
 */
package com.mivorio.dev588515.app565566;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(final int n) {
    return new AudioItem[n];
  }
  
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    return new AudioItem();
  }
}
