package app.update

/**
 * The update check's result: [UpdateInfoHolder] (the fetched info and its manager) or
 * [AppUpdateManagerHolder] (the manager alone). Written from its subclasses and callers.
 */
abstract class ResultModel
