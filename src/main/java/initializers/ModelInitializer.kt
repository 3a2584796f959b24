package initializers

import androidx.lifecycle.ViewModel

/**
 * Says which ViewModel class an InitializerFactory can build; the model is made with its no-argument
 * constructor.
 */
class ModelInitializer<T : ViewModel>(val clazz: Class<T>) {
    fun create(): T = clazz.getDeclaredConstructor().newInstance()
}
