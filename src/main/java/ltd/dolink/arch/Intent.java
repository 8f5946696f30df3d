/*
 * Marker type for actions sent through a ViewIntent to its observers.
 */
package ltd.dolink.arch;

public interface Intent {
}
