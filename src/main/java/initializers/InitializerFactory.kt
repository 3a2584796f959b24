package initializers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A factory that builds only the classes it holds an initializer for; any other class throws.
 */
class InitializerFactory(vararg val initializers: ModelInitializer<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                return initializer.create() as T
            }
        }
        throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
    }
}
