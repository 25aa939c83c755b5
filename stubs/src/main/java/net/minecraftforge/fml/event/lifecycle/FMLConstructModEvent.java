// Stand-in for Forge's FML loading event FMLConstructModEvent.
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
