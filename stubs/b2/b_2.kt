// Stub: minified name of androidx.lifecycle.viewmodel.CreationExtras as the decompiled Java code
// holds it (wraps the real extras; the real class can't be subclassed outside its library).
package b2

import androidx.lifecycle.viewmodel.CreationExtras

class b_2(val real: CreationExtras)
