/* Stand-in for the game client's start: creates the plug-in, starts it and draws its overlays once. */
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import farm.patch.PatchManager;
import gg.normetro.farmer.SquireFarmer;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;

public class Launcher
{

   public static void main(final String[] args) throws IOException {
      if (args.length < 4) {
         System.out.println("usage: Launcher TASK STATE PATCH PLANT");
         return;
      }
      final Injector injector = Guice.createInjector();
      final SquireFarmer farmer = injector.getInstance(SquireFarmer.class);
      ((Plugin) farmer).startUp();
      farmer.getManager().setCurrentTask(args[0]);
      farmer.setState(args[1]);
      final PatchManager patchManager = injector.getInstance(PatchManager.class);
      patchManager.setCurrentPatch(args[2]);
      patchManager.setCurrentPlant(args[3]);
      final BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
      final Graphics2D graphics = image.createGraphics();
      for (final OverlayPanel overlay : injector.getInstance(OverlayManager.class).getOverlays()) {
         final Dimension size = overlay.render(graphics);
         System.out.println(overlay.getPosition() + " " + size.width + "x" + size.height);
      }
      graphics.dispose();
      ImageIO.write(image, "png", new File("overlay.png"));
   }
}
