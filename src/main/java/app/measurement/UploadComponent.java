/*
 * Component with no behavior beyond holding the ComponentContext given at construction.
 */
package app.measurement;

public final class UploadComponent extends BaseComponent {
    public UploadComponent(ComponentContext context) {
        super(context);
    }
}
