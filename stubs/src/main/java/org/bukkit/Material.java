// Paper API stand-in.
package org.bukkit;

public enum Material {
    AIR, DIAMOND, STONE;

    public boolean isAir() { return this == AIR; }
}
