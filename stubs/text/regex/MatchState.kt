// Stand-in: the stdlib's regex match result (MatcherMatchResult), holding the java.util.regex
// Matcher that GroupList reads.
package text.regex

import java.util.regex.Matcher

class MatchState(@JvmField val matcher: Matcher)
