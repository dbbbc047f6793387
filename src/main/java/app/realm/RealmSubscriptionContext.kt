package app.realm

/**
 * The receiver type of an empty realm callback (MappingFunction 2). The first commit keeps no
 * member of it and nothing builds one; only the type is named.
 */
interface RealmSubscriptionContext
