package initializers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The ViewModel that keeps each saved-state handle of its owner under the handle's key.
 */
class SavedStateHandlesVM : ViewModel() {
    val handles = mutableMapOf<String, SavedStateHandle>()
}
