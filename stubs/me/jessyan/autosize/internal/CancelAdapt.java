// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt): marks an Activity that
// opts out of screen-size adaptation. This build does no adaptation, so it is a plain marker.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
