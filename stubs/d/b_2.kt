// Stub: minified name of the activity-compose lambdas holder; A = the key factory of
// rememberLauncherForActivityResult (a random UUID string).
package d

import java.util.UUID

object b_2 {
    @JvmField
    val A: Function0<String> = { UUID.randomUUID().toString() }
}
