// Stand-in: kotlin-reflect's caller base for a java.lang.reflect member (CallerImpl), with the
// constructor FieldCallable calls (isBound tells a bound receiver).
package reflect

import java.lang.reflect.Member

open class AccessibleMember(@JvmField val member: Member, @JvmField val isBound: Boolean)
