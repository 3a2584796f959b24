/*
 * Initialization guard for BaseComponent subclasses that counts, on the shared ComponentContext,
 * both the components created and those initialized; checkInitialized lets callers refuse work
 * until initialize has run.
 */
package app.measurement;

public abstract class BaseInitializableComponent extends BaseComponent {
    public boolean initialized;

    public BaseInitializableComponent(ComponentContext context) {
        super(context);
        this.context.componentsCreated++;
    }

    public final void checkInitialized() {
        if(!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if(this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        }

        // The result of onInitialize is ignored: the counter and the flag advance whatever it
        // returns, so a second call always throws.
        this.onInitialize();
        ++this.context.componentsInitialized;
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
