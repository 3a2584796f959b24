/*
 * Keeps the ComponentContext it was built with and passes that context's app up to ComponentBase.
 */
package app.measurement;

public abstract class BaseComponent extends ComponentBase {
    public final ComponentContext context;

    public BaseComponent(ComponentContext context) {
        super(context.app);
        this.context = context;
    }
}
