// Stub: minified name of androidx.compose.foundation.lazy.grid.GridSlotCache (the cached slots
// calculation); it keeps the calculation's inputs (B.h_2).
package B

class c_2(@JvmField val calculation: h_2)
