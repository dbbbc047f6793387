package sections

/**
 * The state of a section that b_2.a shows (ComposableUpdateLambda kind 0). The first commit names it
 * only there and calls none of its members.
 */
class SectionState
