/*
 * Draws a top-left overlay panel with a title and six label/value rows that show the current task,
 * the farmer state, and the current patch and plant. The title and row labels sit in a static
 * string table that is filled once when the class loads. initConstants builds a small int table
 * first, then initLabels decodes each label with one of three decoders, all of which read that int
 * table. render reads the labels on every frame and pulls live values from the task manager, the
 * farmer and the patch manager given to the constructor.
 */
package gg.normetro.farmer.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.farmer.SquireFarmer;
import gg.normetro.farmer.SquireFarmerConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

import farm.patch.CompostSource;
import farm.patch.PatchManager;

public class StateOverlayPanel
      extends OverlayPanel
{

   private final CompostSource compostSource;

   /**
    * The manager whose current task is shown in the overlay
    */
   private final TaskManager taskManager;

   /**
    * Int table used for array indices, the cipher mode, the border size and the key length.
    * initConstants fills it, and every other static method reads it, so it must be set first.
    */
   private static int[] constants;

   private final SquireFarmer farmer;

   /**
    * The config for the farmer plugin
    */
   private final SquireFarmerConfig config;
   private final PatchManager patchManager;

   /**
    * Holds the title and row labels in seven slots (constants[8] is 7), at indices constants[1] to
    * constants[7], which are 0 to 6. render uses index 0 as the title.
    */
   private static String[] labels;

   /**
    * Hashes the UTF-8 key text to make the key, Base64-decodes the input, decrypts it and reads
    * the result as UTF-8.
    */
   private static String decryptCipher(final String encoded, final String key) {
      try {
         final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         final Cipher instance = Cipher.getInstance("");
         // constants[3] is 2, the value of Cipher.DECRYPT_MODE.
         instance.init(StateOverlayPanel.constants[3], secretKeySpec);
         return new String(instance.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      }
      catch (Exception ex) {
         // On any failure this returns null instead of a string, and initLabels stores that null
         // as the label.
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Takes the task manager from the farmer once, here; render uses this stored reference.
    */
   @Inject
   public StateOverlayPanel(final PatchManager patchManager, final CompostSource compostSource, final SquireFarmerConfig config, final SquireFarmer farmer) {
      this.patchManager = patchManager;
      this.compostSource = compostSource;
      this.config = config;
      this.farmer = farmer;
      this.taskManager = farmer.getManager();
      this.setPosition(OverlayPosition.TOP_LEFT);
   }

   /**
    * Fills each label slot with one of the decoders. It needs constants to be set already, since
    * the array size and every index come from it.
    */
   private static void initLabels() {
      (StateOverlayPanel.labels = new String[StateOverlayPanel.constants[8]])[StateOverlayPanel.constants[1]] = xorDecode("", "");
      StateOverlayPanel.labels[StateOverlayPanel.constants[2]] = decryptDes("", "");
      StateOverlayPanel.labels[StateOverlayPanel.constants[3]] = decryptCipher("", "");
      StateOverlayPanel.labels[StateOverlayPanel.constants[4]] = xorDecode("", "");
      StateOverlayPanel.labels[StateOverlayPanel.constants[5]] = decryptCipher("", "");
      StateOverlayPanel.labels[StateOverlayPanel.constants[6]] = decryptDes("", "");
      StateOverlayPanel.labels[StateOverlayPanel.constants[7]] = xorDecode("", "");
   }

   private static boolean isLessThan(final int n, final int n2) {
      return n < n2;
   }

   /**
    * Base64-decodes the input to text, then XORs each character with the key character at the same
    * position modulo the key length, so the key repeats. A three-character key applies its
    * characters 0, 1, 2, 0, 1, 2 down the text.
    */
   private static String xorDecode(final String encoded, final String key) {
      final String s = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      final StringBuilder sb = new StringBuilder();
      final char[] charArray = key.toCharArray();
      // n tracks the key position and i the text position; both start at constants[1], which is 0.
      int n = StateOverlayPanel.constants[1];
      final char[] chars = s.toCharArray();
      final int length = chars.length;
      int i = StateOverlayPanel.constants[1];
      while (isLessThan(i, length)) {
         final char c = chars[i];
         sb.append((char)(c ^ charArray[n % charArray.length]));
         "".length();
         ++n;
         ++i;
         "".length();
         if (4 < -1) {
            return null;
         }
      }
      return String.valueOf(sb);
   }

   /**
    * Worked values: slot 0 is 10, slot 1 is 0, slots 2 to 4 are 1 to 3 from string lengths, slot 5
    * is 4, slot 6 is 5, slot 7 is 6, slot 8 is 7 and slot 9 is 8.
    */
   private static void initConstants() {
      (StateOverlayPanel.constants = new int[10])[0] = (0x80 ^ 0x8A);
      // 144 XOR 164 is 52, and 2 XOR 54 XOR -1 is -53, the bitwise complement of 52, so the AND
      // gives 0.
      StateOverlayPanel.constants[1] = ((93 + 51 - 116 + 116 ^ 143 + 97 - 102 + 26) & ("  ".length() ^ (0xA3 ^ 0x95) ^ -" ".length()));
      StateOverlayPanel.constants[2] = " ".length();
      StateOverlayPanel.constants[3] = "  ".length();
      StateOverlayPanel.constants[4] = "   ".length();
      StateOverlayPanel.constants[5] = 0x27 ^ 0x79 ^ (0x10 ^ 0x4A);
      StateOverlayPanel.constants[6] = (0 + 31 - -61 + 35 ^ (0xC6 ^ 0xBC));
      StateOverlayPanel.constants[7] = (0x20 ^ 0x26);
      StateOverlayPanel.constants[8] = (96 + 126 - 185 + 132 ^ 156 + 38 - 29 + 9);
      StateOverlayPanel.constants[9] = (0x26 ^ 0x2E);
   }

   /**
    * Works like decryptCipher but uses DES, keyed with the first constants[9] (8) bytes of the
    * digest, which is the DES key size.
    */
   private static String decryptDes(final String encoded, final String key) {
      try {
         final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), StateOverlayPanel.constants[9]), "DES");
         final Cipher instance = Cipher.getInstance("DES");
         instance.init(StateOverlayPanel.constants[3], secretKeySpec);
         return new String(instance.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      }
      catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Draws the title and the state lines of the overlay
    *
    * @param graphics The graphics object which draws the overlay
    * @return The dimension of the overlay
    */
   @Override
   public Dimension render(final Graphics2D graphics) {
      // Pads the panel by constants[0], 10 pixels, on every side.
      this.panelComponent.setBorder(new Rectangle(StateOverlayPanel.constants[0], StateOverlayPanel.constants[0], StateOverlayPanel.constants[0], StateOverlayPanel.constants[0]));
      this.panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(StateOverlayPanel.labels[StateOverlayPanel.constants[1]]).build());
      // Both sides of this row are fixed labels, not live values.
      this.panelComponent.getChildren().add(LineComponent.builder().left(StateOverlayPanel.labels[StateOverlayPanel.constants[2]]).right(StateOverlayPanel.labels[StateOverlayPanel.constants[3]]).build());
      // String.valueOf turns a null task into the text "null" rather than throwing.
      this.panelComponent.getChildren().add(LineComponent.builder().left(StateOverlayPanel.labels[StateOverlayPanel.constants[4]]).right(String.valueOf(this.taskManager.getCurrentTask())).build());
      this.panelComponent.getChildren().add(LineComponent.builder().left(StateOverlayPanel.labels[StateOverlayPanel.constants[5]]).right(String.valueOf(this.farmer.getState())).build());
      this.panelComponent.getChildren().add(LineComponent.builder().left(StateOverlayPanel.labels[StateOverlayPanel.constants[6]]).right(String.valueOf(this.patchManager.getCurrentPatch())).build());
      this.panelComponent.getChildren().add(LineComponent.builder().left(StateOverlayPanel.labels[StateOverlayPanel.constants[7]]).right(String.valueOf(this.patchManager.getCurrentPlant())).build());
      // The parent class draws the children added above and returns their size.
      return super.render(graphics);
   }

   static {
      // The constants must be built before the labels, because initLabels and the decoders it
      // calls index into them.
      initConstants();
      initLabels();
   }
}
