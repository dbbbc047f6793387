package app.obnerel.common

/**
 * The type of ChoreographyViewModel's optional playbackController. No member of it is used in the
 * first commit.
 */
class RealmValueWriter
