/*
 * Checks that starting the plugin puts one top-left state panel on the stub overlay manager and
 * stopping removes it, and that each of four live values, once changed, changes the rendered
 * pixels.
 */
package gg.normetro.farmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;

import farm.patch.PatchManager;
import gg.normetro.farmer.overlay.StateOverlayPanel;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;

import org.junit.Test;

public class SquireFarmerTest
{

   /**
    * JUnit builds a new instance per test, so each test gets fresh singleton managers.
    */
   private final Injector injector = Guice.createInjector();

   private final SquireFarmer farmer = this.injector.getInstance(SquireFarmer.class);

   private final List<OverlayPanel> overlays = this.injector.getInstance(OverlayManager.class).getOverlays();

   @Test
   public void startPutsOverlayOnScreenAndStopTakesItOff() {
      this.farmer.startUp();
      assertEquals(1, this.overlays.size());
      assertTrue(this.overlays.get(0) instanceof StateOverlayPanel);
      assertEquals(OverlayPosition.TOP_LEFT, this.overlays.get(0).getPosition());
      this.farmer.shutDown();
      assertTrue(this.overlays.isEmpty());
   }

   @Test
   public void overlayShowsLiveValuesAnewEachFrame() {
      this.farmer.startUp();
      final PatchManager patchManager = this.injector.getInstance(PatchManager.class);
      final List<Runnable> changes = List.of(() -> this.farmer.getManager().setCurrentTask("Planting"),
            () -> this.farmer.setState("Walking"), () -> patchManager.setCurrentPatch("Falador"),
            () -> patchManager.setCurrentPlant("Potato"));
      int[] before = this.draw();
      // The top-left pixel is taken as the background; some pixel must differ from it, which
      // proves that something was drawn.
      final int background = before[0];
      assertTrue(Arrays.stream(before).anyMatch(pixel -> pixel != background));
      // Two draws without a change must match, which fails if a frame's lines were kept.
      assertArrayEquals(before, this.draw());
      // Each change is compared with the previous frame, so each value must show on its own.
      for (final Runnable change : changes) {
         change.run();
         final int[] after = this.draw();
         assertFalse(Arrays.equals(before, after));
         before = after;
      }
   }

   /**
    * Draws into a new black 300x200 image and returns its 60000 pixels row by row.
    */
   private int[] draw() {
      final BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
      final Graphics2D graphics = image.createGraphics();
      this.overlays.get(0).render(graphics);
      graphics.dispose();
      return image.getRGB(0, 0, 300, 200, null, 0, 300);
   }
}
