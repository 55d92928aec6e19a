// Stand-in for Forge's Mod, not the real Forge: marks the class the loader constructs.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value(); // the mod id
}
