/*
 * Marker type for one-off events a ViewModel passes to effect observers.
 */
package ltd.dolink.arch;

public interface Effect {
}
