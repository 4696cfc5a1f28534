package com.mivorio.dev588515.app565566;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item with no state of its own: nothing is written to a parcel and AudioItemCreator reads
 * nothing back.
 */
final class AudioItem implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new AudioItemCreator();
  
  AudioItem() {
  }
  
  @Override
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final void writeToParcel(final Parcel parcel, final int flags) {
  }
}
