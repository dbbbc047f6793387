// Stub: minified name of dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (final there,
// so this holds one and hands every call on to it).
package t8

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

class i_2(val real: RetainedLifecycleImpl = RetainedLifecycleImpl()) :
    ActivityRetainedLifecycle by real, ViewModelLifecycle by real
