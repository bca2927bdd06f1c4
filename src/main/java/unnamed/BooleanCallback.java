/*
 * Callback that receives one boolean result; ChoiceListScreen implements it by reshowing itself.
 */
package unnamed;

public interface BooleanCallback
{
    public void onResult(boolean value);
}
