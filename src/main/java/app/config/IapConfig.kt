package app.config

import java.time.LocalDate

/**
 * Billing settings. endDate is the end of the open beta (from then on CustomerInfoUpdater stores
 * that the open beta has finished). The first commit does not keep the date; a past date is used,
 * so no open-beta access is granted.
 */
object IapConfig {
    val endDate: LocalDate = LocalDate.of(2024, 1, 1)
}
