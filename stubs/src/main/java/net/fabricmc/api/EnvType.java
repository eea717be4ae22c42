// Stand-in for Fabric Loader's API (not its code): the side a game runs as.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
