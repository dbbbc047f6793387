package app.formation.config

/**
 * What the formation manager's options sheet shows: nothing (app.formation.FormationConfig.DEFAULT,
 * the starting state) or one formation with its index (app.formation.Shown).
 */
abstract class FormationConfigState
