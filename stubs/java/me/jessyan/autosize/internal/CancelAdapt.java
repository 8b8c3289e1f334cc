package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker: an activity that implements it is left at the system's
 * density. The stand-in adapts no screen, so the marker only has to exist.
 */
public interface CancelAdapt {
}
