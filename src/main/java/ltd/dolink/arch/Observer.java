/*
 * Callback that receives each value a state, effect or intent channel delivers.
 */
package ltd.dolink.arch;

public interface Observer<T> {
    void onChanged(T t);
}
