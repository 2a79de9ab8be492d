/* Stand-in for the game client: the overlays that the client draws. */
package net.runelite.client.ui.overlay;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Singleton
public class OverlayManager
{

   /**
    * The overlays on screen, in the order they were added
    */
   @Getter
   private final List<OverlayPanel> overlays = new ArrayList<>();

   /**
    * Keeps duplicates; RuneLite's add rejects an overlay already present.
    */
   public void add(final OverlayPanel overlay) {
      this.overlays.add(overlay);
   }

   public void remove(final OverlayPanel overlay) {
      this.overlays.remove(overlay);
   }
}
