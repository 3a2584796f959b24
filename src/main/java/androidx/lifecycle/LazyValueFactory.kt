/*
 * Builds one of three values on demand from one stored argument, choosing the branch by kind each
 * time invoke() runs. The model branch puts an InitializerFactory holding one ModelInitializer
 * into a ViewModelProvider for the owner. The provider branch hands off to provide(). The default
 * branch turns an OpenHelperSpec into a configured DatabaseOpenHelper. invoke() keeps no result of
 * its own, so the provider and helper branches redo their work on every call.
 */
package androidx.lifecycle

import android.os.Build
import holders.ReferenceHolder
import initializers.InitializerFactory
import initializers.ModelInitializer
import initializers.SavedStateHandlesVM
import kotlin.jvm.internal.Lambda
import providers.ValueProvider
import sqlite.DatabaseOpenHelper
import sqlite.OpenHelperSpec
import java.io.File
import java.util.ArrayList
import java.util.Arrays

/**
 * kind selects what invoke() builds: 0 a model for the owner, 1 the provider's value, any other
 * value a database helper. arg must match the kind, or the cast throws ClassCastException.
 */
class LazyValueFactory(
    val arg: Any?,
    val kind: Int
)
    : Lambda<Any>(0), Function0<Any> {
        override fun invoke(): Any {
            when (kind) {
                0 -> {
                    val owner = arg as ViewModelStoreOwner
                    val initializers = ArrayList<ModelInitializer<*>>().apply {
                        // This is the only initializer, so SavedStateHandlesVM is the only type
                        // the factory below can create.
                        add(ModelInitializer(SavedStateHandlesVM::class.java))
                    }.toTypedArray().let {
                        Arrays.copyOf(it, it.size)
                    }
                    val factory = InitializerFactory(*initializers)

                    // The factory only knows how to create SavedStateHandlesVM.
                    return ViewModelProvider(owner, factory).get(
                        "androidx.lifecycle.internal.SavedStateHandlesVM",
                        SavedStateHandlesVM::class.java
                    )
                }
                // Whatever provide() returns or throws passes straight to the caller.
                1 -> {
                    return (arg as ValueProvider).provide()
                }

                else -> {
                    val spec = arg as OpenHelperSpec
                    // The no-backup path is used only when all three checks hold: API level 23 or
                    // higher, a non-null name, and useNoBackupDirectory set. Otherwise the spec's
                    // name is passed through unchanged, even when it is null.
                    return (if (Build.VERSION.SDK_INT >= 23 && spec.name != null && spec.useNoBackupDirectory) {
                        DatabaseOpenHelper(
                            spec.context,
                            File(spec.context.noBackupFilesDir, spec.name).absolutePath,
                            ReferenceHolder(null, 14),
                            spec.callback,
                            spec.allowDataLoss
                        )
                    } else {
                        DatabaseOpenHelper(
                            spec.context,
                            spec.name,
                            ReferenceHolder(null, 14),
                            spec.callback,
                            spec.allowDataLoss
                        )
                    }).apply {
                        // Either helper gets the spec's write-ahead logging setting before it is
                        // returned.
                        setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled)
                    }
                }
            }
        }
    }
