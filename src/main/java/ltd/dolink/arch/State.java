/*
 * Marker type bounding the state values a ViewModel and ViewState hold.
 */
package ltd.dolink.arch;

public interface State {
}
