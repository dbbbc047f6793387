package app.review

import com.alvatro.obnerel.domain.model.crew.Crew
import io.realm.kotlin.MutableRealm

/** A crew write of the crew detail screen; kind 3 stores [captured] as the crew's profile image. */
class LambdaDispatcher2(val kind: Int, val captured: Any?) : (MutableRealm, Crew) -> Any? {
    override fun invoke(realm: MutableRealm, crew: Crew): Any? {
        crew.profileImageData = captured as ByteArray
        return Unit
    }
}
