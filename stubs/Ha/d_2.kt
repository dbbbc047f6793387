// Stub: minified name of kotlin.time.DurationUnit, with v = its java.util.concurrent.TimeUnit
// (internal there).
package Ha

import java.util.concurrent.TimeUnit

enum class d_2(@JvmField val v: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}
