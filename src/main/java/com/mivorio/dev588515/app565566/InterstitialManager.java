/*
 * Holds one instance per ad network in static fields, each null until assigned, so every
 * InterstitialManager shares them. The lifecycle methods fan a call out to whichever instances
 * exist, in a fixed field order. As a FallbackListener, it walks a static index over slots 1 to
 * fallbackCount to pick the next network. A chosen network gets this manager as its listener and
 * is marked shown. Its layout id then goes to ViewReplacer along with the given view, and
 * prepareView fills the result. resetFallbackIndex rewinds the walk.
 */
package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.view.View;

public final class InterstitialManager implements FallbackListener
{
  /**
   * Each network field stays null until an instance is assigned, and every fan-out below skips
   * null fields. Within this class only leadBoltFallback is ever created.
   */
  private static FirstFallbackNetwork firstFallback;
  private static NoOpSlideOverlay secondFallback;
  private static ThirdFallbackNetwork thirdFallback;
  private static FourthFallbackNetwork fourthFallback;
  private static DisabledNetworkA fifthFallback;
  private static SixthFallbackNetwork sixthFallback;
  private static LeadBoltNetwork leadBoltFallback;
  private static SeventhFallbackNetwork seventhFallback;
  private static DisabledNetworkD eighthFallback;
  private static NinthFallbackNetwork ninthFallback;
  private static DisabledNetworkE tenthFallback;
  private static EleventhFallbackNetwork eleventhFallback;
  private static DisabledNetworkC twelfthFallback;
  private static DisabledNetworkB thirteenthFallback;
  private static FourteenthFallbackNetwork fourteenthFallback;
  /**
   * Last slot tried by getNextFallbackNetwork; 0 means the next walk starts at slot 1. It is
   * static, so all instances share it, and no lock guards it.
   */
  private static int currentFallbackIndex;
  /**
   * A compile-time false, so the loop in getNextFallbackNetwork reaches continue on every slot and
   * fallbackCount evaluates to 9.
   */
  private static final boolean isDebug = false;
  private static final boolean isVerboseLog = false;
  private static int fallbackSlot1 = -1;
  private static int fallbackSlot2 = -1;
  private static int fallbackSlot3 = -1;
  private static int fallbackSlot4 = -1;
  private static int fallbackSlot5 = -1;
  private static int fallbackSlot6 = -1;
  private static int fallbackSlot7;
  private static int fallbackSlot8;
  private static int fallbackSlot9;
  private static int fallbackSlot10;
  private static int fallbackSlot11;
  private static int fallbackSlot12;
  private static int fallbackSlot13;
  private static int fallbackSlot14;
  private static int fallbackSlot15;
  private static int fallbackSlot16;
  private static int fallbackSlot17;
  private static int fallbackSlot18;
  private static int fallbackSlot19;
  private static int fallbackSlot20;
  private static int fallbackSlot21;
  private static int fallbackSlot22;
  private static int fallbackSlot23;
  private static int fallbackSlot24;
  private static int fallbackSlot25;
  private static int fallbackSlot26;
  private static int fallbackSlot27;
  private static int fallbackSlot28;
  private static int fallbackSlot29;
  private static int fallbackSlot30;
  private static boolean fallbackEnabled;
  private static final int fallbackCount;
  
  static {
    fallbackSlot7 = 0;
    fallbackSlot8 = -1;
    fallbackSlot9 = -1;
    fallbackSlot10 = -1;
    fallbackSlot11 = -1;
    fallbackSlot12 = -1;
    fallbackSlot13 = -1;
    fallbackSlot14 = -1;
    fallbackSlot15 = -1;
    fallbackSlot16 = -1;
    fallbackSlot17 = -1;
    fallbackSlot18 = -1;
    fallbackSlot19 = -1;
    fallbackSlot20 = -1;
    fallbackSlot21 = -1;
    fallbackSlot22 = -1;
    fallbackSlot23 = -1;
    fallbackSlot24 = -1;
    fallbackSlot25 = -1;
    fallbackSlot26 = -1;
    fallbackSlot27 = -1;
    fallbackSlot28 = -1;
    fallbackSlot29 = -1;
    fallbackSlot30 = -1;
    fallbackEnabled = false;
    // Worked: with isDebug false this is max(0, 9) = 9, and with it true it is max(1, 9) = 9, so
    // the walk covers slots 1 through 9 either way.
    fallbackCount = Math.max(InterstitialManager.isDebug ? 1 : 0, 9);
  }
  
  /**
   * Calls onAttach with the activity on each non-null network, in field order. Networks that were
   * never created are skipped, so calling this before any exist does nothing.
   */
  static void onCreateAll(final Activity activity) {
    if (InterstitialManager.firstFallback != null) {
      InterstitialManager.firstFallback.onAttach(activity);
    }
    if (InterstitialManager.secondFallback != null) {
      InterstitialManager.secondFallback.onAttach(activity);
    }
    if (InterstitialManager.thirdFallback != null) {
      InterstitialManager.thirdFallback.onAttach(activity);
    }
    if (InterstitialManager.fourthFallback != null) {
      InterstitialManager.fourthFallback.onAttach(activity);
    }
    if (InterstitialManager.fifthFallback != null) {
      InterstitialManager.fifthFallback.onAttach(activity);
    }
    if (InterstitialManager.sixthFallback != null) {
      InterstitialManager.sixthFallback.onAttach(activity);
    }
    if (InterstitialManager.leadBoltFallback != null) {
      InterstitialManager.leadBoltFallback.onAttach(activity);
    }
    if (InterstitialManager.seventhFallback != null) {
      InterstitialManager.seventhFallback.onAttach(activity);
    }
    if (InterstitialManager.eighthFallback != null) {
      InterstitialManager.eighthFallback.onAttach(activity);
    }
    if (InterstitialManager.ninthFallback != null) {
      InterstitialManager.ninthFallback.onAttach(activity);
    }
    if (InterstitialManager.tenthFallback != null) {
      InterstitialManager.tenthFallback.onAttach(activity);
    }
    if (InterstitialManager.eleventhFallback != null) {
      InterstitialManager.eleventhFallback.onAttach(activity);
    }
    if (InterstitialManager.twelfthFallback != null) {
      InterstitialManager.twelfthFallback.onAttach(activity);
    }
    if (InterstitialManager.thirteenthFallback != null) {
      InterstitialManager.thirteenthFallback.onAttach(activity);
    }
    if (InterstitialManager.fourteenthFallback != null) {
      InterstitialManager.fourteenthFallback.onAttach(activity);
    }
  }
  
  static void peekNetworks() {
    if (InterstitialManager.firstFallback != null) {
      final FirstFallbackNetwork network = InterstitialManager.firstFallback;
    }
    if (InterstitialManager.secondFallback != null) {
      final NoOpSlideOverlay network = InterstitialManager.secondFallback;
    }
    if (InterstitialManager.thirdFallback != null) {
      final ThirdFallbackNetwork network = InterstitialManager.thirdFallback;
    }
    if (InterstitialManager.fourthFallback != null) {
      final FourthFallbackNetwork network = InterstitialManager.fourthFallback;
    }
    if (InterstitialManager.fifthFallback != null) {
      final DisabledNetworkA network = InterstitialManager.fifthFallback;
    }
    if (InterstitialManager.sixthFallback != null) {
      final SixthFallbackNetwork network = InterstitialManager.sixthFallback;
    }
    if (InterstitialManager.leadBoltFallback != null) {
      final LeadBoltNetwork network = InterstitialManager.leadBoltFallback;
    }
    if (InterstitialManager.seventhFallback != null) {
      final SeventhFallbackNetwork network = InterstitialManager.seventhFallback;
    }
    if (InterstitialManager.eighthFallback != null) {
      final DisabledNetworkD network = InterstitialManager.eighthFallback;
    }
    if (InterstitialManager.ninthFallback != null) {
      final NinthFallbackNetwork network = InterstitialManager.ninthFallback;
    }
    if (InterstitialManager.tenthFallback != null) {
      final DisabledNetworkE network = InterstitialManager.tenthFallback;
    }
    if (InterstitialManager.eleventhFallback != null) {
      final EleventhFallbackNetwork network = InterstitialManager.eleventhFallback;
    }
    if (InterstitialManager.twelfthFallback != null) {
      final DisabledNetworkC network = InterstitialManager.twelfthFallback;
    }
    if (InterstitialManager.thirteenthFallback != null) {
      final DisabledNetworkB network = InterstitialManager.thirteenthFallback;
    }
    if (InterstitialManager.fourteenthFallback != null) {
      final FourteenthFallbackNetwork network = InterstitialManager.fourteenthFallback;
    }
  }
  
  /**
   * Passes the activity to onDetach of each non-null network, in the same field order as
   * onCreateAll; null fields are skipped.
   */
  static void onStartAll(final Activity activity) {
    if (InterstitialManager.firstFallback != null) {
      InterstitialManager.firstFallback.onDetach(activity);
    }
    if (InterstitialManager.secondFallback != null) {
      InterstitialManager.secondFallback.onDetach(activity);
    }
    if (InterstitialManager.thirdFallback != null) {
      InterstitialManager.thirdFallback.onDetach(activity);
    }
    if (InterstitialManager.fourthFallback != null) {
      InterstitialManager.fourthFallback.onDetach(activity);
    }
    if (InterstitialManager.fifthFallback != null) {
      InterstitialManager.fifthFallback.onDetach(activity);
    }
    if (InterstitialManager.sixthFallback != null) {
      InterstitialManager.sixthFallback.onDetach(activity);
    }
    if (InterstitialManager.leadBoltFallback != null) {
      InterstitialManager.leadBoltFallback.onDetach(activity);
    }
    if (InterstitialManager.seventhFallback != null) {
      InterstitialManager.seventhFallback.onDetach(activity);
    }
    if (InterstitialManager.eighthFallback != null) {
      InterstitialManager.eighthFallback.onDetach(activity);
    }
    if (InterstitialManager.ninthFallback != null) {
      InterstitialManager.ninthFallback.onDetach(activity);
    }
    if (InterstitialManager.tenthFallback != null) {
      InterstitialManager.tenthFallback.onDetach(activity);
    }
    if (InterstitialManager.eleventhFallback != null) {
      InterstitialManager.eleventhFallback.onDetach(activity);
    }
    if (InterstitialManager.twelfthFallback != null) {
      InterstitialManager.twelfthFallback.onDetach(activity);
    }
    if (InterstitialManager.thirteenthFallback != null) {
      InterstitialManager.thirteenthFallback.onDetach(activity);
    }
    if (InterstitialManager.fourteenthFallback != null) {
      InterstitialManager.fourteenthFallback.onDetach(activity);
    }
  }
  
  static void peekNetworksAgain() {
    if (InterstitialManager.firstFallback != null) {
      final FirstFallbackNetwork network = InterstitialManager.firstFallback;
    }
    if (InterstitialManager.secondFallback != null) {
      final NoOpSlideOverlay network = InterstitialManager.secondFallback;
    }
    if (InterstitialManager.thirdFallback != null) {
      final ThirdFallbackNetwork network = InterstitialManager.thirdFallback;
    }
    if (InterstitialManager.fourthFallback != null) {
      final FourthFallbackNetwork network = InterstitialManager.fourthFallback;
    }
    if (InterstitialManager.fifthFallback != null) {
      final DisabledNetworkA network = InterstitialManager.fifthFallback;
    }
    if (InterstitialManager.sixthFallback != null) {
      final SixthFallbackNetwork network = InterstitialManager.sixthFallback;
    }
    if (InterstitialManager.leadBoltFallback != null) {
      final LeadBoltNetwork network = InterstitialManager.leadBoltFallback;
    }
    if (InterstitialManager.seventhFallback != null) {
      final SeventhFallbackNetwork network = InterstitialManager.seventhFallback;
    }
    if (InterstitialManager.eighthFallback != null) {
      final DisabledNetworkD network = InterstitialManager.eighthFallback;
    }
    if (InterstitialManager.ninthFallback != null) {
      final NinthFallbackNetwork network = InterstitialManager.ninthFallback;
    }
    if (InterstitialManager.tenthFallback != null) {
      final DisabledNetworkE network = InterstitialManager.tenthFallback;
    }
    if (InterstitialManager.eleventhFallback != null) {
      final EleventhFallbackNetwork network = InterstitialManager.eleventhFallback;
    }
    if (InterstitialManager.twelfthFallback != null) {
      final DisabledNetworkC network = InterstitialManager.twelfthFallback;
    }
    if (InterstitialManager.thirteenthFallback != null) {
      final DisabledNetworkB network = InterstitialManager.thirteenthFallback;
    }
    if (InterstitialManager.fourteenthFallback != null) {
      final FourteenthFallbackNetwork network = InterstitialManager.fourteenthFallback;
    }
  }
  
  /**
   * Passes the activity to onPause of each non-null network, again in field order, skipping null
   * fields.
   */
  static void onResumeAll(final Activity activity) {
    if (InterstitialManager.firstFallback != null) {
      InterstitialManager.firstFallback.onPause(activity);
    }
    if (InterstitialManager.secondFallback != null) {
      InterstitialManager.secondFallback.onPause(activity);
    }
    if (InterstitialManager.thirdFallback != null) {
      InterstitialManager.thirdFallback.onPause(activity);
    }
    if (InterstitialManager.fourthFallback != null) {
      InterstitialManager.fourthFallback.onPause(activity);
    }
    if (InterstitialManager.fifthFallback != null) {
      InterstitialManager.fifthFallback.onPause(activity);
    }
    if (InterstitialManager.sixthFallback != null) {
      InterstitialManager.sixthFallback.onPause(activity);
    }
    if (InterstitialManager.leadBoltFallback != null) {
      InterstitialManager.leadBoltFallback.onPause(activity);
    }
    if (InterstitialManager.seventhFallback != null) {
      InterstitialManager.seventhFallback.onPause(activity);
    }
    if (InterstitialManager.eighthFallback != null) {
      InterstitialManager.eighthFallback.onPause(activity);
    }
    if (InterstitialManager.ninthFallback != null) {
      InterstitialManager.ninthFallback.onPause(activity);
    }
    if (InterstitialManager.tenthFallback != null) {
      InterstitialManager.tenthFallback.onPause(activity);
    }
    if (InterstitialManager.eleventhFallback != null) {
      InterstitialManager.eleventhFallback.onPause(activity);
    }
    if (InterstitialManager.twelfthFallback != null) {
      InterstitialManager.twelfthFallback.onPause(activity);
    }
    if (InterstitialManager.thirteenthFallback != null) {
      InterstitialManager.thirteenthFallback.onPause(activity);
    }
    if (InterstitialManager.fourteenthFallback != null) {
      InterstitialManager.fourteenthFallback.onPause(activity);
    }
  }
  
  static void onDestroyAll() {
  }
  
  @Override
  public final void resetFallbackIndex() {
    // Zero is chosen because getNextFallbackNetwork increments before looping, so the next call
    // begins at slot 1.
    InterstitialManager.currentFallbackIndex = 0;
  }
  
  /**
   * Advances to the next slot and tries to pick a network for it. A null view returns at once and
   * leaves the index unchanged.
   */
  @Override
  public final void getNextFallbackNetwork(final Activity context, final View view) {
    if (view == null) {
      return;
    }
    // The index is stored before the loop, so even when no network is found the next call starts
    // one slot further on. Example: from 0 the loop tries slots 1 to 9. From 9 it starts at 10,
    // which exceeds fallbackCount, so the loop body never runs.
    int i = InterstitialManager.currentFallbackIndex + 1;
    InterstitialManager.currentFallbackIndex = i;
    // A null network marks that no slot matched, and both checks below key on it.
    SlideOverlay network = null;
    for (; i <= InterstitialManager.fallbackCount; ++i) {
      // LeadBolt is only picked when isDebug is set and the index is -1
      if (!InterstitialManager.isDebug || i != -1) {
        continue;
      }
      // Saving the matched slot lets the next call resume right after it.
      InterstitialManager.currentFallbackIndex = i;
      // The instance is created on its first pick and reused on later ones.
      if (InterstitialManager.leadBoltFallback == null) {
        InterstitialManager.leadBoltFallback = new LeadBoltNetwork();
      }
      network = InterstitialManager.leadBoltFallback;
      break;
    }
    // The listener and the shown flag are set before any view work, so both hold even if the
    // layout swap below yields no view.
    if (network != null) {
      network.fallbackListener = this;
      network.shown = true;
    }
    if (network != null) {
      // replaceView receives the given view and the network's layout id. prepareView runs only on
      // a non-null result, and its boolean return is not checked.
      final View replaceView = ViewReplacer.replaceView(view, network.getLayoutId());
      if (replaceView != null) {
        network.prepareView(context, replaceView);
      }
    }
  }
}
