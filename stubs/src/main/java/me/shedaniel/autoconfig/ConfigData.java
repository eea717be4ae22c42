// Stand-in for Cloth Config's AutoConfig (not its code): marks a config class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
