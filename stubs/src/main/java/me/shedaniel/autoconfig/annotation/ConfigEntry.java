// Stand-in for Cloth Config's AutoConfig (not its code): marks on config fields for the config screen.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    interface Gui {
        @interface Excluded {
        }
    }
}
