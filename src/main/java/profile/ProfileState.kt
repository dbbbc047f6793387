package profile

/**
 * The state that Details.ProfileDetails shows (ComposableUpdateLambda kind 21). The first commit
 * calls none of its members.
 */
class ProfileState
