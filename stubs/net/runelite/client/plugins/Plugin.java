/* Stand-in for the game client: the base class of a plug-in that the client starts and stops. */
package net.runelite.client.plugins;

/**
 * Unlike RuneLite's Plugin, these hooks declare no throws Exception.
 */
public abstract class Plugin
{

   /**
    * Called by the client when the plug-in starts
    */
   protected void startUp() {
   }

   /**
    * Called by the client when the plug-in stops
    */
   protected void shutDown() {
   }
}
