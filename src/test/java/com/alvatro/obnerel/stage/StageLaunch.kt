package com.alvatro.obnerel.stage

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import app.datastore.DataStoreUtilImpl
import app.main.AppComponent
import app.main.KEY_HAS_SHOWN_STAGE_ONBOARDING
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.presentation.stage.StageActivity
import kotlinx.coroutines.runBlocking

/**
 * StageActivity's intent as the home screen builds it, for choreography [id] in [mode]. Unless
 * [onboardingSeen] is false, the stage onboarding is stored as seen, as after a first use.
 */
fun stageIntent(context: Context, id: String, mode: String = "editChoreographyMode", onboardingSeen: Boolean = true): Intent {
    if (onboardingSeen) runBlocking { dataStore(context).edit { it[KEY_HAS_SHOWN_STAGE_ONBOARDING] = true } }
    return Intent(context, StageActivity::class.java)
        .putExtra("choreographyId", id)
        .putExtra("choreographyModeKey", mode)
        .putExtra("isDarkModeEnabled", false)
}

/** The app's settings store. */
fun dataStore(context: Context) = ((context.applicationContext as ObnerelApp).c() as AppComponent).provider1.get().let { it as DataStoreUtilImpl }.dataStore

/** [view] and every view below it. */
fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
